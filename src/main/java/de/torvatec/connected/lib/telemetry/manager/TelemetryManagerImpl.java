/*
 * Tracks one car connection at a time. startTracking first stops any earlier tracking. Then, for a
 * logged-in user, it subscribes to the connected car's statuses, keeping only those with
 * coordinates and at most one per sample interval, and dispatches each one with its reading order.
 * lastStatus carries the newest sample from the subscription to stopTracking. stopTracking
 * disposes the subscription and sends that sample once more, marked LAST.
 */
package de.torvatec.connected.lib.telemetry.manager;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.telemetry.reader.VehicleStatusReader.ReadingOrder;
import de.torvatec.connected.lib.telemetry.services.TelemetryApiService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * While the car is connected, dispatches its status (only readings with coordinates) once per
 * sample interval: the first reading as the connection signal, and on stop the last reading
 * again as the disconnection signal. Nothing is tracked without a logged-in user.
 */
public final class TelemetryManagerImpl implements TelemetryManager {
    /**
     * Window of throttleFirst. For statuses at 0 s, 20 s and 70 s, the 0 s status opens a window
     * up to 60 s and the 20 s status falls inside it, so only the 0 s and 70 s statuses are
     * dispatched.
     */
    private static final long SAMPLE_INTERVAL_SECONDS = 60L;

    private final Logger logger = LoggerFactory.getLogger("telemetry");
    private final UserProfile userProfile;
    private final TelemetryApiService telemetryDispatcher;
    private final CompositeDisposable disposables;

    /**
     * The current subscription, or null while nothing is tracked; stopTracking uses it to end
     * tracking.
     */
    private Disposable tracking;
    /**
     * Null between connections; stopTracking resets it, so the next first sample is dispatched as
     * FIRST.
     */
    private A4AVehicleStatus lastStatus;

    public TelemetryManagerImpl(UserProfile userProfile, TelemetryApiService telemetryDispatcher,
                                CompositeDisposable disposables) {
        this.userProfile = userProfile;
        this.telemetryDispatcher = telemetryDispatcher;
        this.disposables = disposables;
    }

    @Override
    public void startTracking(IA4AVehicleListenerService vehicleListenerService) {
        // Stopping first means a repeated start never leaves two subscriptions running. Any
        // connection still open gets its LAST reading before the new one begins.
        stopTracking();
        // isLoggedIn() is true while the profile holds a complete login.
        if (!userProfile.isLoggedIn()) {
            logger.debug("No user logged in, car telemetry is not tracked");
            return;
        }
        Observable<A4AVehicleStatus> statuses = vehicleListenerService.listenToConnectedVehicleStatus()
                .filter(CoordinatesAvailableFilter.INSTANCE)
                .throttleFirst(SAMPLE_INTERVAL_SECONDS, TimeUnit.SECONDS);
        tracking = statuses.subscribe(new Consumer<A4AVehicleStatus>() {
            @Override
            public void accept(A4AVehicleStatus status) {
                // FIRST goes out only for the first sample after a start, because lastStatus is
                // null until that sample arrives.
                ReadingOrder order = lastStatus == null ? ReadingOrder.FIRST : ReadingOrder.INTERMEDIATE;
                lastStatus = status;
                telemetryDispatcher.dispatchVehicleStatus(status, order);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.warn("Car telemetry stopped", throwable);
            }
        });
        // Also kept in the shared composite, so clearing that composite elsewhere ends tracking as
        // well.
        disposables.add(tracking);
    }

    @Override
    public void stopTracking() {
        if (tracking != null) {
            // CompositeDisposable.remove also disposes the subscription, so no further statuses
            // are dispatched after this.
            disposables.remove(tracking);
            tracking = null;
        }
        // A LAST reading is sent only if a sample went out since the start. A connection that
        // never produced one sends neither FIRST nor LAST.
        if (lastStatus != null) {
            telemetryDispatcher.dispatchVehicleStatus(lastStatus, ReadingOrder.LAST);
            lastStatus = null;
        }
    }
}
