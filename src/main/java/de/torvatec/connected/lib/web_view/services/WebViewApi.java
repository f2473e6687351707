/*
 * Asynchronous login contract: takes a user name and password and emits one LoginResult or an
 * error.
 */
package de.torvatec.connected.lib.web_view.services;

import de.torvatec.connected.lib.apis.gateway.models.authentication.LoginResult;

import io.reactivex.Single;

public interface WebViewApi {
    Single<LoginResult> postLogin(String userName, String password);
}
