package de.torvatec.connected.lib.login.services;

import de.torvatec.connected.lib.auth.model.LoginResponse;
import f.a.w;

public interface LoginService {
  /**
   * Logs in with the given credentials and yields the resulting login response.
   */
  w<LoginResponse> login(String userName, String password);
}
