package de.torvatec.connected.lib.reset_password.services;

import okhttp3.RequestBody;

/**
 * Interface for abstracting {@link RequestBody} creation.
 */
public interface ResetPasswordBodyFactory {

    /**
     * Builds the body that carries the given password as is.
     */
    RequestBody createRequestBody(String password);

}
