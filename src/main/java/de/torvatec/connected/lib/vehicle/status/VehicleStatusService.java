/*
 * Serves vehicle status per vin from one of three sources, checked in order: a Single that
 * getDefault still returns for the vin, a stored status younger than one minute, or a new remote
 * fetch. Each fetch is built as a cached Single, handed to storeValue under the vin, and passed to
 * removeDefault when it ends. Successful fetches are written to VehicleStorage with the current
 * time and posted on the EventBus. A fresh stored status is posted right away instead.
 * getCachedStatus reads a different stored status kind and posts it when subscribed.
 */
package de.torvatec.connected.lib.vehicle.status;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.base.TrackableService;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.service.model.VehicleStatusWrapper;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fetches and caches asynchronous vehicle status results.
 * The service fetches the vehicle status from the remote service and caches it.
 * When a new status is available, it is added to the cache and posted to the EventBus.
 * A cached vehicle status is reused for {@link #cacheExpiryMillis}.
 */
public class VehicleStatusService extends TrackableService implements VehicleStatusProvider {
    protected static Logger log = LoggerFactory.getLogger("app");

    /**
     * One minute, 60,000 ms, which isCacheFresh adds to the stored timestamp.
     */
    private final long cacheExpiryMillis = TimeUnit.MINUTES.toMillis(1);

    private VehicleStorage vehicleStatusCache;
    private RemoteService remoteStatusClient;
    private SchedulerSource schedulerProvider;
    private EventBus<Object> eventBus;

    public VehicleStatusService(VehicleStorage vehicleStatusCache,
        RemoteService remoteStatusClient, SchedulerSource schedulerProvider, EventBus<Object> eventBus) {
        this.vehicleStatusCache = vehicleStatusCache;
        this.remoteStatusClient = remoteStatusClient;
        this.schedulerProvider = schedulerProvider;
        this.eventBus = eventBus;
    }

    @NonNull
    @Override
    public Single<RemoteResponse> loadStatus(@NonNull String vin, boolean reload) {
        return loadStatus(vin, null, reload);
    }

    @NonNull
    @Override
    public Single<RemoteResponse> loadStatus(@NonNull String vin, @Nullable LatLng location, boolean reload) {
        // An existing Single takes precedence over both the cache and reload, so reload and
        // location are ignored while one is present.
        Single<RemoteResponse> statusSingle = (Single<RemoteResponse>) getDefault(vin);

        if (statusSingle != null) {
            log.debug("Returning ongoing download request for that vin " + vin);
        } else {
            VehicleStatusWrapper cachedVehicleStatus = vehicleStatusCache.getRemoteServiceStatus(vin);

            // A missing or stale wrapper, or reload set to true, forces a fetch. Only a fresh
            // wrapper with reload false is served from the cache. Without a location, both
            // coordinates go to the fetch as null.
            if (!isCacheFresh(cachedVehicleStatus) || reload) {
                log.debug("Reload parameter was set to true, or vehicle status is not in cache. Start loading vehicle status for vin " + vin);

                if (location != null) {
                    statusSingle = requestStatus(vin, location.latitude, location.longitude);
                } else {
                    statusSingle = requestStatus(vin, null, null);
                }
            } else {
                // The cached status is posted at call time, before anyone subscribes, whereas a
                // fetched one is posted only after a subscriber's request succeeds.
                log.debug("Returning cached vehicle status " + vin);
                RemoteResponse remoteResponse = cachedVehicleStatus.getStatus();
                eventBus.post(remoteResponse);
                statusSingle = Single.just(remoteResponse);
            }
        }

        return statusSingle;
    }

    /**
     * Nothing subscribes here, so the fetch starts only when a caller subscribes to the returned
     * Single.
     */
    @NonNull
    private Single<RemoteResponse> requestStatus(@NonNull final String vin,
                                            @Nullable final Double latitude,
                                            @Nullable final Double longitude) {
        // The subscription to fetchLocation runs on the io2 scheduler, and each successful
        // response is logged, stored and posted through storeStatus.
        final Single<RemoteResponse> statusSingle = remoteStatusClient.fetchLocation(vin, latitude, longitude)
            .subscribeOn(schedulerProvider.io2())
            .doOnSuccess(new Consumer<RemoteResponse>() {
                @Override
                public void accept(RemoteResponse response) throws Exception {
                    updateStatus(response);
                }

                public void updateStatus(RemoteResponse response) {
                    log.debug("UPDATE: Vehicle status");
                    log.debug("Status: " + ToStringBuilder.reflectionToString(response));
                    log.debug("Position: " + ToStringBuilder.reflectionToString(response.getPosition()));
                    storeStatus(response);
                }
            })
            .doFinally(new Action() {
                @Override
                public void run() {
                    // Runs after failure or disposal as well as after success, so removeDefault is
                    // called for the vin in every case.
                    VehicleStatusService.this.removeDefault(vin);
                }
            })
            .cache();

        // The Single is handed to storeValue before any subscription. Because of cache(), the
        // upstream runs once and every subscriber gets the same response or error replayed.
        storeValue(vin, statusSingle);
        return statusSingle;
    }

    @NonNull
    @Override
    public Maybe<A4AVehicleStatus> getCachedStatus(@NonNull String vin) {
        // Reads the A4A status, not the wrapper that loadStatus uses, and applies no expiry check.
        A4AVehicleStatus a4aVehicleStatus = vehicleStatusCache.getA4aStatus(vin);

        if (a4aVehicleStatus != null) {
            return Maybe.just(a4aVehicleStatus)
                .doOnSuccess(new Consumer<A4AVehicleStatus>() {
                    @Override
                    public void accept(A4AVehicleStatus a4AVehicleStatus) throws Exception {
                        // Posting happens in doOnSuccess, so it repeats on every subscription and
                        // never happens without one.
                        postStatus(a4AVehicleStatus);
                    }

                    public void postStatus(A4AVehicleStatus status) {
                        eventBus.post(status);
                    }
                });

        } else {
            // With no stored status, the Maybe completes empty and nothing is posted.
            return Maybe.empty();
        }
    }

    /**
     * Null responses are neither stored nor posted. The current time stored here is what
     * isCacheFresh later compares against.
     */
    private void storeStatus(@Nullable RemoteResponse remoteResponse) {
        if (remoteResponse != null) {
            vehicleStatusCache.storeRemoteInfo(remoteResponse, System.currentTimeMillis());
            eventBus.post(remoteResponse);
        }
    }

    private boolean isCacheFresh(@Nullable VehicleStatusWrapper vehicleStatusWrapper) {
        final boolean result;

        if (vehicleStatusWrapper == null) {
            result = false;
        } else {
            // Only a status strictly newer than the expiry counts as fresh: one stored at 10,000
            // ms is fresh at 69,999 because 70,000 > 69,999, and stale from 70,000 on.
            result = vehicleStatusWrapper.getTimestamp() + cacheExpiryMillis > System.currentTimeMillis();
        }

        return result;
    }

}
