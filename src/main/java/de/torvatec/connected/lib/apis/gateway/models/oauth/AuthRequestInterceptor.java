package de.torvatec.connected.lib.apis.gateway.models.oauth;

import i.u;

/**
 * Okhttp Interceptor for authorization.
 */
public interface AuthRequestInterceptor extends u
{
}
