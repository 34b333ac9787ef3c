/*
 * Command-line entry that reads connection settings from the keycloak.properties classpath
 * resource, prints the token response for one user login, then prints the users of each requested
 * role.
 */
package com.ef.keycloak;

import java.util.Arrays;

import org.keycloak.adapters.KeycloakDeployment;

import com.ef.keycloak.config.KeyCloakConfig;
import com.ef.keycloak.service.KeycloakRestService;
import com.ef.keycloak.service.KeycloakRestServiceImpl;

public class KeycloakAdapter {
	
	static KeycloakAdapter keycloakAdapter = new KeycloakAdapter();

	public static void main(String[] args) throws Exception {
		KeycloakDeployment keycloakDeployment = new KeycloakDeployment();
		KeyCloakConfig keyCloakConfig = new KeyCloakConfig();
		keyCloakConfig.load(KeycloakAdapter.class.getResourceAsStream("/keycloak.properties"));
		KeycloakRestService keycloakRestService = new KeycloakRestServiceImpl(keyCloakConfig);
		System.out.println(keycloakRestService.authenticateUser(args[0], args[1], args[2]));
		// Arguments after the first three are role names; with exactly three arguments the sublist
		// is empty and no roles are looked up.
		keycloakRestService.getUsersByRole(Arrays.asList(args).subList(3, args.length));
		
		
	}
	
	

}
