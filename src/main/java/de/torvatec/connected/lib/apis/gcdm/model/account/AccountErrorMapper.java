package de.torvatec.connected.lib.apis.gcdm.model.account;

import retrofit2.Response;

/**
 * Turns a Retrofit response into an io.reactivex.Completable; AccountService decides this from one header.
 */
public interface AccountErrorMapper {
    io.reactivex.Completable mapErrorResponse(Response response);
}
