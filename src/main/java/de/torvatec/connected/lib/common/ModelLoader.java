package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.apis.gateway.models.TerminateMultiAccountTokenResponse;

import f.a.w;

public interface ModelLoader {
	
	/**
	 * Called with the token string. The result type carries a TerminateMultiAccountTokenResponse.
	 */
	w<TerminateMultiAccountTokenResponse> loadModel(String token);
}
