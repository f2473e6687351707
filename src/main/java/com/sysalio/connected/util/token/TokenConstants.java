package com.sysalio.connected.util.token;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Helper class containing the constants needed for ID-CE login/token
 * retrieval
 */
public class TokenConstants {

    /**
     * Client id in production
     */
    public static final String ID_CE_CA_MINI_ONLINESEARCH_CLIENT_ID_PROD = "YOUR_CLIENT_ID";

    /**
     * Client id in integration
     */
    public static final String ID_CE_CA_MINI_ONLINESEARCH_CLIENT_ID_INT = "YOUR_CLIENT_ID";

    /**
     * Client secret in production
     */
    public static final String ID_CE_CA_MINI_ONLINESEARCH_CLIENT_SECRET_PROD = "YOUR_CLIENT_SECRET_PROD";

    /**
     * Client secret in integration
     */
    public static final String ID_CE_CA_MINI_ONLINESEARCH_CLIENT_SECRET_INT = "YOUR_CLIENT_SECRET_INT";
    /**
     * HERE Integration server
     */
    public static final String HERE_INTEGRATION_SERVER = "https://int-api.example";

    /**
     * HERE Production server
     */
    public static final String HERE_PRODUCTION_SERVER = "https://api.example";

    /**
     * The HERE token path
     */
    public static final String HERE_TOKEN_PATH = "/nlp/oauth/token";

    /**
     * Retrieves the server url (production)
     *
     * @return the server url (in production)
     */
    public static String getServerUrl() {
        // Always the production server. The integration constants are not used by anything shown.
        return HERE_PRODUCTION_SERVER;
    }

    /**
     * Builds "clientId:clientSecret" in UTF-8 and Base64-encodes it in the form HTTP Basic
     * authentication expects. NO_WRAP keeps the result free of line breaks, which would break a
     * header value.
     */
    public static String getBase64Authorization() {
        String base64Authorization = null;
        final String clientString = ID_CE_CA_MINI_ONLINESEARCH_CLIENT_ID_PROD + ":"
                + ID_CE_CA_MINI_ONLINESEARCH_CLIENT_SECRET_PROD;

        try {
            base64Authorization = Base64.encodeToString(clientString.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException ignored) {
        }

        // This is null only if UTF-8 were unsupported, and every Java platform is required to
        // support it.
        return base64Authorization;
    }
}
