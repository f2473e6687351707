package de.torvatec.connected.lib.auth.service;

import f.a.b_2;

/**
 * The two no-argument fetches and the refresh-token fetch all return the same b_2 type.
 */
public interface TokenSource {

  b_2 fetchAccessToken();

  b_2 fetchRefreshToken();

  /**
   * Unlike the two fetches above, this one takes a refresh token as input.
   */
  b_2 fetchToken(String refreshToken);
}
