package com.ef.keycloak.service;

import com.ef.keycloak.config.KeyCloakConfig;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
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
		
		// The server URL must end in a slash: base ".../auth/" with realm "demo" gives
		// ".../auth/realms/demo/protocol/openid-connect/token".
		String requestURL = keyCloakConfig.getAuthServerUrl() + "realms/" + realm + "/protocol/openid-connect/token";
		MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
		map.add("username", userName);
		map.add("password", password);
		map.add("client_id", keyCloakConfig.getClientId());
		map.add("client_secret", keyCloakConfig.getClientSecret());
		map.add("grant_type", keyCloakConfig.getGrantType());
		System.out.println();
		// With no content type set, RestTemplate writes this MultiValueMap as a form-encoded body,
		// which the token endpoint expects.
		HttpEntity<MultiValueMap<String, String>> request = new HttpEntity<MultiValueMap<String, String>>(map,
				new HttpHeaders());
		RestTemplate restTemplate = new RestTemplate();
		// The JSON reply is returned unparsed; a non-2xx status throws instead of returning.
		String result = restTemplate.postForObject(new URI(requestURL), request, String.class);
		return result;

	}

	@Override
	public void getUsersByRole(List<String> useRole) {

	}

}
