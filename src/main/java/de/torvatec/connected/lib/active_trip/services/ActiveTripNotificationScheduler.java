/*
 * Keeps an Android notification service in step with the repository's active trip. `init()`
 * subscribes to `getActiveTrip()`, starts `ActiveTripNotificationService` with each emitted trip
 * and stops it when a wrapper carries no trip. A logged-out event runs `stopNotificationService()`
 * through `doOnNext` before `takeUntil` ends the stream. The only shared state is the current
 * subscription, which each `init()` disposes and replaces, so a repeated call leaves a single
 * observation running.
 */
package de.torvatec.connected.lib.active_trip.services;

import android.content.Context;

import de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationService;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActiveTripNotificationScheduler implements ActiveTripScheduler {

    private final Context context;
    private final JourneyRepositoryContract journeyRepository;
    private final EventsSource eventsProvider;
    private final Logger logger;

    /**
     * Holds the one live observation; it is replaced by every `init()` call and is not disposed
     * anywhere else in this class.
     */
    private Disposable subscription;

    public ActiveTripNotificationScheduler(Context context, JourneyRepositoryContract journeyRepository, EventsSource eventsProvider) {

        // nothing is observed before init() is called
        this.subscription = Disposables.disposed();

        this.context = context;
        this.journeyRepository = journeyRepository;
        this.eventsProvider = eventsProvider;
        this.logger = LoggerFactory.getLogger("app");
    }

    @Override
    public void init() {
        // Disposing first makes a second `init()` cancel the earlier stream instead of running a
        // parallel one; on the first call it only disposes the placeholder.
        this.subscription.dispose();
        // the notification is stopped when the user logs out, which also ends the observation
        Observable<ActiveTripWrapper> map = this.journeyRepository.getActiveTrip().takeUntil(this.eventsProvider.loggedOutEvents()
                                                                                    .doOnNext(new Consumer<Unit>() {

            @Override
            public final void accept(Unit it) {
                stopNotificationService();
            }
        }));

        Consumer<ActiveTripWrapper> tripConsumer = new Consumer<ActiveTripWrapper>() {

            @Override
            public final void accept(ActiveTripWrapper activeTripWrapper) {
                Trip trip = activeTripWrapper.getTrip();
                // A null trip stops the service and a non-null trip starts it with that trip, so
                // each emission hands the latest state to the service.
                if (trip != null) {
                    startNotificationService(trip);
                } else {
                    stopNotificationService();
                }
            }
        };
        Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {

            @Override
            public final void accept(Throwable it) {
                // After an error the stream is terminated, so no further trip updates reach the
                // service until `init()` is called again.
                logger.error("unexpected error on active trip notification update", it);
            }
        };
        Disposable subscribe = map.subscribe(tripConsumer, errorConsumer);

        this.subscription = subscribe;
    }

    private void startNotificationService(Trip trip) {
        Context context = this.context;
        // Android delivers each start intent to `onStartCommand`, so a service that is already
        // running receives every new trip this way.
        context.startService(ActiveTripNotificationService.createStartIntent(context, trip));
    }

    private void stopNotificationService() {
        Context context = this.context;
        context.stopService(ActiveTripNotificationService.createStopIntent(context));
    }
}
