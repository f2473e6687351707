/*
 * Implements JourneyApi over IMotoristApi, scoping every call to the usid of the UserProfile given
 * at construction. Reads map network results to Trip and Destination lists through
 * JourneyMappingKt, saves map the model to a network body and send it with the model's id, and
 * deletes turn the raw Retrofit Response into a Completable through completeOnResponse and
 * completeIfSuccessOrNotFound.
 */
package de.torvatec.connected.lib.journey_management.services;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.journey.JourneyMappingKt;
import de.torvatec.connected.lib.apis.motorist.journey.Location2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public final class JourneyService implements JourneyApi {

    private final IMotoristApi motoristApi;
    private final UserProfile userProfile;

    public JourneyService(IMotoristApi motoristApi, UserProfile userProfile) {
        this.motoristApi = motoristApi;
        this.userProfile = userProfile;
    }

    @Override
    public Single<List<Trip>> getTrips() {
        // The usid is read when getTrips is called, so the returned Single keeps that value
        // however late it is subscribed.
        return RxJavaExtensionsKt.subscribeSingleOnIo(motoristApi.trips(userProfile.getUsid()))
            .map(it -> JourneyMappingKt.toNetworkSourceType(it));
    }

    @Override
    public Single<List<Destination>> getDestinations() {
        return RxJavaExtensionsKt.subscribeSingleOnIo(motoristApi.locations(userProfile.getUsid()))
            .map(locations -> {
                List<Destination> destinations = new ArrayList<>();
                for (Location2 location : locations) {
                    destinations.add(JourneyMappingKt.toDestination(location));
                }
                return destinations;
            });
    }

    @Override
    public Completable saveTrip(Trip trip) {
        // trip.getId() picks the server record to write, so trip must not be null.
        return RxJavaExtensionsKt.subscribeCompletableOnIo(motoristApi.putTrip(userProfile.getUsid(), trip.getId(), JourneyMappingKt.toNetworkJourney(trip)));
    }

    @Override
    public Completable saveDestination(Destination destination) {
        return RxJavaExtensionsKt.subscribeCompletableOnIo(
            motoristApi.putLocation(userProfile.getUsid(), destination.getId(), JourneyMappingKt.toNetworkDestination(destination)));
    }

    @Override
    public Completable deleteTrip(String tripId) {
        // The message lambda only runs for a failure other than 404; for example, a 500 response
        // for id 42 yields an IOException reading "Failed to delete trip with id 42. Response was
        // " followed by the response.
        return completeOnResponse(RxJavaExtensionsKt.subscribeSingleOnIo(motoristApi.deleteTrip(userProfile.getUsid(), tripId)),
            (Response<?> errorResponse) -> "Failed to delete trip with id " + tripId + ". Response was " + errorResponse
        );
    }

    @Override
    public Completable deleteDestination(String destinationId) {
        return completeOnResponse(RxJavaExtensionsKt.subscribeSingleOnIo(motoristApi.deleteLocation(userProfile.getUsid(), destinationId)),
            (Response<?> errorResponse) -> "Failed to delete location with id " + destinationId + ". Response was " + errorResponse
        );
    }

    /**
     * flatMapCompletable waits for the single Response, then completes or errors as
     * completeIfSuccessOrNotFound decides; an error raised by the Single itself passes straight
     * through.
     */
    private Completable completeOnResponse(Single<Response<Void>> responseSource, Function1<Response<?>, String> errorMessage) {
        return responseSource.flatMapCompletable(completeIfSuccessOrNotFound(errorMessage));
    }

    // A 404 response completes like a successful one; any other failure becomes an IOException.
    private Function<Response<Void>, CompletableSource> completeIfSuccessOrNotFound(Function1<Response<?>, String> errorMessage) {
        return (Response<Void> response) -> {
            if (response.isSuccessful()) {
                return Completable.complete();
            } else if (response.code() == 404) {
                return Completable.complete();
            } else {
                return Completable.error(new IOException(errorMessage.invoke(response)));
            }
        };
    }

}
