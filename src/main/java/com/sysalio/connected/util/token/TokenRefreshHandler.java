package com.sysalio.connected.util.token;

/**
 * Receives a token, or the failure to get one.
 */
public interface TokenRefreshHandler {
    void onSuccess(String token);

    void onFail();
}
