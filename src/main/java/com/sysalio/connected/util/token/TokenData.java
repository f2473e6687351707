package com.sysalio.connected.util.token;

/**
 * What an online-search token download needs: the token server URL (empty for the default
 * server), the user's e-mail and password and the client's basic authorization.
 */
public class TokenData {

    private final String mUrl;
    private final String mUserEmail;
    private final String mUserPassword;
    private final String mAuthorization;

    public TokenData(String url, String userEmail, String userPassword, String authorization) {
        mUrl = url;
        mUserEmail = userEmail;
        mUserPassword = userPassword;
        mAuthorization = authorization;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUserEmail() {
        return mUserEmail;
    }

    public String getUserPassword() {
        return mUserPassword;
    }

    public String getAuthorization() {
        return mAuthorization;
    }
}
