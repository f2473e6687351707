/*
 * Declares the Retrofit contract for a shared-trip service. One call creates a share for a trip,
 * one reads its state by user and trip, and one deletes a share by its id. Every call takes the
 * Authorization header value from the caller, so no token is attached here. Nothing is sent until
 * the returned Single or Completable is subscribed.
 */
package de.torvatec.connected.lib.apis.follow_me;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeRequest;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public abstract interface IFollowMeApi
{
  @Headers("Content-Type: application/json")
  @POST("/api/gateway/followmesec/api/v1/sharedtrips")
  public abstract Single<CarCloudFollowMeResult> requestFollowMeLink(@Body CarCloudFollowMeRequest followMeRequest, @Header("Authorization") String authorization);

  @GET("/api/gateway/followmesec/api/v1/sharedtrips")
  public abstract Single<CarCloudFollowMeResult> requestFollowMeState(@Query("userId") String userId, @Query("tripId") String tripId, @Header("Authorization") String authorization);

  /**
   * Retrofit substitutes shareId into the path. The Completable reports only success or failure
   * and reads no body.
   */
  @DELETE("/api/gateway/followmesec/api/v1/sharedtrips/{shareId}")
  public abstract Completable requestFollowMeStop(@Path("shareId") String shareId, @Header("Authorization") String authorization);
}
