package de.torvatec.connected.lib.common.network;

import android.support.annotation.NonNull;

/**
 * Interfaces for a HttpHeaders factories.
 * 
 */
public interface HttpHeaderProvider {

    /**
     * Builds the user agent http header value.
     * 
     * @return the user agent.
     */
    @NonNull
    String getUserAgent();

    /**
     * Builds the Authorization http header of bearer type.
     * 
     * @param bearerToken the bearer token.
     * @return the complete bearer http header
     */
    @NonNull
    String getBearerHeader(String bearerToken);

    /**
     * Returns the complete basic Authorization value, scheme prefix included, built from the given
     * credentials.
     */
    @NonNull
    String getBasicHeader(String username, String password);

    /**
     * Returns the locale tag sent with requests; the default implementation lower-cases it.
     */
    @NonNull
    String getLocale();

    /**
     * Generates a new unique identifier for a http request header.
     */
    @NonNull
    String generateRequestId();
    
}
