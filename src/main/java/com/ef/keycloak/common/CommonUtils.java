/*
 * Supplies a new insertion-ordered multi-value map for building form parameters of token requests.
 */
package com.ef.keycloak.common;

import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class CommonUtils {
	
	public static MultiValueMap<String, String> configMap() {
		return new LinkedMultiValueMap<String, String>();
	}

}
