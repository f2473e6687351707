/*
 * Picks a trip to set as the current trip for automatic navigation, and reports to analytics why
 * it stops when it does. detectNextTrip builds one reactive chain that reads the active trip once
 * and continues only if none is set. It then loads all trips once and keeps the scheduled
 * non-predicted ones, and asks the smart navigation service which one to start next. Finally it
 * hands that trip to StartNextTripFunction, which calls back into startActiveTrip to reach the
 * journey coordinator. Nothing runs until the returned Completable is subscribed.
 */
package de.torvatec.connected.lib.a4a.legacy.autonav;

import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

/**
 * Detects the next trip that can be started for navigation and sets it as the new active trip.
 */
public final class AutoNavDetector implements IAutoNavDetector {

    private final JourneyRepositoryContract journeyRepository;
    private final JourneyCoordinator journeyUpdateCoordinator;
    private final ISmartNavService smartNavService;
    private final EventSender analyticsSender;


    /**
     * Constructor. Sets the given parameters.
     *
     * @param journeyRepository       Provides the active trip and all trips
     * @param journeyUpdateCoordinator Sets the new current trip
     * @param smartNavService         Picks the next trip to start navigation for
     * @param analyticsSender         Sends analytics information
     */
    public AutoNavDetector(JourneyRepositoryContract journeyRepository,
                           JourneyCoordinator journeyUpdateCoordinator,
                           ISmartNavService smartNavService,
                           EventSender analyticsSender) {
        this.journeyRepository = journeyRepository;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.smartNavService = smartNavService;
        this.analyticsSender = analyticsSender;
    }

    /**
     * Detects the most suitable trip to be started and sets it as the new current trip.<br>
     * Only trips with an arrival time are evaluated, predicted trips are left out.
     */
    @Override
    public Completable detectNextTrip() {

        // take(1) works on a single snapshot of the active trip, so the chain can finish even if
        // the repository stream keeps emitting.
        Observable<ActiveTripWrapper> activeTrip = journeyRepository.getActiveTrip()
                .take(1);
        activeTrip = logIfAlreadyExistingActiveTrip(activeTrip);

        // When a current trip exists, the filter drops it and the stream completes empty, so the
        // returned Completable completes without setting a trip.
        Observable<List<Trip>> scheduledNonPredictedTrips = activeTrip
                .filter(NoCurrentTripPredicate.INSTANCE) //If any currentTrip is set, no other trip is needed
                .flatMapSingle(new Function<ActiveTripWrapper, Single<List<Trip>>>() {
                    @Override
                    public Single<List<Trip>> apply(ActiveTripWrapper activeTripWrapper) throws Exception {
                        return allScheduledNonPredictedTrips();
                    }
                });
        scheduledNonPredictedTrips = logIfNoScheduledNonPredictedTrips(
                scheduledNonPredictedTrips);

        // flatMapMaybe passes a trip on only when the service found one; an empty Maybe ends the
        // chain with nothing started.
        return scheduledNonPredictedTrips
                .flatMapMaybe(new Function<List<Trip>, Maybe<Trip>>() {
                    @Override
                    public Maybe<Trip> apply(List<Trip> scheduledNonPredictedTrips)
                            throws Exception {
                        return findNextTrip(scheduledNonPredictedTrips);
                    }
                })
                .flatMapCompletable(new StartNextTripFunction(this));
    }

    private Single<List<Trip>> allScheduledNonPredictedTrips() {
        // singleOrError turns the first emitted trip list into a Single; if getTrips completes
        // without emitting, the chain fails with an error instead of completing.
        return journeyRepository.getTrips()
                .take(1)
                .singleOrError()
                .map(NonPredictedTripFilter.INSTANCE);
    }

    private Maybe<Trip> findNextTrip(List<Trip> scheduledNonPredictedTrips) {
        Maybe<Trip> nextTrip = smartNavService.retrieveNextTripToStartNavigation(
                scheduledNonPredictedTrips);
        // doOnComplete fires only when the service returns no trip. An empty input list is skipped
        // here because logIfNoScheduledNonPredictedTrips has already reported it as noPlannedTrip,
        // so each case sends one event.
        nextTrip = nextTrip.doOnComplete(new Action() {
            @Override
            public void run() throws Exception {
                if (!scheduledNonPredictedTrips.isEmpty()) {
                    analyticsSender.sendEvent(
                            AnalyticsEvent.AUTO_NAV_TRIP_NOT_STARTED_ALL_SCHEDULED_TRIPS_OUTSIDE_WINDOW);
                }
            }
        });
        return nextTrip;
    }

    /**
     * Package-private so StartNextTripFunction can call it; the analytics event is sent before the
     * coordinator updates the trip.
     */
    void startActiveTrip(Trip trip) {
        analyticsSender.sendEvent(AnalyticsEvent.AUTO_NAV_TRIP_IS_SET_AS_CURRENT_TRIP);
        journeyUpdateCoordinator.updateTrip(trip);
    }

    private Observable<ActiveTripWrapper> logIfAlreadyExistingActiveTrip(Observable<ActiveTripWrapper> activeTrip) {
        return activeTrip
                .doOnNext(new Consumer<ActiveTripWrapper>() {
                    @Override
                    public void accept(ActiveTripWrapper activeTripWrapper) throws Exception {
                        // Reports the stop reason currentTrip here; NoCurrentTripPredicate later
                        // drops the same wrapper, so this logging must stay before that filter.
                        if (activeTripWrapper.getTrip() != null) {
                            analyticsSender.sendEvent(
                                    AnalyticsEvent.AUTO_NAV_NOT_STARTED_NO_ACTIVE_TRIP,
                                    new Pair<>(AnalyticsKey2.REASON, "currentTrip"));
                        }
                    }
                });
    }

    private Observable<List<Trip>> logIfNoScheduledNonPredictedTrips(Observable<List<Trip>> scheduledNonPredictedTrips) {
        return scheduledNonPredictedTrips
                .doOnNext(new Consumer<List<Trip>>() {
                    @Override
                    public void accept(List<Trip> trips) throws Exception {
                        // An empty list is not filtered out; it still flows on to findNextTrip,
                        // whose own empty-completion event is skipped for it.
                        if (trips.isEmpty()) {
                            analyticsSender.sendEvent(AnalyticsEvent.AUTO_NAV_NOT_STARTED_NO_ACTIVE_TRIP,
                                    new Pair<>(AnalyticsKey2.REASON, "noPlannedTrip"));
                        }
                    }
                });
    }
}
