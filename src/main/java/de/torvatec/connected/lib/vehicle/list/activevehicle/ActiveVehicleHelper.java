/*
 * Pushes active-vehicle changes to the backend. Each change compares the new VIN with the last VIN
 * synced, and only when they differ does it send a set-active-vehicle request for the current
 * user's usid through subscribeCompletableOnIo. On success the VIN is stored in
 * LastActiveVehicleStore and the commute data is cleared. On failure the stored VIN stays as it
 * was, so a later change to the same vehicle tries again. The syncing flag stops new changes from
 * being handled while a request is running.
 */
package de.torvatec.connected.lib.vehicle.list.activevehicle;

import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.apis.motorist.active_vehicle.ActiveVehicleRequest;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 *     Observes the set active vehicle and syncs it with the backend. As soon as the backend reacted,
 *     the {@link CommuteRepository} gets cleared.
 * </p>
 */

public final class ActiveVehicleHelper implements ActiveVehicleListener {

    /**
     * Set to true when a change starts, and back to false when the request ends or no request is
     * needed. It is volatile so that a reset made in a callback is seen by later callers.
     */
    private volatile boolean syncing;

    private final IMotoristApi motoristApi;

    private final UserProfile userProfile;

    private final ActiveVehicleRequest.Factory requestFactory;

    private final CommuteRepository commuteDataService;

    private final LastActiveVehicleStore lastActiveVehicleStore;

    private final Logger logger;

    private final Logger telemetryLogger;

    public ActiveVehicleHelper(
            IMotoristApi motoristApi,
            UserProfile userProfile,
            ActiveVehicleRequest.Factory requestFactory,
            CommuteRepository commuteDataService,
            LastActiveVehicleStore lastActiveVehicleStorage) {
        this.motoristApi = motoristApi;
        this.userProfile = userProfile;
        this.requestFactory = requestFactory;
        this.commuteDataService = commuteDataService;
        this.lastActiveVehicleStore = lastActiveVehicleStorage;

        logger = LoggerFactory.getLogger("app");
        telemetryLogger = LoggerFactory.getLogger("telemetry");
    }

    @Override
    public void onActiveVehicleChanged(ConnectedVehicle2 vehicle) {
        // Changes that arrive during a sync are dropped, not queued.
        if (syncing) {
            return;
        }

        syncing = true;

        // Both values can be null: the stored VIN when none was ever saved, and the new VIN when
        // the vehicle is null.
        String lastVin = lastActiveVehicleStore.getLastActiveVehicleVin();
        String vin = vehicle != null ? vehicle.getVin() : null;

        // areEqual is null-safe, so two nulls count as equal. For example, last "A" and new "A"
        // skip the request, while last "A" and new null send one.
        if (!Intrinsics.areEqual(lastVin, vin)) {
            logger.debug("Syncing active vehicle with the backend");

            // A null VIN is sent as well, so clearing the active vehicle also reaches the backend.
            ActiveVehicleRequest request = requestFactory.create(vin);
            telemetryLogger.debug("Active vehicle set to " + vin);

            Completable completable = motoristApi.setActiveVehicle(userProfile.getUsid(), request);
            Completable ioRequest = RxJavaExtensionsKt.subscribeCompletableOnIo(completable);

            ioRequest.subscribe(
                    new Action() {
                        @Override
                        public final void run() {
                            // The VIN is saved only here, after the backend has accepted the
                            // request.
                            syncing = false;
                            lastActiveVehicleStore.setLastActiveVehicleVin(vin);
                            // Commute data is cleared only once the backend has confirmed the new
                            // active vehicle.
                            commuteDataService.clear();

                            logger.debug("New active vehicle: " + (vehicle != null ? vehicle.getName() : null));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public final void accept(Throwable error) {
                            // The flag is reset so later changes can sync again, and the stored
                            // VIN is left untouched.
                            syncing = false;
                            logger.warn("Could not sync active vehicle with the backend");
                        }
                    });
        } else {
            // No request is needed, so the flag is released straight away.
            syncing = false;
        }
    }
}
