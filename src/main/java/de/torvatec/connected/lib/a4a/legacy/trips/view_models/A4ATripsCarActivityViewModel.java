/*
 * Supplies the trips view on the car screen. It turns the RxJava 2 item stream from
 * ActivityItemsSource into an RxJava 1 Observable of trip items, using the same filtering and cap
 * as A4ATripsCarActivityViewModel$getTripsObservable$1. A trip click sends an analytics event and
 * passes the trip to the journey coordinator.
 */
package de.torvatec.connected.lib.a4a.legacy.trips.view_models;

import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenItemViewModel;
import de.torvatec.connected.lib.activity_screen.view_models.TripItemViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import kotlin.collections.CollectionsKt;

import rx.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements {@link IA4ATripsCarActivityViewModel} for the trips HMI view.
 */
public final class A4ATripsCarActivityViewModel implements IA4ATripsCarActivityViewModel {

    /**
     * Source of all activity-screen items; only its TripItemViewModel entries reach the trips
     * view.
     */
    private final ActivityItemsSource activityScreenCardsViewModel;
    private final JourneyCoordinator journeyUpdateCoordinator;
    private final EventSender analyticsSender;

    /**
     * Sole constructor.
     */
    public A4ATripsCarActivityViewModel(
          ActivityItemsSource activityScreenCardsViewModel,
          JourneyCoordinator journeyUpdateCoordinator, EventSender analyticsSender) {
        this.activityScreenCardsViewModel = activityScreenCardsViewModel;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.analyticsSender = analyticsSender;
    }

    @Override
    public Observable<List<TripItemViewModel>> getTripsObservable() {
        // With LATEST, a slow subscriber gets only the newest item list; lists emitted in between
        // are dropped.
        return RxJavaInterop.toV1Observable(activityScreenCardsViewModel.observeItems(),
              BackpressureStrategy.LATEST)
              .map(itemViewModels -> {
                  // A fresh list per emission, so the result of one emission is never changed by
                  // the next.
                  List<TripItemViewModel> tripViewModels = new ArrayList<>();
                  for (ActivityScreenItemViewModel viewModel : itemViewModels) {
                      if (viewModel instanceof TripItemViewModel) {
                          tripViewModels.add((TripItemViewModel) viewModel);
                      }
                  }
                  // A source with 55 trip items yields the first 40.
                  return CollectionsKt.take(tripViewModels,
                        A4ATripsCarActivityViewModelKt.MAX_DISPLAYED_TRIPS);
              });
    }

    @Override
    public void tripClicked(Trip trip) {
        // The analytics event is sent before the null check, so it is counted even when the trip
        // is null.
        analyticsSender.sendEvent(AnalyticsEvent.TRIP_CLICKED_ON_HMI);
        // The interface allows a null trip, and in that case the coordinator is not called.
        if (trip != null) {
            journeyUpdateCoordinator.updateTrip(trip);
        }
    }
}
