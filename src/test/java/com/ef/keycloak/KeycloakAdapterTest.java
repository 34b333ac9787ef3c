/*
 * Runs KeycloakAdapter.main end to end. One test captures standard output and checks that a token
 * and a role's users are printed. The other expects an unauthorized error for a wrong password.
 */
package com.ef.keycloak;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.springframework.web.client.HttpClientErrorException;

public class KeycloakAdapterTest {

	@Test
	public void mainPrintsTheTokenAndTheUsersOfRoles() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		System.setOut(new PrintStream(out));
		try {
			KeycloakAdapter.main(new String[] { "alice", "pw", "demo", "agent" });
		} finally {
			System.setOut(stdout);
		}
		assertTrue(out.toString().contains("\"access_token\""));
		// Requires a line starting with "agent: " that lists quoted alice before bob; (?s) lets
		// the outer .* span the other lines.
		assertTrue(out.toString().matches("(?s).*\nagent: [^\n]*\"alice\"[^\n]*\"bob\".*"));
	}

	@Test(expected = HttpClientErrorException.Unauthorized.class)
	public void wrongPasswordIsUnauthorized() throws Exception {
		KeycloakAdapter.main(new String[] { "alice", "wrong", "demo" });
	}
}
