/*
 * Declares a single Retrofit call that posts form-encoded grant_type, username and password, with
 * a caller-supplied Authorization header, to the token endpoint. The full Response comes back in
 * an Observable, so non-2xx statuses arrive as values rather than errors.
 */
package de.torvatec.connected.lib.apis.gcdm;

import de.torvatec.connected.lib.apis.gcdm.model.GcdmTokenResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IMigrationGcdmApi {

    @FormUrlEncoded
    @POST("/gcdm/oauth/token")
    @Headers({
            "Accept: application/json"
    })
    Observable<Response<GcdmTokenResponse>> postLogin(@Header("Authorization") String authorization,
                                             @Field("grant_type") String grantType,
                                             @Field("username") String username,
                                             @Field("password") String password);
}
