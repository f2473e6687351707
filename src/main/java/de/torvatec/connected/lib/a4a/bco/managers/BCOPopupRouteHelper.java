/*
 * Decides whether a single-trip popup should be shown in the car and, if so, publishes the route
 * for it. determinePopupRoute first readies the CDS data hub and navigation service with the car
 * context. It then runs a one-shot reactive chain: stop if guidance is active, stop if an offboard
 * trip is already active, fetch the next trip, and ask the smart-nav service whether that trip
 * should start navigation. A resulting trip becomes a BCORouteData pushed onto the relay that
 * bcoRoute exposes. The chain's subscription goes into the injected CompositeSubscription, which
 * the chain clears again when it is unsubscribed.
 */
package de.torvatec.connected.lib.a4a.bco.managers;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.PublishRelay;
import com.sysalio.connected.CarContext;

import de.torvatec.connected.lib.a4a.bco.exceptions.BCONoPopupNeededException;
import de.torvatec.connected.lib.a4a.bco.managers.models.BCORouteData;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOSingleTripPopupCarActivity;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.NoSuchElementException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

/**
 * Central place where the route determination is done for popups triggered by BCO.
 */
public class BCOPopupRouteHelper implements IBCOPopupRouteHelper {

    static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    private ICdsDataHub cdsDataHub;
    private ITripProviderService tripProviderService;
    private JourneyRepositoryContract journeyRepository;
    private ICdsNavigationService cdsNavigationService;
    private ISmartNavService smartNavService;
    private SchedulerSource schedulerProvider;
    /**
     * PublishRelay keeps no replay, so a caller must subscribe to bcoRoute before
     * determinePopupRoute emits, or it misses that route.
     */
    PublishRelay<BCORouteData> routeData = PublishRelay.create();

    /**
     * Shared with the creator; the logic subscription is added here, and the chain's unsubscribe
     * hook clears everything this composite holds.
     */
    private CompositeSubscription compositeSubscription;

    public BCOPopupRouteHelper(ITripProviderService tripProviderService, JourneyRepositoryContract journeyRepository,
                               ICdsDataHub cdsDataHub, ICdsNavigationService cdsNavigationService,
                               ISmartNavService smartNavService,
                               SchedulerSource schedulerProvider,
                               CompositeSubscription compositeSubscription) {
        this.cdsDataHub = cdsDataHub;
        this.tripProviderService = tripProviderService;
        this.journeyRepository = journeyRepository;
        this.cdsNavigationService = cdsNavigationService;
        this.smartNavService = smartNavService;
        this.schedulerProvider = schedulerProvider;
        this.compositeSubscription = compositeSubscription;
    }

    @Override
    public void determinePopupRoute(@NonNull CarContext carContext) {
        // The hub must be given the car context before isReady can report true; without it the
        // method exits here and never touches the navigation service.
        cdsDataHub.highFive(carContext);

        if (!cdsDataHub.isReady()) {
            LOGGER.warn("Could not ready CdsDataHub. Popup route will not be determined.");
            return;
        }

        // Only reached once the data hub is ready.
        cdsNavigationService.highFive(carContext);

        // take(1) keeps only the car's current (or, before it has reported one, its first)
        // guidance status, so the chain handles one status and then completes.
        Subscription logicSubscription = cdsNavigationService
                .navigationStatus()
                .take(1)
                .subscribeOn(schedulerProvider.io())
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean isNavigationActive) {
                        boolean continueProcedureLogic;
                        // Dropping a true value leaves the stream empty, so toSingle below fails
                        // with NoSuchElementException and onError logs the generic warning instead
                        // of a popup.
                        if (isNavigationActive) {
                            LOGGER.debug("Navigation is active. No popup will be displayed.");
                            continueProcedureLogic = false;
                        } else {
                            LOGGER.debug("Navigation is not active. Continuing popup logic.");
                            continueProcedureLogic = true;
                        }
                        return continueProcedureLogic;
                    }
                })
                .flatMap(new Func1<Boolean, Observable<MapReadyEvent>>() {
                    @Override
                    public Observable<MapReadyEvent> call(Boolean isNavigationActive) {
                        // Only false gets past the filter above, so false is the value passed on
                        // here and only used in log text.
                        return proceedWithCurrentTripLogic(isNavigationActive)
                                .toObservable();
                    }
                })
                .flatMap(new Func1<MapReadyEvent, Observable<Trip>>() {
                    @Override
                    public Observable<Trip> call(MapReadyEvent mapReadyEvent) {
                        // Runs only after the active-trip check emitted its MapReadyEvent; an
                        // active offboard trip ends the chain with an error before this point.
                        return tripProviderService.getNext()
                                .toObservable();
                    }
                })
                .filter(new Func1<Trip, Boolean>() {
                    @Override
                    public Boolean call(Trip trip) {
                        // A filtered-out null trip also empties the stream, so it ends in
                        // toSingle's NoSuchElementException and the warning branch of onError.
                        if (trip == null) {
                            LOGGER.debug("No next trip. No popup will be displayed.");
                            return false;
                        } else {
                            LOGGER.debug("Next trip found. Continuing popup logic.");
                        }
                        return true;
                    }
                })
                .toSingle()
                .flatMap(new Func1<Trip, Single<Trip>>() {
                    @Override
                    public Single<Trip> call(Trip trip) {
                        return RxJavaInterop.toV1Single(smartNavService.retrieveNextTripToStartNavigation(Collections.singletonList(trip)))
                                .onErrorResumeNext(new Func1<Throwable, Single<Trip>>() {
                                    @Override
                                    public Single<Trip> call(Throwable throwable) {

                                        // NoSuchElementException from the smart-nav service means
                                        // no trip qualifies, so it becomes a null success that
                                        // onSuccess logs as outside the TTL window; any other
                                        // error still reaches onError.
                                        if (throwable instanceof NoSuchElementException) {
                                            return Single.just(null);
                                        }

                                        return Single.error(throwable);
                                    }
                                });
                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {
                        // Clearing unsubscribes and removes every subscription in the shared
                        // composite, not just this chain.
                        compositeSubscription.clear();
                    }
                })
                .subscribe(new SingleSubscriber<Trip>() {
                    @Override
                    public void onSuccess(Trip trip) {
                        // Null comes only from the NoSuchElementException recovery above, because
                        // the earlier filter already removed null trips.
                        if (trip == null) {
                            LOGGER.debug("BCO Popup will not be displayed: No trip within TTL window.");
                        } else {
                            LOGGER.debug("Popup will be displayed: Next trip is within time to leave window.");

                            // The trip is packed into the bundle the single-trip popup activity
                            // reads, and the pair is emitted to bcoRoute subscribers.
                            Bundle singleTripParams = BCOSingleTripPopupCarActivity.getBundle(trip);
                            BCORouteData bcoRouteData = new BCORouteData(singleTripParams, BCOSingleTripPopupCarActivity.class);
                            routeData.call(bcoRouteData);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // This exception is the planned stop when an offboard trip is active, so
                        // it is logged at debug level; empty streams and service failures go to
                        // the warning branch.
                        if (throwable instanceof BCONoPopupNeededException) {
                            LOGGER.debug(throwable.getMessage());
                        } else {
                            LOGGER.warn("BCO will not display a popup", throwable);
                        }
                    }
                });
        // Registering the subscription lets the composite's owner cancel a chain that is still
        // running.
        compositeSubscription.addAll(logicSubscription);

    }

    @NonNull
    private Single<MapReadyEvent> proceedWithCurrentTripLogic(final boolean isNavigationActive) {
        // take(1) uses only the first active-trip wrapper; if the repository completes without
        // one, singleOrError fails with NoSuchElementException and the main chain logs a warning.
        return RxJavaInterop.toV1Single(journeyRepository.getActiveTrip()
                .take(1)
                .flatMap(new Function<ActiveTripWrapper, ObservableSource<? extends MapReadyEvent>>() {
                    @Override
                    public ObservableSource<? extends MapReadyEvent> apply(ActiveTripWrapper activeTripWrapper) throws Exception {
                        // A wrapper with a trip means an active offboard trip exists; the
                        // BCONoPopupNeededException error stops the popup chain, and its message
                        // includes the guidance flag.
                        if (activeTripWrapper.getTrip() != null) {
                            return io.reactivex.Observable
                                    .error(new BCONoPopupNeededException(
                                            "We have an active trip offboard and the navigation system active: "
                                                    + isNavigationActive
                                                    + " Passing the procedure logic to the sync service"));
                        } else {
                            LOGGER.debug("No active offboard trip and the navigation system active: " + isNavigationActive
                                    + " Continuing popup logic.");
                            // MapReadyEvent.INSTANCE carries no data; it only signals the next
                            // step to fetch the next trip.
                            return io.reactivex.Observable.just(MapReadyEvent.INSTANCE);
                        }
                    }
                }).singleOrError());
    }

    @Override
    @NonNull
    public Observable<BCORouteData> bcoRoute() {
        // Exposes the relay read-only so callers can observe routes but cannot push their own.
        return routeData.asObservable();
    }
}
