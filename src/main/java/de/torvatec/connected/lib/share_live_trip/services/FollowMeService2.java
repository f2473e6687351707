/*
 * Declares the follow-me operations as RxJava types: a status stream, one-shot requests for
 * availability, for the current status, for stopping and for starting a given trip, plus one
 * synchronous active check.
 */
package de.torvatec.connected.lib.share_live_trip.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.journey_management.models.Trip;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface FollowMeService2 {
    Observable<FollowMeStatus> observeFollowMeState();

    @NonNull
    Single<Boolean> isFollowMeAvailable();

    @NonNull
    Single<FollowMeStatus> requestFollowMeState();

    @NonNull
    Single<FollowMeStatus> requestFollowMeStop();

    @NonNull
    Single<FollowMeStatus> startFollowMeTrip(@NonNull Trip trip);

    Boolean isFollowMeActive();
}
