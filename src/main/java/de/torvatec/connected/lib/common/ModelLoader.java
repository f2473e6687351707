/*
 * Loads a TerminateMultiAccountTokenResponse for a token, delivered once through an RxJava Single.
 */
package de.torvatec.connected.lib.common;

import de.torvatec.connected.lib.apis.gateway.models.TerminateMultiAccountTokenResponse;

import io.reactivex.Single;

public interface ModelLoader {
	
	Single<TerminateMultiAccountTokenResponse> loadModel(String token);
}
