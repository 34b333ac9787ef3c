package com.ef.keycloak;

import org.keycloak.adapters.KeycloakDeployment;

public class KeycloakAdapter {
	
	/**
	 * Created once when the class is initialized, before main runs.
	 */
	static KeycloakAdapter keycloakAdapter = new KeycloakAdapter();

	public static void main(String[] args) {
		KeycloakDeployment keycloakDeployment = new KeycloakDeployment();
		
		
	}
	
	

}
