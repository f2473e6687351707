/*
 * Opens `ActiveTripActivity` for active trips reported by the repository and publishes a `Unit` on
 * `screenOpenedEvents` after each opening. `init()` builds one chain: `mapNotNullObservable` maps
 * wrappers to trips through `TripExtractor`, `takeUntil` ends the stream on logout, and
 * `observeObservableOnMainThread` wraps it before the consumer runs. The relay is exposed only
 * through `hide()`, so outside code can listen but cannot push events.
 */
package de.torvatec.connected.lib.active_trip.services;

import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import com.jakewharton.rxrelay2.PublishRelay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActiveTripScreenRouter implements ActiveTripRouter {

    private final Context context;
    private final JourneyRepositoryContract journeyRepository;
    private final EventsSource eventsProvider;
    private final Logger logger;

    /**
     * `PublishRelay` neither replays nor terminates, so only subscribers present when a screen
     * opens receive that event, and logout never completes the event stream.
     */
    private final PublishRelay<Unit> activeTripScreenOpenedRelay;

    private Disposable disposable;
    private final Observable<Unit> screenOpenedEvents;

    public ActiveTripScreenRouter(Context context, JourneyRepositoryContract journeyRepository, EventsSource eventsProvider) {

        // starts out disposed so that the first init() subscribes
        this.disposable = Disposables.disposed();

        this.context = context;
        this.journeyRepository = journeyRepository;
        this.eventsProvider = eventsProvider;
        this.logger = LoggerFactory.getLogger("app");
        this.activeTripScreenOpenedRelay = PublishRelay.create();
        this.screenOpenedEvents = this.activeTripScreenOpenedRelay.hide();
    }

    @Override
    public void init() {
        Disposable disposable = this.disposable;
        // subscribe only when the active trip is not observed yet
        if (disposable.isDisposed()) {
            Observable<Trip> map = RxJavaExtensionsKt.mapNotNullObservable(this.journeyRepository.getActiveTrip(), TripExtractor.INSTANCE);
            Observable<Trip> takeUntil = map.takeUntil(this.eventsProvider.loggedOutEvents());
            Observable<Trip> observeOnMainThread = RxJavaExtensionsKt.observeObservableOnMainThread(takeUntil);
            Consumer<Trip> tripConsumer = new Consumer<Trip>() {

                @Override
                public final void accept(Trip trip) {
                    openActiveTripScreen(trip);
                    // The event is published only after `startActivity` returns, so listeners hear
                    // of an opening once the intent has been sent.
                    activeTripScreenOpenedRelay.accept(Unit.INSTANCE);
                }
            };
            Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {

                @Override
                public final void accept(Throwable it) {
                    // Errors are only logged; the stream has ended, and the disposed state lets a
                    // later `init()` restart it.
                    logger.error("unexpected error on active trip update", it);
                }
            };
            Disposable subscribe = observeOnMainThread.subscribe(tripConsumer, errorConsumer);
            this.disposable = subscribe;
        }
    }

    private void openActiveTripScreen(Trip trip) {
        // the third argument keeps its default value (mask 4)
        Intent createIntent = ActiveTripActivity.Companion.createIntent$default(ActiveTripActivity.Companion, this.context, trip, false, 4, null);
        this.context.startActivity(createIntent);
    }

    @Override
    public Observable<Unit> getScreenOpenedEvents() {
        // Every call returns the same hidden view of the relay.
        return this.screenOpenedEvents;
    }
}
