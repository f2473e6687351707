package de.torvatec.connected.lib.apis.gateway.models.oauth;

/**
 * Interface representing a credential encoder.
 */
public interface CredentialEncoder
{

	/**
	 * Encode the username and password using some mechanism.
	 * @param username The username used.
	 * @param password The password used.
	 * @return A encoded string representation of the username and password provided.
	 */
	String encodeCredentials(String username, String password);

}
