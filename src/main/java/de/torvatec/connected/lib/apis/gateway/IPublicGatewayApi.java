/*
 * Declares Retrofit calls used around sign-in and startup. They fetch static app-hub JSON, upgrade
 * info, legal documents from the content server, service configuration, external-login and
 * OAuth-callback pages, and refreshed tokens. All return types are RxJava 2, and nothing is sent
 * until subscribed.
 */
package de.torvatec.connected.lib.apis.gateway;

import de.torvatec.connected.lib.apis.gateway.models.app_hub.AppHubResponse;
import de.torvatec.connected.lib.apis.gateway.models.app_upgrade.AppUpgradeInfo;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.OauthTokenRefreshResponse;
import de.torvatec.connected.lib.apis.gateway.models.configurations.ServiceManagerConfig;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public abstract interface IPublicGatewayApi
{
  /**
   * Differs from getAppHubCN only by the v2 path segment. Brand, region and locale each fill one
   * path segment.
   */
  @GET("api/gateway/contentserver/staticcontent/app_hub/v2/{brand}/android/{region}/{locale}/app_hub.json")
  public abstract Single<AppHubResponse> getAppHub(@Path("brand") String brand, @Path("region") String region, @Path("locale") String locale);
  
  @GET("api/gateway/contentserver/staticcontent/app_hub/{brand}/android/{region}/{locale}/app_hub.json")
  public abstract Single<AppHubResponse> getAppHubCN(@Path("brand") String brand, @Path("region") String region, @Path("locale") String locale);
  
  @GET("/api/gateway/appversion")
  public abstract Single<AppUpgradeInfo> getAppUpgrade(@Header("ocp-apim-subscription-key") String subscriptionKey, @Query("type") String type, @Query("version") String version);
  
  @GET("api/gateway/contentserver/{connectedDriveTermsOfUsePath}")
  @Headers({"Content-Type: text/html"})
  public abstract Observable<Response<ResponseBody>> getConnectedDriveTermsOfUseFromContentServer(@Header("ocp-apim-subscription-key") String subscriptionKey, @Path("connectedDriveTermsOfUsePath") String connectedDriveTermsOfUsePath, @Query("version") String version, @Query("platform") String platform);
  
  /**
   * Each map entry becomes one query parameter; Retrofit throws on a null key or value.
   */
  @GET("/api/Account/ExternalLogin")
  public abstract Observable<Response<Void>> getExternalLogin(@QueryMap Map<String, String> accountInfo);
  
  @GET("/oauth_callback.html")
  public abstract Observable<Response<Void>> getOAuthCallback(@QueryMap Map<String, String> oauthInfo);
  
  @GET("api/gateway/contentserver/{privacyPolicyPath}")
  @Headers({"Content-Type: text/html"})
  public abstract Observable<Response<ResponseBody>> getPrivacyPolicyFromContentServer(@Header("ocp-apim-subscription-key") String subscriptionKey, @Path("privacyPolicyPath") String privacyPolicyPath, @Query("version") String version, @Query("platform") String platform);
  
  /**
   * The five query values pick the configuration; a null one is left out of the URL.
   */
  @GET("api/gateway/servicemanager-apiauth/v0/ALL/v2")
  @Headers({"Content-Type: application/json"})
  public abstract Observable<ServiceManagerConfig> getServiceManagerConfig(@Query("clientVersion") String clientVersion, @Query("region") String region, @Query("locale") String locale, @Query("platform") String platform, @Query("appbrand") String appbrand);
  
  @GET("api/gateway/contentserver/{termsOfUsePath}") 
  @Headers({"Content-Type: text/html"})
  public abstract Observable<Response<ResponseBody>> getTermsOfUseFromContentServer(
		  @Header("ocp-apim-subscription-key") String subscriptionKey, 
		  @Path("termsOfUsePath") String termsOfUsePath, 
		  @Query("version") String version,
		  @Query("platform") String platform);
  
  /**
   * Form-encoded refresh sending grant type and refresh token in the body, plus Authorization,
   * User-Agent and correlation-id headers. The Response wrapper hands error statuses back as
   * values.
   */
  @FormUrlEncoded
  @POST("/token")
  public abstract Single<Response<OauthTokenRefreshResponse>> refreshToken(@Header("Authorization") String authorization, @Header("User-Agent") String userAgent, @Header("X-BTC-CorrelationID") String btcCorrelationId, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);
}
