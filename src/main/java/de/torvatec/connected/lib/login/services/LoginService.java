/*
 * Authenticates a user by name and password and yields the login response asynchronously.
 */
package de.torvatec.connected.lib.login.services;

import de.torvatec.connected.lib.auth.model.LoginResponse;
import io.reactivex.Single;

public interface LoginService {
  Single<LoginResponse> login(String userName, String password);
}
