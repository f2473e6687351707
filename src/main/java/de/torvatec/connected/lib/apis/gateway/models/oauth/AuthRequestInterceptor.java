package de.torvatec.connected.lib.apis.gateway.models.oauth;

import okhttp3.Interceptor;

/**
 * Okhttp Interceptor for authorization.
 */
public interface AuthRequestInterceptor extends Interceptor
{
}
