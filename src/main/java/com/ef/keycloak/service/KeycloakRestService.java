/*
 * Contract for logging a user in to a realm and reporting the users holding given roles.
 */
package com.ef.keycloak.service;

import java.net.URISyntaxException;
import java.util.List;

public interface KeycloakRestService {

	public String authenticateUser(String userName, String password, String realm) throws URISyntaxException ;

	public void getUsersByRole(List<String> roles);
}
