/*
 * Registers the device's push token for a vehicle and remembers the VIN and token last registered
 * in the preference store. onEvent subscribes to app events, vehicle events from the event bus and
 * logout events, and the first two both lead to register. register skips an unchanged pair,
 * switches off the stored VIN when it differs, and then registers the new one. A device UUID kept
 * in preferences is sent with every request, and logout clears only the VIN and token.
 */
package de.torvatec.connected.lib.notifications.push.types.vehicle.services;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.shared_preferences.PreferenceStore;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers this device's push token for the pushes of the active vehicle: at the start and after
 * a login, and whenever another vehicle becomes active (the previous one is switched off). The
 * vehicle and token last registered are kept, so an unchanged pair is not sent again.
 */
public class VehiclePushNotificationService implements Callback2 {

    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * The device UUID outlives logout, while the registered VIN and token are removed on logout.
     */
    private static final String KEY_DEVICE_UUID = "vehicle_push_device_uuid";
    private static final String KEY_REGISTERED_VIN = "vehicle_push_registered_vin";
    private static final String KEY_REGISTERED_TOKEN = "vehicle_push_registered_token";

    private final EventsSource eventsSource;
    private final PreferenceStore preferenceStore;
    private final EventBus<Object> eventBus;
    private final RemoteService remoteService;
    private final Resources resources;
    private final VehicleRepository vehicleRepository;
    private final TokenProvider tokenProvider;

    public VehiclePushNotificationService(EventsSource eventsSource, PreferenceStore preferenceStore,
                                          EventBus<Object> eventBus, RemoteService remoteService,
                                          Resources resources, VehicleRepository vehicleRepository,
                                          TokenProvider tokenProvider) {
        this.eventsSource = eventsSource;
        this.preferenceStore = preferenceStore;
        this.eventBus = eventBus;
        this.remoteService = remoteService;
        this.resources = resources;
        this.vehicleRepository = vehicleRepository;
        this.tokenProvider = tokenProvider;
    }

    /**
     * Each call subscribes to the three streams again; the returned disposables are not kept here.
     */
    @Override
    public void onEvent() {
        eventsSource.appEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // App events carry no vehicle, so the repository's active vehicle is read at that
                // moment. It may be null, which register ignores.
                register(vehicleRepository.getActiveVehicle());
            }
        }, logError("App events failed"));

        // The event bus gives an RxJava 1 stream, converted to RxJava 2 so the same Consumer style
        // and error logger apply.
        RxJavaInterop.toV2Observable(eventBus.observeEvents(ConnectedVehicle2.class))
                .subscribe(new Consumer<ConnectedVehicle2>() {
                    @Override
                    public void accept(ConnectedVehicle2 vehicle) {
                        register(vehicle);
                    }
                }, logError("Vehicle events failed"));

        eventsSource.loggedOutEvents().subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) {
                // Only the pair is removed and the device UUID stays. With registeredVin then
                // null, the first register after the next login sends no switch-off for the old
                // vehicle.
                preferenceStore.remove(KEY_REGISTERED_VIN);
                preferenceStore.remove(KEY_REGISTERED_TOKEN);
            }
        }, logError("Logout events failed"));
    }

    /**
     * synchronized makes concurrent callbacks read and compare the stored pair one at a time. The
     * pair itself is written later, when the request completes on the io scheduler.
     */
    private synchronized void register(ConnectedVehicle2 vehicle) {
        final String token = tokenProvider.getToken();
        // The token is read first, and nothing is sent without a vehicle identifier and a
        // non-empty token.
        if (vehicle == null || vehicle.getIdentifier() == null || token == null || token.isEmpty()) {
            return;
        }
        final String vin = vehicle.getIdentifier();
        final String registeredVin = preferenceStore.getStringOrNull(KEY_REGISTERED_VIN);
        final String registeredToken = preferenceStore.getStringOrNull(KEY_REGISTERED_TOKEN);
        // Example: with A/T stored, an event for A with token T returns here. A with a new token
        // T2 goes on and registers A again without switching anything off.
        if (vin.equals(registeredVin) && token.equals(registeredToken)) {
            return;
        }
        final String uuid = getDeviceUuid();
        final String appId = resources.getString(R.string.APPLICATION_BUNDLE_ID);

        // A switch-off is sent only when a full pair is stored and the VIN changed. Example: with
        // A/T stored, an event for B with T2 switches off A using the old token T, then registers
        // B with T2. The two requests run independently, so which one completes first is not
        // fixed.
        if (registeredVin != null && registeredToken != null && !vin.equals(registeredVin)) {
            remoteService.startRemoteSession(registeredVin, uuid, registeredToken, appId)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Action() {
                        @Override
                        public void run() {
                            logger.debug("Vehicle pushes switched off for the previous vehicle");
                        }
                    }, logError("Unable to switch off the previous vehicle's pushes"));
        }

        remoteService.sendRequestWithArgs(vin, uuid, token, appId)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        // The pair is stored only on success, so after a failed request the same
                        // vehicle and token are tried again at the next event.
                        preferenceStore.putString(KEY_REGISTERED_VIN, vin);
                        preferenceStore.putString(KEY_REGISTERED_TOKEN, token);
                        logger.debug("Vehicle pushes registered");
                    }
                }, logError("Unable to register the vehicle's pushes"));
    }

    private String getDeviceUuid() {
        String uuid = preferenceStore.getStringOrNull(KEY_DEVICE_UUID);
        // An empty stored UUID counts as missing. A new random UUID is made once and reused by
        // every later call.
        if (uuid == null || uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString();
            preferenceStore.commitString(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }

    /**
     * Shared error handler that logs with the given message. The error still ends the subscription
     * it belongs to.
     */
    private static Consumer<Throwable> logError(final String message) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                logger.error(message, throwable);
            }
        };
    }
}
