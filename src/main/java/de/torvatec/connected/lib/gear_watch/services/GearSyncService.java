/*
 * Keeps a live stream of GearResponse states and pushes a new one whenever the user logs in or
 * out, the trip list changes, or a ConnectedVehicle event arrives on the event bus. The
 * constructor starts all these subscriptions, and every handler publishes into the one shared
 * stateRelay, which observeState exposes to callers. Login, trip and vehicle events each publish a
 * fresh initial-setup response, while logout publishes a model-change response instead. Errors
 * from each source are only logged. getCurrentState does not read the relay; it builds a new
 * initial-setup response on each call.
 */
package de.torvatec.connected.lib.gear_watch.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.factory.CommandResultFactory;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

import kotlin.Unit;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GearSyncService implements GearSyncApi {

    private static final Logger log = LoggerFactory.getLogger("app");
    private EventsSource userSession;
    private JourneyRepositoryContract tripRepository;
    private EventBus<Object> threadRunner;
    /**
     * A PublishRelay hands each value only to observers subscribed at that moment and replays
     * nothing, so a late observer sees no state until the next event.
     */
    private com.jakewharton.rxrelay.PublishRelay<GearResponse> stateRelay;
    private CommandResultFactory gearStore;

    public GearSyncService(EventsSource userSession, JourneyRepositoryContract tripRepository,
                           EventBus<Object> threadRunner, CommandResultFactory gearStore) {
        // The relay must exist before the subscribe calls below, because a source that emits on
        // subscription would otherwise call call() on a null field.
        stateRelay = com.jakewharton.rxrelay.PublishRelay.create();
        this.userSession = userSession;
        this.tripRepository = tripRepository;
        this.threadRunner = threadRunner;
        this.gearStore = gearStore;

        subscribeToUserSession();
        subscribeToTrips();
        subscribeToVehicleEvents();
    }

    @Override
    public GearResponse getCurrentState() {
        // Builds a new response on every call rather than returning the last pushed value, so
        // callers can use it as a starting state before observeState delivers anything.
        return gearStore.createInitialSetupResponse();
    }

    @Override
    public rx.Observable<GearResponse> observeState() {
        return stateRelay.asObservable();
    }

    private void subscribeToUserSession() {
        // RxJava 2 consumers are raw types here, so each accept casts its payload; the Unit value
        // carries no data and is ignored.
        userSession.loggedInEvents().subscribe(
            new io.reactivex.functions.Consumer() {
                @Override
                public void accept(final Object value) throws Exception {
                    onUserLogin((Unit) value);
                }

                public void onUserLogin(Unit unit) throws Exception {
                    GearResponse state = gearStore.createInitialSetupResponse();
                    stateRelay.call(state);
                }
            },
            new io.reactivex.functions.Consumer() {
                @Override
                public void accept(final Object o) throws Exception {
                    onUserLoginErrorLogged((Throwable) o);
                }

                public void onUserLoginErrorLogged(Throwable throwable) {
                    log.error("Unable to handle user log in", throwable);
                }
            }
        );

        // Logout is the only source that publishes a model-change response rather than an
        // initial-setup one.
        userSession.loggedOutEvents().subscribe(
            new io.reactivex.functions.Consumer() {
                @Override
                public void accept(final Object value) throws Exception {
                    onModelChanged((Unit) value);
                }

                public void onModelChanged(Unit unit) throws Exception {
                    GearResponse buildingResult = gearStore.createModelChangeResponse();
                    stateRelay.call(buildingResult);
                }
            },
            new io.reactivex.functions.Consumer() {
                @Override
                public void accept(final Object o) throws Exception {
                    onUserLogoutError((Throwable) o);
                }

                public void onUserLogoutError(Throwable throwable) {
                    log.error("Unable to handle user log out", throwable);
                }
            }
        );
    }

    @NonNull
    private io.reactivex.disposables.Disposable subscribeToTrips() {
        // distinctUntilChanged drops a trip list equal to the previous one, so an unchanged list
        // triggers no new state; the trips themselves are not read.
        return tripRepository.getTrips().distinctUntilChanged()
            .subscribe(
                new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        onTripsChanged((List<Trip>) o);
                    }

                    public void onTripsChanged(List<Trip> trips) throws Exception {
                        GearResponse currentState = gearStore.createInitialSetupResponse();
                        stateRelay.call(currentState);
                    }
                },
                new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(final Object o) throws Exception {
                        onTripsSyncError((Throwable) o);
                    }

                    public void onTripsSyncError(Throwable throwable) throws Exception {
                        // Unlike the other error handlers, this logs at warn level with only the
                        // message and no stack trace.
                        log.warn("Could not sync trips with Gear service: " + throwable.getMessage());
                    }
                }
            );
    }

    private void subscribeToVehicleEvents() {
        // Only ConnectedVehicle events are observed, through RxJava 1 Action1 callbacks, so each
        // call receives an untyped payload to cast.
        threadRunner.observeEvents(ConnectedVehicle.class)
            .subscribe(
                new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        onVehicleEvent((ConnectedVehicle) o);
                    }

                    public void onVehicleEvent(ConnectedVehicle connectedVehicle) {
                        // The vehicle's contents are not used; any vehicle event simply refreshes
                        // the state with a new initial-setup response.
                        GearResponse state = gearStore.createInitialSetupResponse();
                        stateRelay.call(state);
                    }
                },
                new rx.functions.Action1() {
                    @Override
                    public void call(final Object o) {
                        onVehicleEventError((Throwable) o);
                    }

                    public void onVehicleEventError(Throwable throwable) {
                        log.error("Unable to handle vehicle events", throwable);
                    }
                }
            );
    }
}
