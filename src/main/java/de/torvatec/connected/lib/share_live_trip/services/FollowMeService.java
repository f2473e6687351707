/*
 * Keeps the live trip sharing status for the signed-in account by wrapping FollowMeApi calls and
 * turning their results and failures into FollowMeStatus values instead of stream errors. Each
 * outcome is pushed into a BehaviorRelay and stamped in lastUpdateTime. requestFollowMeState
 * reuses that latest value for up to cacheTimeout unless it is an error; otherwise it fetches
 * again. Stopping first reads that state, cached or fetched, and calls the stop endpoint only for
 * an ACTIVE status that carries a result. A logout event zeroes the timestamp so the next request
 * goes to the server, and observers receive the relay's values with consecutive duplicates
 * dropped.
 */
package de.torvatec.connected.lib.share_live_trip.services;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay2.BehaviorRelay;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.exceptions.follow_me.request_state_exceptions.NoSharedTripFoundFollowMeStateException;
import de.torvatec.connected.lib.exceptions.user_profile.AccessTokenNotAvailableException;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus.FollowMeState;
import de.torvatec.connected.lib.share_live_trip.factories.StatusFactory;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Unit;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FollowMeService implements FollowMeService2 {

    private static final Logger LOG = LoggerFactory.getLogger("app");
    private final FollowMeApi api;
    private final EventsSource eventsSource;
    private final SchedulerSource schedulerProvider;
    private final UserProfile account;
    private final String fallbackUserName;
    private final Boolean isSharingEnabled;
    private final StatusFactory statusFactory;
    private final JourneyCoordinator journeyCoordinator;
    /**
     * Cache window for getCachedState, five minutes, which is 300000 ms.
     */
    private long cacheTimeout = TimeUnit.MINUTES.toMillis(5);
    /**
     * Holds the latest status and replays it to each new subscriber. A relay cannot terminate, so
     * failures always travel as status values.
     */
    private BehaviorRelay<FollowMeStatus> stateRelay = BehaviorRelay.create();

    /**
     * Wall-clock millis of the last push into stateRelay. A value of 0, either initially or after
     * logout, makes the cache look expired.
     */
    private long lastUpdateTime;

    public FollowMeService(FollowMeApi api, EventsSource eventsSource, SchedulerSource schedulerProvider, UserProfile account,
            String fallbackUserName, Boolean isSharingEnabled, StatusFactory statusFactory, JourneyCoordinator journeyCoordinator) {
        this.api = api;
        this.eventsSource = eventsSource;
        this.schedulerProvider = schedulerProvider;
        this.account = account;
        this.fallbackUserName = fallbackUserName;
        this.isSharingEnabled = isSharingEnabled;
        this.statusFactory = statusFactory;
        this.journeyCoordinator = journeyCoordinator;
        // Subscribes once per instance so that a logout at any time after construction invalidates
        // the cache.
        subscribeToLogout();
    }

    @Override
    public Boolean isFollowMeActive() {
        // Returns the flag given at construction and never asks the server, unlike
        // isFollowMeAvailable.
        return isSharingEnabled;
    }

    @NonNull
    @Override
    public Single<FollowMeStatus> startFollowMeTrip(@NonNull final Trip trip) {
        final FollowMeState errorState = FollowMeState.CREATION_ERROR;

        // The catch only covers a missing token thrown while the call is being built. Failures of
        // the request itself arrive through transformStatus.
        try {
            LOG.debug("Trying to start a new Share Live Trip - Usid: " + account.getUsid() + " userName: " + getUserName()
                    + " tripId: " + trip);
            // A failed start ends as CREATION_ERROR, or NOT_ACTIVE for a missing shared trip.
            return api.startSharing(account.getUsid(), getUserName(), trip.getId(), account.getAccessToken())
                    .subscribeOn(schedulerProvider.io2())
                    .compose(transformStatus(errorState))
                    .doOnSuccess(stateUpdater());
        } catch (AccessTokenNotAvailableException e) {
            LOG.debug("CarCloud FollowMe State was not successful. AccessToken is not available. Setting state to CREATION_ERROR", e);
            // This path returns a ready value that skips doOnSuccess, so it stamps and pushes by
            // hand as stateUpdater would. Because the status is an error, requestFollowMeState
            // will fetch again rather than reuse it.
            lastUpdateTime = System.currentTimeMillis();
            FollowMeStatus errorStatus = toErrorState(e, errorState);
            stateRelay.accept(errorStatus);
            return Single.just(errorStatus);
        }
    }

    @NonNull
    @Override
    public Single<FollowMeStatus> requestFollowMeStop() {
        final FollowMeStatus.FollowMeState errorState = FollowMeStatus.FollowMeState.STOP_ERROR;
        // This may answer from the cache without a network call, so a stop decision can rest on a
        // status up to five minutes old.
        return requestFollowMeState()
                .flatMap(new Function<FollowMeStatus, SingleSource<? extends FollowMeStatus>>() {
                    private SingleSource<? extends FollowMeStatus> stopIfActive(FollowMeStatus followMeStatus) throws Exception {
                        // A non-ACTIVE status passes through unchanged, and so does an ACTIVE
                        // status without a result. Only an ACTIVE status with a result triggers
                        // stopTrip with its shared trip id.
                        @SuppressWarnings("UnnecessaryLocalVariable") final Single<FollowMeStatus> followMeStatusSingle =
                                followMeStatus.getState() != FollowMeState.ACTIVE ? Single.just(followMeStatus) :
                                        followMeStatus.getFollowMeResult() != null ?
                                                stopTrip(followMeStatus.getFollowMeResult().getSharedTripId(), errorState) :
                                                Single.just(followMeStatus);
                        return followMeStatusSingle;
                    }

                    @Override
                    public SingleSource<? extends FollowMeStatus> apply(FollowMeStatus followMeStatus) throws Exception {
                        return stopIfActive(followMeStatus);
                    }
                })
                .subscribeOn(schedulerProvider.io2())
                .onErrorReturn(new Function<Throwable, FollowMeStatus>() {
                    @Override
                    public FollowMeStatus apply(Throwable throwable) throws Exception {
                        return toErrorState(throwable, errorState);
                    }
                })
                .doOnSuccess(stateUpdater());
    }

    @NonNull
    @Override
    public Single<FollowMeStatus> requestFollowMeState() {
        final FollowMeStatus cachedState = getCachedState();
        // Error statuses are never reused. Example: a status pushed at time t is returned at t+4
        // min without a request, but at t+6 min or after logout it is fetched again.
        return cachedState == null || cachedState.isError() ?
                updateState() : Single.just(cachedState);
    }

    @Override
    public Observable<FollowMeStatus> observeFollowMeState() {
        // distinctUntilChanged compares statuses with equals. subscribeOn only moves the
        // subscription, and values are delivered on whichever thread calls accept.
        return stateRelay
                .distinctUntilChanged()
                .subscribeOn(schedulerProvider.io2());
    }

    @NonNull
    @Override
    public Single<Boolean> isFollowMeAvailable() {
        return requestFollowMeState()
                .map(new Function<FollowMeStatus, Boolean>() {
                    @Override
                    public Boolean apply(FollowMeStatus followMeStatus) throws Exception {
                        // Only ACTIVE counts, so error states yield false instead of failing the
                        // Single.
                        return followMeStatus.getState().equals(FollowMeStatus.FollowMeState.ACTIVE);
                    }
                });
    }

    private Single<FollowMeStatus> stopTrip(@NonNull final String shareId, @NonNull final FollowMeState errorState) {
        try {
            LOG.debug("Trying to stop a live trip sharing with shareId:" + shareId);
            // A completed stop becomes a NOT_ACTIVE status. A failed stop propagates to the
            // caller's onErrorReturn.
            return api.stopSharing(shareId, account.getAccessToken())
                    .toSingle(new Callable<FollowMeStatus>() {
                        @Override
                        public FollowMeStatus call() throws Exception {
                            return statusFactory.create(FollowMeState.NOT_ACTIVE);
                        }
                    });

        } catch (AccessTokenNotAvailableException e) {
            LOG.debug("CarCloud FollowMe STOP was not successful. Setting state to STOP_ERROR", e);
            // The caller's doOnSuccess pushes this same status a second time.
            lastUpdateTime = System.currentTimeMillis();
            FollowMeStatus errorStatus = toErrorState(e, errorState);
            stateRelay.accept(errorStatus);
            return Single.just(errorStatus);
        }
    }

    private Single<FollowMeStatus> updateState() {

        final FollowMeState errorState = FollowMeState.UPDATE_ERROR;

        try {
            LOG.debug("Requesting FollowMe State update for Usid:" + account.getUsid());
            // A successful response becomes a status from statusFactory.createActive. A
            // NoSharedTripFoundFollowMeStateException failure becomes NOT_ACTIVE, and any other
            // failure becomes UPDATE_ERROR.
            return api.fetchStatus(account.getUsid(), account.getAccessToken())
                    .subscribeOn(schedulerProvider.io2())
                    .compose(transformStatus(errorState))
                    .doOnSuccess(stateUpdater());
        } catch (AccessTokenNotAvailableException e) {
            LOG.debug("CarCloud FollowMe State was not successful. Setting state to UPDATE_ERROR", e);
            lastUpdateTime = System.currentTimeMillis();
            FollowMeStatus errorStatus = toErrorState(e, errorState);
            stateRelay.accept(errorStatus);
            return Single.just(errorStatus);
        }
    }

    /**
     * Maps a response through statusFactory.createActive and converts errors from the request or
     * the mapping into a status for errorState, so the resulting Single completes with a value.
     */
    private SingleTransformer<CarCloudFollowMeResult, FollowMeStatus> transformStatus(final FollowMeState errorState) {
        return new SingleTransformer<CarCloudFollowMeResult, FollowMeStatus>() {
            @Override
            public SingleSource<FollowMeStatus> apply(Single<CarCloudFollowMeResult> result) {
                return result
                        .map(new Function<CarCloudFollowMeResult, FollowMeStatus>() {
                            public FollowMeStatus toStatus(CarCloudFollowMeResult result) throws Exception {
                                return statusFactory.createActive(result);
                            }

                            @Override
                            public FollowMeStatus apply(CarCloudFollowMeResult carCloudFollowMeResult) throws Exception {
                                return toStatus(carCloudFollowMeResult);
                            }
                        })
                        .onErrorReturn(new Function<Throwable, FollowMeStatus>() {
                            // The qualified call reaches the outer two-argument method; an
                            // unqualified call would resolve to this same-named inner method.
                            public FollowMeStatus toErrorState(Throwable throwable) throws Exception {return FollowMeService.this.toErrorState(throwable, errorState);}

                            @Override
                            public FollowMeStatus apply(Throwable throwable) throws Exception {return toErrorState(throwable);}
                        });
            }
        };
    }

    private Consumer<FollowMeStatus> stateUpdater() {
        return new Consumer<FollowMeStatus>() {
            private void update(FollowMeStatus status) throws Exception {
                LOG.debug("CarCloud FollowMe request was successful. Setting state to {}", status.getState().name()
                        + ". FollowMeStatus: " + status.toString());

                // Stamps the time before pushing, so a subscriber that calls requestFollowMeState
                // during the push already finds a fresh cache.
                lastUpdateTime = System.currentTimeMillis();
                stateRelay.accept(status);
            }

            @Override
            public void accept(FollowMeStatus status) throws Exception {
                update(status);
            }
        };
    }

    @NonNull
    private FollowMeStatus toErrorState(@NonNull Throwable throwable, @NonNull final FollowMeState errorState) {
        final FollowMeStatus status;
        // A missing shared trip is treated as a normal NOT_ACTIVE result, which is cached, rather
        // than as errorState.
        if (throwable instanceof NoSharedTripFoundFollowMeStateException) {
            LOG.debug("CarCloud FollowMe State was not successful. Setting state to " + errorState.name(), throwable);
            status = statusFactory.create(FollowMeState.NOT_ACTIVE);
        } else {
            status = statusFactory.create(errorState);
        }
        return status;
    }

    private String getUserName() {
        // An empty first name falls back to the name given at construction.
        return StringExtensionsKt.isNotEmpty(account.getFirstName()) ? account.getFirstName() : fallbackUserName;
    }

    // The last known status is only reused while it is younger than the cache timeout.
    @Nullable
    private FollowMeStatus getCachedState() {
        // Example: last update at 1000000 ms with the 300000 ms timeout. At 1250000 the value is
        // returned, but at 1300000 the difference equals the timeout and the result is null.
        return stateRelay.hasValue() && (System.currentTimeMillis() - lastUpdateTime < cacheTimeout) ?
                stateRelay.getValue() :
                null;
    }

    @SuppressLint("RxLeakedSubscription")
    private void subscribeToLogout() {
        // Logout only resets the timestamp. The relay still holds the last status for current
        // observers.
        eventsSource.loggedOutEvents().subscribe(new Consumer<Unit>() {
            public void onLoggedOut(Unit unit) throws Exception {
                resetLastUpdate();
            }

            @Override
            public void accept(Unit unit) throws Exception {
                onLoggedOut(unit);
            }
        }, new Consumer<Throwable>() {
            // After an error the subscription ends, so later logouts no longer reset the
            // timestamp.
            public void onError(Throwable throwable) {
                LOG.error("Unable to handle user log out", throwable);
            }

            @Override
            public void accept(Throwable throwable) {
                onError(throwable);
            }
        });
    }

    private void resetLastUpdate() {
        // Any current time minus 0 exceeds the timeout, so the next requestFollowMeState fetches
        // from the server.
        lastUpdateTime = 0;
    }
}
