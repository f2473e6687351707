/*
 * Declares the remote calls for live trip sharing: starting a share for a user and trip, fetching
 * the user's current share, and stopping a share by its id, each carrying an auth token.
 */
package de.torvatec.connected.lib.share_live_trip.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface FollowMeApi {

    @NonNull
    Single<CarCloudFollowMeResult> startSharing(@NonNull String usid, @NonNull String driverName,
                                                @NonNull String tripId, @NonNull String authToken);

    @NonNull
    Single<CarCloudFollowMeResult> fetchStatus(@NonNull String usid, @NonNull String authToken);

    @NonNull
    Completable stopSharing(@NonNull String shareId, @NonNull String authToken);
}
