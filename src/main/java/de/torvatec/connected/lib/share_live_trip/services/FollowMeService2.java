package de.torvatec.connected.lib.share_live_trip.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.journey_management.models.Trip;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import f.a.n;
import f.a.w;

/**
 * Follow-me operations. Start, stop and trip start each yield the resulting FollowMeStatus, and
 * observeFollowMeState reports state changes.
 */
public interface FollowMeService2 {
    n<FollowMeStatus> observeFollowMeState();

    @NonNull
    w<Boolean> isFollowMeAvailable();

    @NonNull
    w<FollowMeStatus> requestFollowMeStart();

    @NonNull
    w<FollowMeStatus> requestFollowMeStop();

    @NonNull
    w<FollowMeStatus> startFollowMeTrip(@NonNull Trip trip);

    Boolean isFollowMeActive();
}
