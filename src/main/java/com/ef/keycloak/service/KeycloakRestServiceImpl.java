/*
 * Calls a Keycloak server over HTTP using the configuration given at construction. A user login
 * posts the password form to a realm's token endpoint and returns the raw reply body. The role
 * lookup first gets a client-credentials token for the configured realm, then sends it as a bearer
 * token on one admin request per role, printing each reply.
 */
package com.ef.keycloak.service;

import com.ef.keycloak.common.CommonUtils;
import com.ef.keycloak.config.KeyCloakConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

public class KeycloakRestServiceImpl implements KeycloakRestService {

	private KeyCloakConfig keyCloakConfig;

	public KeycloakRestServiceImpl(KeyCloakConfig keyCloakConfig) {
		this.keyCloakConfig = keyCloakConfig;

	}

	@Override
	public String authenticateUser(String userName, String password, String realm) throws URISyntaxException {
		System.out.println("--------- Configurations--------------");
		System.out.println(keyCloakConfig.toString());
		System.out.println("--------- Configurations--------------");
		
		// The server URL is joined with no slash added, so it must end in one; a base ending in
		// /auth/ with realm demo gives .../auth/realms/demo/protocol/openid-connect/token.
		String requestURL = keyCloakConfig.getAuthServerUrl() + "realms/" + realm + "/protocol/openid-connect/token";
		MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
		map.add("username", userName);
		map.add("password", password);
		map.add("client_id", keyCloakConfig.getClientId());
		map.add("client_secret", keyCloakConfig.getClientSecret());
		map.add("grant_type", keyCloakConfig.getGrantType());
		System.out.println();
		HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<MultiValueMap<String, String>>(map,
				new HttpHeaders());
		RestTemplate restTemplate = new RestTemplate();
		// RestTemplate sends the MultiValueMap as a form-encoded body, and an error status is
		// thrown as an exception rather than returned.
		return restTemplate.postForObject(new URI(requestURL), request, String.class);

	}

	@Override
	public void getUsersByRole(List<String> roles) {
		String realmURL = keyCloakConfig.getAuthServerUrl() + "realms/" + keyCloakConfig.getRealm();
		MultiValueMap<String, String> map = CommonUtils.configMap();
		map.add("client_id", keyCloakConfig.getClientId());
		map.add("client_secret", keyCloakConfig.getClientSecret());
		map.add("grant_type", "client_credentials");
		RestTemplate restTemplate = new RestTemplate();
		// The JSON reply is read into a Map so that access_token can be taken out.
		Map<?, ?> token = restTemplate.postForObject(realmURL + "/protocol/openid-connect/token", map, Map.class);
		HttpHeaders headers = new HttpHeaders();
		headers.setBearerAuth((String) token.get("access_token"));
		// Every role reuses the same token; an empty list sends only the token request.
		for (String role : roles) {
			String users = restTemplate.exchange(keyCloakConfig.getAuthServerUrl() + "admin/realms/"
					+ keyCloakConfig.getRealm() + "/roles/" + role + "/users", HttpMethod.GET,
					new HttpEntity<Void>(headers), String.class).getBody();
			System.out.println(role + ": " + users);
		}

	}

}
