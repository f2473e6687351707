package com.sysalio.connected.util.token;

/**
 * Receives the outcome of a token download (a login with the user's profile).
 */
public interface ProfileLoginHandler {
    void onSuccess(String secret);

    void onNoConnection();

    void onLoginFailed();

    void onAccountDisabled();
}
