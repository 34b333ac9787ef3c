/*
 * Exposes the client settings as typed getters over this Properties map. Each getter reads one
 * fixed key and returns null when that key is absent.
 */
package com.ef.keycloak.config;

import java.util.Properties;

/**
 * The client's settings, read from keycloak.properties.
 */
public class KeyCloakConfig extends Properties {

	public String getAuthServerUrl() {
		return getProperty("auth-server-url");
	}

	public String getRealm() {
		return getProperty("realm");
	}

	public String getClientId() {
		return getProperty("client-id");
	}

	public String getClientSecret() {
		return getProperty("client-secret");
	}

	public String getGrantType() {
		return getProperty("grant-type");
	}
}
