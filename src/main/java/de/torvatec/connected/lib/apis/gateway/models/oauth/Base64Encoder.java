package de.torvatec.connected.lib.apis.gateway.models.oauth;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encode the provided username and password using the standard base64.
 */
public class Base64Encoder implements CredentialEncoder
{

	@Override public String encodeCredentials(String username, String password)
	{
		// NO_WRAP leaves out line breaks, so even long credentials give a single-line string.
		return Base64.encodeToString((username + ":" + password).getBytes(StandardCharsets.UTF_8),
				Base64.NO_WRAP);
	}

}
