package de.torvatec.connected.lib.auth.service;

import io.reactivex.Completable;

/**
 * The two no-argument fetches and the refresh-token fetch all return the same Completable type.
 */
public interface TokenSource {

  Completable fetchAccessToken();

  Completable fetchRefreshToken();

  /**
   * Unlike the two fetches above, this one takes a refresh token as input.
   */
  Completable fetchToken(String refreshToken);
}
