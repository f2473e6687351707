/*
 * Declares the Retrofit calls for account handling against one HTTP service: registration,
 * login-id checks, password resets, SMS and e-mail resends, activation, token retrieval, and
 * reading account, profile and salutation data. The /gcdm/public paths fill {gcdm_brand} and
 * {device_locale} from caller arguments and take no Authorization argument. The /gcdm/protected
 * and /api/me calls take the Authorization header value as a parameter, and postLogin is the one
 * method here that yields a GcdmTokenResponse. Since every path starts with /, Retrofit resolves
 * it against the host of the base URL and drops any path the base URL carries.
 */
package de.torvatec.connected.lib.apis.gcdm;

import de.torvatec.connected.lib.apis.gcdm.model.GcdmTokenResponse;
import de.torvatec.connected.lib.apis.gcdm.customer.ConnectedDriveProfile;
import de.torvatec.connected.lib.apis.gcdm.customer.ConnectedDriveProfileValidation;
import de.torvatec.connected.lib.apis.gcdm.model.phonenumber.ChinaAccountCreationRequest;
import de.torvatec.connected.lib.apis.gcdm.model.registration.AccountCreationRequest;
import de.torvatec.connected.lib.apis.gcdm.salutation.SalutationResponse;
import de.torvatec.connected.lib.apis.gcdm.model.account.UserAccountDetails;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.RequestBody;

import io.reactivex.Completable;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IGcdmApi {

    /**
     * A Completable carries no body: with Retrofit's RxJava 2 adapter it completes on a 2xx status
     * and signals an HttpException otherwise. loginId travels as a URL query parameter, not in a
     * body.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/customers/userAccount/password/reset")
    Completable resetPassword(@Path("gcdm_brand") String gcdmBrand,
                              @Path("device_locale") String deviceLocale,
                              @Query("loginId") String loginId);

    @Headers({
            "Accept: application/json"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/workflows/mobileAdministrations/customers/resend")
    Completable resendSMS(@Path("gcdm_brand") String gcdmBrand,
                          @Path("device_locale") String deviceLocale,
                          @Query("loginId") String loginId);

    @Headers({
            "Accept: application/json"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/workflows/mailAdministrations/customers/resend")
    Completable resendConfirmationEmail(@Path("gcdm_brand") String gcdmBrand,
                                        @Path("device_locale") String deviceLocale,
                                        @Query("loginId") String loginId);

    /**
     * Wrapping the result in Response<Void> hands back status and headers with no body. Unlike the
     * Completable calls, it delivers non-2xx statuses as values, so callers must check
     * isSuccessful themselves.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/customers")
    Observable<Response<Void>> createAccount(@Path("gcdm_brand") String gcdmBrand,
                                    @Path("device_locale") String deviceLocale,
                                    @Body AccountCreationRequest request);

    /**
     * Posts to the same URL as createAccount; only the request body type differs.
     */
    @Headers({
            "Accept: application/json"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/customers")
    Observable<Response<Void>> createAccountByPhoneNumber(@Path("gcdm_brand") String gcdmBrand,
                                                 @Path("device_locale") String deviceLocale,
                                                 @Body ChinaAccountCreationRequest request);

    /**
     * A GET with the login id as a query parameter; the response body is decoded as a list of
     * strings.
     */
    @Headers({
            "Accept: application/json"
    })
    @GET("/gcdm/public/{gcdm_brand}/{device_locale}/userAccounts")
    Observable<List<String>> validateAccount(@Path("gcdm_brand") String gcdmBrand,
                                    @Path("device_locale") String deviceLocale,
                                    @Query("loginId") String loginId);

    @FormUrlEncoded
    @POST("/gcdm/oauth/token")
    @Headers({
            "Accept: application/json"
    })
    Single<Response<GcdmTokenResponse>> postLogin(@Header("Authorization") String authorization,
                                             @Field("grant_type") String grantType,
                                             @Field("username") String username,
                                             @Field("password") String password);

    /**
     * Unlike postLogin, this Single yields only the decoded body, so a non-2xx status arrives as
     * an error rather than as a value.
     */
    @GET("/gcdm/protected/{gcdm_brand}/{device_locale}/customers/userAccount")
    @Headers({
            "Accept: application/json"
    })
    Single<UserAccountDetails> getUserAccount(@Path("gcdm_brand") String gcdmBrand,
                                         @Path("device_locale") String deviceLocale,
                                         @Header("Authorization") String authorization);

    @GET("/api/me/profile/v111")
    @Headers({
            "Accept: application/json"
    })
    Observable<ConnectedDriveProfile> getConnectedDriveProfile(@Header("Authorization") String authorization);

    /**
     * This call declares no Accept header, and its Authorization parameter comes first rather than
     * last.
     */
    @GET("/gcdm/protected/{gcdm_brand}/{device_locale}/customers/salutation")
    Observable<SalutationResponse> retrieveSalutation(@Header("Authorization") String authorization,
                                             @Path("gcdm_brand") String gcdmBrand,
                                             @Path("device_locale") String deviceLocale);

    @GET("/api/me/profile/v2/validation")
    @Headers({
            "Accept: application/json"
    })
    Observable<ConnectedDriveProfileValidation> getConnectedDriveProfileValidation(@Header("Authorization") String authorization);

    /**
     * The code travels in the X-c2b-mTAN header and the phone number in the loginId query. The
     * body is a raw okhttp RequestBody, which Retrofit sends as given instead of passing it
     * through a converter.
     */
    @Headers({
            "Content-Type: text/plain"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/workflows/passwordResets/customers/confirmation")
    Observable<Response<Void>> resetPasswordBySMS(@Header("X-c2b-mTAN") String code, @Path("gcdm_brand") String gcdmBrand,
                                         @Path("device_locale") String deviceLocale,
                                         @Query("loginId") String phoneNo,
                                         @Body RequestBody body);

    /**
     * Uses the same header and query scheme as resetPasswordBySMS, but has no body parameter and
     * returns a Completable instead of a Response.
     */
    @Headers({
            "Content-Type: text/plain"
    })
    @POST("/gcdm/public/{gcdm_brand}/{device_locale}/workflows/mobileAdministrations/customers/activation")
    Completable activateAccount(@Header("X-c2b-mTAN") String code,
                                @Path("gcdm_brand") String gcdmBrand,
                                @Path("device_locale") String deviceLocale,
                                @Query("loginId") String phoneNo);
}
