package de.torvatec.connected.lib.auth.service;

import f.a.b_2;
import f.a.w;

import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.auth.model.LoginResponse;

public interface AuthService {

  w<LoginResponse> login(String username, String usercredentials);

  /**
   * Returns the same b_2 type as the fetches in TokenSource.
   */
  b_2 execute(LoginRequest usecase);
}
