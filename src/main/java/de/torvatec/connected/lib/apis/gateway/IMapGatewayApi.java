/*
 * Declares Retrofit calls for map-related data. These cover roadside-assistance orders and
 * tracking, dealers by city or position, learned destinations and arrival times, traffic, weather,
 * geolocation, charging stations and telemetry upload. It mixes RxJava 1 and RxJava 2 return types
 * like the other gateway interfaces, so each needs its call adapter. No request is sent until the
 * result is subscribed.
 */
package de.torvatec.connected.lib.apis.gateway;

import de.torvatec.connected.lib.apis.gateway.models.DealerSearchNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkRequest;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.charging_stations.ChargingStationNetworkResponse2;
import de.torvatec.connected.lib.apis.gateway.models.geolocation.request.GeolocationBody;
import de.torvatec.connected.lib.apis.gateway.models.geolocation.response.GeolocationResponse;
import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.LearnedDestinationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.request.RoadsideAssistanceOrderBody;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.AssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.LatestAssistanceTrackingResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.RoadsideAssistanceOrderResponse;
import de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response.TrailerLocationResponse;
import de.torvatec.connected.lib.apis.gateway.models.traffic.request.TrafficRequest;
import de.torvatec.connected.lib.apis.gateway.models.traffic.response.TrafficResponse;
import de.torvatec.connected.lib.pickup_delivery.responses.CityListResponse;
import de.torvatec.connected.lib.pickup_delivery.responses.DealerListResponse;
import de.torvatec.connected.lib.preferred_dealer.models.CityDealersResponse;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;


public abstract interface IMapGatewayApi
{
  /**
   * Reads all tracking entries for an order. getLatestAssistanceTracking takes the same usid
   * header and OrderNo query but returns only the latest.
   */
  @GET("/api/gateway/roadassistance/ordertracking/v1/alltrackings")
  public abstract rx.Observable<AssistanceTrackingResponse> getAssistanceTracking(@Header("x-btcapi-usid") String usid, @Query("OrderNo") String orderNo);
  
  @GET("/api/gateway/pickup/api/PickupCar/GetAvailableCities")
  public abstract rx.Observable<CityListResponse> getAvailableCities();
  
  /**
   * Takes the same headers and city as getDealerListByCity but also sends brand, and calls a
   * different service path.
   */
  @GET("/api/gateway/mybmw/mybmw/dealer/v1/preferdealers/getcitydealers")
  public abstract Single<CityDealersResponse> getCityDealers(@Header("ocp-apim-subscription-key") String ocpApimSubscriptionKey, @Header("x-btcapi-usid") String usid, @Query("city") String city, @Query("brand") String brand);
  
  @GET("/api/gateway/pickup/api/pickupcar/GetAvailableCityDealers")
  public abstract rx.Observable<DealerListResponse> getDealerListByCity(@Header("ocp-apim-subscription-key") String ocpApimSubscriptionKey, @Header("x-btcapi-usid") String usid, @Query("city") String city);
  
  @GET("/api/gateway/roadassistance/ordertracking/v1/latesttracking")
  public abstract rx.Observable<LatestAssistanceTrackingResponse> getLatestAssistanceTracking(@Header("x-btcapi-usid") String usid, @Query("OrderNo") String orderNo);
  
  /**
   * Emits one List; an empty JSON array gives an empty list, not an error.
   */
  @GET("/api/gateway/context/Locations/alllearned/{usid}")
  public abstract Single<List<LearnedDestinationNetworkResponse>> getLearnedDestinations(@Path("usid") String usid);
  
  @GET("/api/gateway/mybmw/MyBMW/dealer/v1/preferdealers/getpreferdealer")
  public abstract Observable<PreferredDealerResponse> getPreferDealer(@Header("x-btcapi-usid") String usid, @Query("vin") String vin);
  
  @Headers({"Accept: application/json"})
  @POST("/api/gateway/commute/api/eventline")
  public abstract rx.Observable<TrafficResponse> getTraffic(@Body TrafficRequest trafficRequest);
  
  @GET("/api/gateway/roadassistance/v1/trailerlocation")
  public abstract Observable<TrailerLocationResponse> getTrailerLocation(@Query("OrderNo") String orderNo);
  
  /**
   * version=4 is fixed in the URL and sent on every call. usid is the only value the caller
   * varies.
   */
  @GET("/api/gateway/context/PredictedTripPatterns/alllearned/{usid}?version=4")
  public abstract Single<List<de.torvatec.connected.lib.apis.gateway.models.learneddestinations.TypicalArrivalTimeNetworkResponse>> getTypicalArrivalTimes(@Path("usid") String usid);
  
  /**
   * lat and lng fill one path segment joined by a comma, each URL-encoded by Retrofit, and the
   * trailing slash stays part of the path. dateTime goes as a query parameter.
   */
  @GET("/api/gateway/weather-apiauth/v1/forecast/{lat},{lng}/")
  @Headers({"Accept: application/json"})
  public abstract rx.Observable<de.torvatec.connected.lib.apis.gateway.models.weather.WeatherForecast> getWeather(@Path("lat") String lat, @Path("lng") String lng, @Query("dateTime") String dateTime);
  
  @POST("/api/gateway/mybmw/api/GeoLocation/post")
  public abstract Single<GeolocationResponse> postGeolocation(@Body GeolocationBody geolocationBody);
  
  @POST("/api/gateway/locationservice/roadassistancecase")
  public abstract Observable<RoadsideAssistanceOrderResponse> roadAssistanceOrder(@Header("x-btcapi-usid") String usid, @Body RoadsideAssistanceOrderBody roadsideAssistanceOrderBody);
  
  /**
   * Both charging-station methods POST the same request body to the same path. Only the response
   * model differs, so choosing the method chooses the parsing shape.
   */
  @POST("/api/gateway/connected-functions/chargingstationsearch")
  public abstract Single<ChargingStationNetworkResponse> searchCNChargingStations(@Body ChargingStationNetworkRequest chargingStationNetworkRequest);
  
  @POST("/api/gateway/connected-functions/chargingstationsearch")
  public abstract Single<ChargingStationNetworkResponse2> searchChargingStations(@Body ChargingStationNetworkRequest chargingStationNetworkRequest);
  
  /**
   * The fixed parameters stay in the path string, and Retrofit appends brand, lat and long after
   * them. For example, lat 48.1 and long 11.5 give "...&radius=50&brand=...&lat=48.1&long=11.5". A
   * null lat or long omits that parameter.
   */
  @GET("/api/gateway/mybmw/MyBMW/dealer/v2/dealers/latlong?maxResults=20&radiusUnit=MILES&radius=50")
  public abstract Single<DealerSearchNetworkResponse> searchDealers(@Header("x-btcapi-usid") String usid, @Query("brand") String brand, @Query("lat") Double lat, @Query("long") Double longitude);
  
  /**
   * Posts the envelope on each subscribe and reports only success or failure.
   */
  @POST("/api/gateway/telemetry/v2")
  public abstract Completable sendTelemetryData(@Body TelemetryEnvelope telemetryEnvelope);
}
