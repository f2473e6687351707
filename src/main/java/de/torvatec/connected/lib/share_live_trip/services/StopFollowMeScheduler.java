/*
 * Sends a follow-me stop request whenever the active trip in the journey repository changes to
 * another trip id or to no trip. Nothing is watched until start() is called. Each stop request
 * goes through observeSingleOnMainThread and its returned status is dropped. Errors from the trip
 * stream or from a stop request are only logged as warnings.
 */
package de.torvatec.connected.lib.share_live_trip.services;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.Single;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class StopFollowMeScheduler implements FollowMeScheduler {
    private final JourneyRepositoryContract journeyRepository;
    private final FollowMeService2 followMeService;
    private final Logger logger = LoggerFactory.getLogger("app");

    public StopFollowMeScheduler(JourneyRepositoryContract journeyRepository, FollowMeService2 followMeService) {
        // Null dependencies are rejected here, at construction, not later at start() or at a stop
        // request.
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(followMeService, "followMeService");

        this.journeyRepository = journeyRepository;
        this.followMeService = followMeService;
    }

    @Override
    public void start() {
        // Each call adds another independent subscription, so calling start() twice sends two stop
        // requests per trip change.
        subscribeToActiveTripEnded();
    }

    /**
     * A stop request is sent each time the active trip ends or another trip becomes active (the same
     * trip saved anew, e.g. from the backend, is not its end). An error on the
     * stream is only logged as a warning, and no stop request is sent for it.
     */
    private void subscribeToActiveTripEnded() {
        // Keyed by trip id, with one fixed key for no trip. Updates A, A, none, B give keys A, A,
        // none, B, so three stop requests go out (A, none, B). The first emission always passes.
        this.journeyRepository.getActiveTrip().distinctUntilChanged(wrapper -> wrapper.getTrip() == null ? "" : wrapper.getTrip().getId()).subscribe(new Consumer() {

            @Override
            public void accept(Object activeTrip) {
                onTripChanged((ActiveTripWrapper) activeTrip);

            }

            public final void onTripChanged(ActiveTripWrapper activeTrip) {
                // The wrapper is not read: every update that passes the key filter sends a stop,
                // including one where a new trip became active.
                StopFollowMeScheduler.this.stopFollowMeTrip();
            }
        }, new Consumer() {

            @Override
            public void accept(Object throwable) {
                logError((Throwable) throwable);

            }

            public final void logError(Throwable throwable) {
                final Logger logger = StopFollowMeScheduler.this.logger;
                logger.warn("error on active trip ended update", throwable);
            }
        });
    }

    private void stopFollowMeTrip() {
        final Single<FollowMeStatus> requestFollowMeStop = this.followMeService.requestFollowMeStop();
        // Fails at once if the service returns null, before anything is subscribed.
        Intrinsics.checkExpressionValueIsNotNull(requestFollowMeStop, "followMeService.requestFollowMeStop()");
        final Single<FollowMeStatus> observeSingleOnMainThread = RxJavaExtensionsKt.observeSingleOnMainThread(requestFollowMeStop);
        // Only a failed stop request matters here; a successful status needs no handling.
        final NoOpAction INSTANCE = NoOpAction.INSTANCE;
        observeSingleOnMainThread.subscribe(INSTANCE, new Consumer() {
            @Override
            public void accept(Object throwable) {
                logError((Throwable) throwable);

            }

            public final void logError(Throwable throwable) {
                final Logger logger = StopFollowMeScheduler.this.logger;
                logger.warn("something went wrong when trying to stop followMeTrip. Couldn't receive any triggerFollowMeStateUpdate. Can't stop follow me trip.", throwable);
            }
        });
    }
}
