/*
 * Retrofit describes the motorist service. Every endpoint is scoped by the usid path segment, and
 * the paths mix v1 and v2 prefixes. Calls returning Single emit the parsed body. Completable calls
 * only signal success or failure. Single<Response<Void>> calls hand back the raw response, so
 * callers can read the status code of a delete, which has no body. Locations, trips and agents
 * each support a read call plus a write call keyed by an id in the path.
 */
package de.torvatec.connected.lib.apis.motorist;

import de.torvatec.connected.lib.apis.motorist.active_vehicle.ActiveVehicleRequest;
import de.torvatec.connected.lib.apis.motorist.agents.AgentsRequest;
import de.torvatec.connected.lib.apis.motorist.agents.PushHandleUpdateRequest;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripData;
import de.torvatec.connected.lib.apis.motorist.trip_data.TripDataRequest;
import de.torvatec.connected.lib.apis.motorist.google_home.GoogleHomeStateResponse;
import de.torvatec.connected.lib.apis.motorist.google_home.ToggleBodyRequest;
import de.torvatec.connected.lib.apis.motorist.journey.GetTripsResponse;
import de.torvatec.connected.lib.apis.motorist.journey.Location2;
import de.torvatec.connected.lib.apis.motorist.journey.PutLocationRequest;
import de.torvatec.connected.lib.apis.motorist.journey.PutTripRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface IMotoristApi {
    /**
     * Uses POST, not GET, because the query criteria travel in the JSON body.
     */
    @POST("v1/motorist/{usid}/tripdata")
    @Headers("Content-Type: application/json")
    Single<List<TripData>> getTripData(@Path("usid") String usid, @Body TripDataRequest tripDataRequest);

    @GET("v2/motorist/{usid}/locations")
    @Headers("Content-Type: application/json")
    Single<List<Location2>> locations(@Path("usid") String usid);

    /**
     * locationId picks the location to write, and the body supplies its new content. Completable
     * carries no result, so callers must fetch locations again to see the change.
     */
    @PUT("v2/motorist/{usid}/locations/{locationid}")
    @Headers("Content-Type: application/json")
    Completable putLocation(@Path("usid") String usid, @Path("locationid") String locationId, @Body PutLocationRequest putLocationRequest);

    @GET("v2/motorist/{usid}/trips")
    @Headers("Content-Type: application/json")
    Single<GetTripsResponse> trips(@Path("usid") String usid);

    @PUT("v2/motorist/{usid}/trips/{tripid}")
    @Headers("Content-Type: application/json")
    Completable putTrip(@Path("usid") String usid, @Path("tripid") String tripId, @Body PutTripRequest putTripRequest);

    /**
     * Wrapped in Response, so the status code reaches the caller and must be checked there.
     */
    @DELETE("v2/motorist/{usid}/trips/{tripid}")
    @Headers("Content-Type: application/json")
    Single<Response<Void>> deleteTrip(@Path("usid") String usid, @Path("tripid") String tripId);

    @DELETE("v2/motorist/{usid}/locations/{locationid}")
    @Headers("Content-Type: application/json")
    Single<Response<Void>> deleteLocation(@Path("usid") String usid, @Path("locationid") String locationId);

    /**
     * Declared with untyped element and result types, so the converter, not this interface,
     * decides what shape the agent entries take.
     */
    @GET("v1/motorist/{usid}/agents")
    @Headers("Content-Type: application/json")
    Single<List<Object>> getUserAgents(@Path("usid") String usid);

    @PUT("v1/motorist/{usid}/agents/{agentId}/pushHandle")
    @Headers("Content-Type: application/json")
    Single<Object> updatePushHandle(@Path("usid") String usid, @Path("agentId") String agentId, @Body PushHandleUpdateRequest pushHandleUpdateRequest);

    @POST("v1/motorist/{usid}/agents")
    @Headers("Content-Type: application/json")
    Single<Object> createAgent(@Path("usid") String usid, @Body AgentsRequest agentsRequest);

    @PUT("v1/motorist/{usid}/activevehicle")
    @Headers("Content-Type: application/json")
    Completable setActiveVehicle(@Path("usid") String usid, @Body ActiveVehicleRequest activeVehicleRequest);

    /**
     * The agent segment is the literal text GoogleHomeAgentId, not a path parameter. The path ends
     * with a slash and, unlike the rest, sends no Content-Type header.
     */
    @GET("v1/motorist/{usid}/agents/GoogleHomeAgentId/")
    Single<GoogleHomeStateResponse> requestGoogleHomeCurrentState(@Path("usid") String usid);

    /**
     * Toggles the Google Home agent state using the body's content. Callers can read the resulting
     * state back with requestGoogleHomeCurrentState.
     */
    @PUT("v1/motorist/{usid}/agents/GoogleHomeAgentId/toggle")
    @Headers("Content-Type: application/json")
    Completable establishGoogleHomeState(@Path("usid") String usid, @Body ToggleBodyRequest toggleBodyRequest);
}
