package de.torvatec.connected.lib.auth.service;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.LoginResponse;

public interface AuthService {

  Single<LoginResponse> login(String username, String usercredentials);

  /**
   * Returns the same Completable type as the fetches in TokenSource.
   */
  Completable execute(LoginRequest usecase);
}
