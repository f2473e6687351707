/*
 * Declares the main Retrofit contract for the gateway. It covers account deletion and
 * registration, vehicle mapping and confirmation, dealer maintenance bookings, news and discover
 * content, drive history, legal-document acceptance and token calls. Retrofit generates the
 * implementation, and nothing is sent until the returned stream is subscribed or the Call is
 * executed. Return types mix RxJava 1 (rx.Observable), RxJava 2 (io.reactivex) and a plain Call,
 * so the Retrofit instance that builds this needs a call adapter for each. Paths with a leading
 * slash resolve from the host root of the base URL; those without resolve under the base URL's own
 * path.
 */
package de.torvatec.connected.lib.apis.gateway;

import de.torvatec.connected.lib.apis.gateway.models.TerminateMultiAccountTokenResponse;
import de.torvatec.connected.lib.apis.gateway.models.authentication.LoginResult;
import de.torvatec.connected.lib.apis.gateway.models.authentication.UserPhoneNumberResponse;
import de.torvatec.connected.lib.apis.gateway.models.authentication.RegisterExternalResponse;
import de.torvatec.connected.lib.apis.gateway.models.alexa.AlexaStatusResponse;
import de.torvatec.connected.lib.apis.gateway.models.connected_drive_preactivation.EnrollmentEntryResponse;
import de.torvatec.connected.lib.apis.gateway.models.request.CancelMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.request.ReserveMaintenanceBody;
import de.torvatec.connected.lib.apis.gateway.models.response.CancelMaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.GetAllCarModelResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.LatestAppointmentResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.MaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.response.ReserveMaintenanceResponse;
import de.torvatec.connected.lib.apis.gateway.models.marketing_content.request.MarketingContentBody;
import de.torvatec.connected.lib.apis.gateway.models.messaging_for_meeting.request.MessagingForMeetingEmail;
import de.torvatec.connected.lib.apis.gateway.models.obd.OBDVehicleResponse;
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfoResponse;
import de.torvatec.connected.lib.apis.gateway.models.payment.PaymentOrderInfoResponse;
import de.torvatec.connected.lib.apis.gateway.models.prefer_dealer.request.SetPreferDealerBody;
import de.torvatec.connected.lib.apis.gateway.models.discover.AllServicesContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.LikeServiceNewsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceContentsResponse;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNews;
import de.torvatec.connected.lib.apis.gateway.models.discover.ServiceNewsCommentResponse;
import de.torvatec.connected.lib.apis.gateway.models.newscomment.ServiceNewsCommentBody;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.LinkAccountsBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.MapVehicleBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.ResendVehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.UpdateProfileBody;
import de.torvatec.connected.lib.apis.gateway.models.request2.VehicleConfirmationCodeBody;
import de.torvatec.connected.lib.apis.gateway.models.response2.MapVehicleResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.UpdateProfileResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleConfirmationCodeResponse;
import de.torvatec.connected.lib.apis.gateway.models.response2.VehicleInfoResponse;
import de.torvatec.connected.lib.discover.models.MessageInBoxStates;
import de.torvatec.connected.lib.eula.models.TermsAndConditionsStorageRequest;
import de.torvatec.connected.lib.gdpr.models.GdprAcceptanceRequiredNetworkResponse;
import de.torvatec.connected.lib.gdpr.models.GdprAcceptanceStorageRequest;
import de.torvatec.connected.lib.obd.models.VehicleDriverResponse;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;


public abstract interface IGatewayApi
{
  /**
   * PATCH to the same path that reserveMaintenance POSTs to. Only the HTTP method separates
   * cancelling from reserving.
   */
  @PATCH("/api/gateway/mybmw/dealer/v1/reservemaintenance")
  public abstract rx.Observable<CancelMaintenanceResponse> cancelMaintenance(@Body CancelMaintenanceBody cancelMaintenanceBody);
  
  /**
   * With the Response wrapper, non-2xx replies arrive as emitted values rather than stream errors,
   * so the caller must check the status code itself.
   */
  @GET("/api/gateway/vehicle/api/VehicleService/checkMappable")
  public abstract rx.Observable<Response<VehicleInfoResponse>> checkMappableVehicle(@Query("shortVin") String shortVin, @Query("vehicleBrand") String vehicleBrand);
  
  @POST("/api/gateway/vehicle/api/VehicleService/confirmToken")
  public abstract rx.Observable<Response<VehicleConfirmationCodeResponse>> confirmVehicle(@Body VehicleConfirmationCodeBody vehicleConfirmationCodeBody);
  
  @DELETE("/api/Account/Delete")
  public abstract Completable deleteAllDataForUser(@Query("usid") String usid, @Query("deleteAccount") Boolean deleteAccount);
  
  /**
   * A PUT that sends the new state only as a query parameter and expects no body. The GET on the
   * same path reads the state back. A null usid path value makes Retrofit throw before any request
   * is sent.
   */
  @PUT("/api/gateway/context/alexa/{usid}")
  public abstract Completable establishAmazonAlexaState(@Path("usid") String usid, @Query("alexaState") String alexaState);
  
  @GET("/api/gateway/mybmw/dealer/v1/carmodel/GetAllCarModel")
  public abstract rx.Observable<GetAllCarModelResponse> getAllCarModel();
  
  /**
   * This relative path has no leading slash, so it resolves under the base URL's path. It takes
   * the same header and queries as getServiceContents; only the path differs.
   */
  @GET("api/gateway/servicemanager/v0/discoverallservices/v1")
  public abstract rx.Observable<AllServicesContentsResponse> getAllServices(@Header("AppVersion") String appVersion, @Query("region") String region, @Query("locale") String locale, @Query("client") String client, @Query("brand") String brand);
  
  /**
   * Form-encoded POST to the host-root /token, the path IPublicGatewayApi.refreshToken also uses.
   * All token fields go in the form body, with expiresIn written as decimal text, for example 3600
   * becomes "3600".
   */
  @FormUrlEncoded
  @Headers({"Accept: application/json"})
  @POST("/token")
  public abstract Single<LoginResult> getCnReLoginToken(@Header("Authorization") String authorization, @Field("grant_type") String grantType, @Field("access_token") String accessToken, @Field("refresh_token") String refreshToken, @Field("expires_in") int expiresIn, @Field("token_type") String tokenType);
  
  /**
   * Reads the enrollment entry with usid in the query. postEnrollmentEntry sends usid to the same
   * path as a form field instead.
   */
  @GET("/api/gateway/cdpreactivation/v1/EnrollmentEntry")
  public abstract rx.Observable<EnrollmentEntryResponse> getEnrollmentEntry(@Query("usid") String usid);
  
  @GET("/api/gateway/mybmw/dealer/v2/latestappointment")
  public abstract rx.Observable<LatestAppointmentResponse> getLatestAppointment(@Query("dealerid") String dealerId, @Query("vin") String vin);
  
  @GET("/api/gateway/mybmw/dealer/v1/maintenance")
  public abstract rx.Observable<MaintenanceResponse> getMaintenance(@Query("model") String model, @Query("miles") String miles);
  
  @GET("api/gateway/newsservice/v1/MarketSwitch/GetMarketSwitchStatus")
  public abstract rx.Observable<Response<Integer>> getMarketContentSwtichStatus(@Header("x-btcapi-usid") String usid);
  
  /**
   * The key and usid travel as headers and the order details as query parameters. Nothing goes in
   * a body.
   */
  @GET("/api/gateway/payment/pay")
  public abstract rx.Observable<PaymentOrderInfoResponse> getPaymentOrderInfo(@Header("ocp-apim-subscription-key") String subscriptionKey, @Header("x-btcapi-usid") String usid, @Query("ParentOrderNo") String parentOrderNo, @Query("PayToolType") String payToolType, @Query("SpbillCreateIP") String spbillCreateIp);
  
  @GET("api/gateway/servicemanager/v0/DiscoverServices/v2")
  public abstract rx.Observable<ServiceContentsResponse> getServiceContents(@Header("AppVersion") String appVersion, @Query("region") String region, @Query("locale") String locale, @Query("client") String client, @Query("brand") String brand);
  
  /**
   * The reply must be a JSON array, because it is parsed straight into a List.
   */
  @GET("api/gateway/newsservice/v1/news")
  @Headers({"Accept: application/json"})
  public abstract rx.Observable<List<ServiceNews>> getServiceNews(@Header("x-btcapi-usid") String usid, @Query("city") String city, @Query("brand") String brand);
  
  @GET("/api/PhoneUsid")
  public abstract Observable<UserPhoneNumberResponse> getUserPhoneNumber();
  
  /**
   * This path carries the v1 segment twice, unlike the history-list path below, so the two URLs
   * are not interchangeable. The Single emits one result or an error.
   */
  @GET("/api/gateway/vehicleobd/api/v1/proxy/v1/VehicleDriveHistory")
  public abstract Single<de.torvatec.connected.lib.obd.models.VehicleDriverInfo> getVehicleDriveHistory(@Query("vin") String vin, @Query("trackDate") String trackDate, @Header("x-btcapi-usid") String usid);
  
  /**
   * The start and end dates go out as plain query strings; nothing here validates their format or
   * order.
   */
  @GET("/api/gateway/vehicleobd/api/proxy/v1/vehicledrivehistorylist")
  public abstract Single<VehicleDriverResponse> getVehicleDriveHistoryList(@Query("vin") String vin, @Query("startDate") String startDate, @Query("endDate") String endDate, @Header("x-btcapi-usid") String usid);
  
  @GET("/api/gateway/vehicleobd/api/v1/proxy/v1/vehiclerealtimeinfo")
  public abstract Single<VehicleRealtimeInfoResponse> getVehicleRealtimeInfo(@Header("x-btcapi-usid") String usid, @Query("vin") String vin);
  
  @GET("/api/gateway/usercenter/v1/UserMessage/HasNewMessageTips")
  public abstract rx.Observable<MessageInBoxStates> hasNewMessageTips(@Query("usid") String usid);
  
  /**
   * Asks whether acceptance is required for this client version, region, locale, platform and
   * brand. The two acceptance setters below post to the sibling acceptlatest path.
   */
  @GET("/api/gateway/legaldocumentcheck/{usid}/isacceptancerequired") 
  public abstract Single<GdprAcceptanceRequiredNetworkResponse> isGdprAcceptanceRequired(@Path("usid") String usid, @Query("clientVersion") String clientVersion, @Query("region") String region, @Query("locale") String locale, @Query("platform") String platform, @Query("appbrand") String appbrand);
  
  @GET("api/gateway/newsservice/api/NewsRating")
  public abstract rx.Observable<LikeServiceNewsResponse> likeServiceNews(@Query("action") String action, @Query("newsId") String newsId);
  
  /**
   * Void discards the reply body, so only completion or error tells the caller anything.
   */
  @POST("/api/gateway/vehicle/api/VehicleService/linkAccounts")
  public abstract rx.Observable<Void> linkAccounts(@Body LinkAccountsBody linkAccountsBody);
  
  @GET("/api/gateway/brs/webapi/v1/user/vehicles")
  public abstract Single<OBDVehicleResponse> loadVehicleList(@Query("brand") String brand);
  
  @POST("/api/gateway/vehicle/api/VehicleService/mapVehicle")
  public abstract rx.Observable<Response<MapVehicleResponse>> mapVehicle(@Body MapVehicleBody mapVehicleBody);
  
  /**
   * Typed as Object, so the converter has no model class and produces a generic structure the
   * caller must inspect.
   */
  @GET("/api/gateway/vehicle/api/VehicleService/mappingStatus")
  public abstract rx.Observable<Object> mappingStatus(@Query("vehicleBrand") String vehicleBrand);
  
  /**
   * FormUrlEncoded puts usid in the request body, not the URL as in getEnrollmentEntry.
   */
  @FormUrlEncoded
  @POST("/api/gateway/cdpreactivation/v1/EnrollmentEntry")
  public abstract rx.Observable<Response<Void>> postEnrollmentEntry(@Field("usid") String usid);
  
  /**
   * The phone number travels only as a header, and the POST has no body. The Response wrapper
   * exposes the status code.
   */
  @POST("/api/Account/RegisterExternal")
  public abstract Observable<Response<RegisterExternalResponse>> postRegisterExternal(@Header("PhoneNumber") String phoneNumber);
  
  @POST("api/gateway/newsservice/api/NewsComment/")
  public abstract rx.Observable<ServiceNewsCommentResponse> postServiceNewsComment(@Header("x-btcapi-usid") String usid, @Body ServiceNewsCommentBody serviceNewsCommentBody);
  
  /**
   * The DELETE counterpart of setPreferDealer on the same path. It returns the Boolean the server
   * sends.
   */
  @DELETE("/api/gateway/mybmw/dealer/v1/preferdealer")
  public abstract Observable<Boolean> removePrefferDealer(@Header("x-btcapi-usid") String usid, @Query("vin") String vin);
  
  @GET("/api/gateway/context/alexa/{usid}")
  public abstract Observable<AlexaStatusResponse> requestAmazonAlexaCurrentState(@Path("usid") String usid);
  
  /**
   * There is no Response wrapper here, unlike mapVehicle, so a non-2xx reply becomes an error on
   * the stream.
   */
  @POST("/api/gateway/vehicle/api/VehicleService/resendToken")
  public abstract rx.Observable<MapVehicleResponse> resendVehicleConfirmationCode(@Body ResendVehicleConfirmationCodeBody resendVehicleConfirmationCodeBody);
  
  @POST("/api/gateway/mybmw/dealer/v1/reservemaintenance")
  public abstract rx.Observable<ReserveMaintenanceResponse> reserveMaintenance(@Body ReserveMaintenanceBody reserveMaintenanceBody);
  
  /**
   * Content-Type is forced to JSON. Response<Void> keeps the status while dropping the body.
   */
  @POST("/api/gateway/Email")
  @Headers({"Content-Type: application/json"})
  public abstract Observable<Response<Void>> sendEmail(@Body MessagingForMeetingEmail messagingForMeetingEmail);
  
  @POST("/api/gateway/smsmessaging/safemessage/")
  public abstract Single<Response<Void>> sendSmsMessage(@Body MessageRequestBody messageRequestBody);
  
  /**
   * Returns an unstarted Call, so nothing is sent until execute or enqueue runs. A Call runs only
   * once; retries need clone.
   */
  @POST("/api/gateway/legaldocumentcheck/{usid}/acceptlatest")
  public abstract Call<Void> setGdprAcceptance(@Path("usid") String usid, @Body GdprAcceptanceStorageRequest gdprAcceptance);
  
  /**
   * Same request as setGdprAcceptance, but as a Completable that sends on each subscribe and
   * reports only success or failure.
   */
  @POST("/api/gateway/legaldocumentcheck/{usid}/acceptlatest")
  public abstract Completable setGdprAcceptanceCompletable(@Path("usid") String usid, @Body GdprAcceptanceStorageRequest gdprAcceptance);
  
  /**
   * Writes the switch that getMarketContentSwtichStatus reads, taking the new value from the body
   * and returning a Boolean inside Response.
   */
  @POST("api/gateway/newsservice/v1/MarketSwitch/SetMarketSwitchStatus")
  public abstract rx.Observable<Response<Boolean>> setMarketContentSwitchStatus(@Header("x-btcapi-usid") String usid, @Body MarketingContentBody marketingContentBody);
  
  @POST("/api/gateway/mybmw/dealer/v1/preferdealer")
  public abstract Observable<Boolean> setPreferDealer(@Header("x-btcapi-usid") String usid, @Body SetPreferDealerBody setPreferDealerBody);
  
  @Headers({"Content-Type: application/json"})
  @PUT("/api/gateway/storage/v1/StorageService/TermsAndConditions")
  public abstract rx.Observable<Void> setTermsAndConditionsAcceptedVersion(@Header("x-btcapi-usid") String usid, @Body TermsAndConditionsStorageRequest termsAndConditionsStorageRequest);
  
  /**
   * The vin is sent as a form field, and the caller supplies the Authorization value.
   */
  @FormUrlEncoded
  @POST("/api/gateway/multiaccounts/TerminateToken")
  public abstract Single<TerminateMultiAccountTokenResponse> terminateToken(@Header("Authorization") String authorization, @Field("vin") String vin);
  
  @POST("/api/gateway/vehicle/api/VehicleService/updateProfile")
  public abstract rx.Observable<Response<UpdateProfileResponse>> updateProfile(@Body UpdateProfileBody updateProfileBody);
}
