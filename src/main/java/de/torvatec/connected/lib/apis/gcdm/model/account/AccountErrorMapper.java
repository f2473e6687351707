package de.torvatec.connected.lib.apis.gcdm.model.account;

import retrofit2.Response;

/**
 * Turns a Retrofit response into an f.a.b_2; AccountService decides this from one header.
 */
public interface AccountErrorMapper {
    f.a.b_2 mapErrorResponse(Response response);
}
