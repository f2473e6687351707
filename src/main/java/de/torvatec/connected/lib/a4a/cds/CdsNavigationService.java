/*
 * Turns raw navigation car-data events from the injected data hub into cached streams of
 * destinations, distance info, vehicle position and route-guidance state. highFive readies the hub
 * and, only if the hub then reports ready, subscribes five internal pipelines. Each pipeline hooks
 * one or more event keys, converts the payloads through the injected factories, and pushes the
 * results into BehaviorRelay fields as a side effect. The public accessors expose those relays
 * read-only, so a subscriber gets the latest cached value at once and later updates as they
 * arrive. mopUp drops the pipelines, but the relays and their last values stay in place for the
 * next highFive.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarData;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.data.NavigationCurrentPosition;
import com.sysalio.connected.car.data.NavigationCurrentPositionAdditionalInfo;
import com.sysalio.connected.car.data.NavigationCurrentPositionDescription;
import com.sysalio.connected.car.data.NavigationDestinationCountDown;
import com.sysalio.connected.car.data.NavigationDestinationDescription;
import com.sysalio.connected.car.data.NavigationFinalDestination;
import com.sysalio.connected.car.data.NavigationNextDestination;
import com.sysalio.connected.car.data.NavigationRouteGuidance;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.a4a.cds.models.VehicleNavigationToDestinationInfo;
import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;
import de.torvatec.connected.lib.di.AppInjector;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func2;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

public class CdsNavigationService extends SafeObservableSupport implements ICdsNavigationService {

    /**
     * Relays keep the newest value and replay it to each new subscriber. Unlike a Subject they
     * carry no terminal events, so an error in a pipeline never completes or fails the public
     * streams.
     */
    private BehaviorRelay<LatLng> nextDestinationCoordinates;

    /**
     * Filled by the final-destination pipeline together with finalDestination, holding only the
     * coordinates of the same event pair.
     */
    private BehaviorRelay<LatLng> finalDestinationCoordinates;

    private BehaviorRelay<VehicleLocationInfo> nextDestination;

    private BehaviorRelay<VehicleLocationInfo> finalDestination;

    /**
     * Fed from COUNT_DOWN_TO_NEXT_DESTINATION events, always with null as the last factory
     * argument.
     */
    private BehaviorRelay<VehicleNavigationToDestinationInfo> infoToNextDestination;

    /**
     * Receives only valid positions, so its cached value is the last valid fix seen.
     */
    private BehaviorRelay<VehicleLocationInfo> vehicleLocation;

    /**
     * Mirrors the isEnabled flag of the newest ROUTE_GUIDANCE event.
     */
    private BehaviorRelay<Boolean> navigationStatus;

    /**
     * True only between a highFive that found the hub ready and the next mopUp. It guards against
     * subscribing twice and against clearing when nothing runs.
     */
    private boolean isReady;

    @Inject
    ICdsDataHub cdsDataHub;

    /**
     * Holds the five pipeline subscriptions so that mopUp can drop them together.
     */
    @Inject
    CompositeSubscription disposables;

    @Inject
    IVehicleNavigationToDestinationFactory vehicleNavigationToDestinationFactory;

    @Inject
    IVehicleLocationInfoFactory vehicleLocationInfoFactory;

    /**
     * Relays are created before field injection, so the accessors work right after construction
     * even though no data flows until highFive.
     */
    public CdsNavigationService() {
        super();
        navigationStatus = BehaviorRelay.create();
        vehicleLocation = BehaviorRelay.create();
        nextDestinationCoordinates = BehaviorRelay.create();
        finalDestinationCoordinates = BehaviorRelay.create();
        nextDestination = BehaviorRelay.create();
        finalDestination = BehaviorRelay.create();
        infoToNextDestination = BehaviorRelay.create();
        // Fills the @Inject fields; until this runs, cdsDataHub, disposables and both factories
        // are null.
        inject();
    }

    private void inject() {
        AppInjector.get().getAppComponent().inject(this);
    }

    @Override
    public void highFive(@NonNull final CarContext context) {
        if (isReady) {
            LOGGER.trace("I am already running, no need to start again. All good.");
        } else {
            // The hub is asked to get ready first. Every pipeline below calls cdsDataHub.hook, so
            // the pipelines are built only once the hub says it is ready.
            cdsDataHub.highFive(context);
            if (!cdsDataHub.isReady()) {
                // On this path isReady stays false, so a later highFive tries the whole start
                // again.
                LOGGER.warn("Could not ready CdsNavigationService");
            } else {
                // Each make method builds its pipeline and subscribes at once. The returned
                // subscription goes into the composite so that mopUp can cancel it.
                disposables.add(makeInfoToNextDestinationSubscription());
                disposables.add(makeNextDestinationSubscription());
                disposables.add(makeFinalDestinationSubscription());
                disposables.add(makeVehiclePositionSubscription());
                disposables.add(makeRouteGuidanceSubscription());
                // Set last, after every subscription is in place.
                isReady = true;
            }
        }
    }

    @Override
    public void mopUp() {
        if (!isReady) {
            LOGGER.trace("I am not running, no need to mopUp.");
        } else {
            // clear() unsubscribes and removes the subscriptions but, unlike unsubscribe(), leaves
            // the composite usable, so a later highFive can add new ones. The relays are not
            // reset, so their cached values survive.
            disposables.clear();
            clearCallStack();
            isReady = false;
        }
    }

    @NonNull
    private Subscription makeInfoToNextDestinationSubscription() {
        // The observer does nothing with the items. Subscribing is what starts the pipeline, whose
        // real work is the relay push in doOnNext.
        return safeInfoToNextDestinationObservable()
                .subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeNextDestinationSubscription() {
        return safeNextDestinationObservable()
                .subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeFinalDestinationSubscription() {
        return safeFinalDestinationObservable()
                .subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeVehiclePositionSubscription() {
        return safeVehiclePositionObservable()
                .subscribe(getEmptyObserver());
    }

    @NonNull
    private Subscription makeRouteGuidanceSubscription() {
        return safeRouteGuidanceObservable()
                .subscribe(getEmptyObserver());
    }

    @NonNull
    private Observable<Object> safeInfoToNextDestinationObservable() {
        // The method name registered here is the same name passed to applyStackReset and
        // applyErrorHandler below, so all three refer to one pipeline.
        notifyCallStackFor("safeInfoToNextDestinationObservable");
        // The payload cast to NavigationDestinationCountDown relies on this key only carrying that
        // type. A ClassCastException thrown inside doOnNext becomes an onError, which reaches the
        // error handler composed below.
        return cdsDataHub
                .hook(CarData.Navigation.COUNT_DOWN_TO_NEXT_DESTINATION, 3000)
                .doOnNext(new Action1<CarDataEvent>() {
                    @Override public void call(final CarDataEvent carDataEvent) {
                        final NavigationDestinationCountDown destinationCountDown = (NavigationDestinationCountDown)carDataEvent.value;
                        // Passes air distance, driving direction, road distance and remaining time
                        // straight through; the fifth argument is always null here.
                        infoToNextDestination.call(vehicleNavigationToDestinationFactory.createVehicleNavigationToDestinationInfo(
                                destinationCountDown.airDistance,
                                destinationCountDown.drivingDirection,
                                destinationCountDown.distance,
                                destinationCountDown.remainingTime,
                                null));
                    }
                })
                .compose(applyStackReset("safeInfoToNextDestinationObservable"))
                .compose(applyErrorHandler("safeInfoToNextDestinationObservable", new Func0() {
                    @Override public Object call() {
                        // The fallback builds a fresh pipeline by calling this method again, which
                        // also repeats notifyCallStackFor for the same name.
                        return CdsNavigationService.this.safeInfoToNextDestinationObservable();
                    }
                }))
                .compose(applyLogger("Next destination info"));
    }

    @NonNull
    private Observable<Object> safeNextDestinationObservable() {
        notifyCallStackFor("safeNextDestinationObservable");
        // combineLatest stays silent until both hooks have emitted once, then emits on every event
        // from either, pairing it with the latest value of the other. Example: NEXT_DESTINATION
        // arrives alone and nothing is emitted; its description arrives and one info is built; a
        // later description alone yields a new info that reuses the old destination.
        return Observable.combineLatest(cdsDataHub.hook(CarData.Navigation.NEXT_DESTINATION, 3000),
                        cdsDataHub.hook(CarData.Navigation.NEXT_DESTINATION_DESCRIPTION, 3000),
                new Func2() {
                    @Override public Object call(final Object nextDestCarDataEvent, final Object nextDestDescCarDataEvent) {
                        final NavigationNextDestination destination = (NavigationNextDestination)((CarDataEvent)nextDestCarDataEvent).value;
                        final NavigationCurrentPositionDescription destinationDescription =
                                (NavigationCurrentPositionDescription)((CarDataEvent)nextDestDescCarDataEvent).value;
                        final LatLng coords = new LatLng(destination.latitude, destination.longitude);
                        // Pushed inside the combiner, so the coordinates update on every combined
                        // emission, even when only the description changed, and before
                        // nextDestination gets the matching info.
                        nextDestinationCoordinates.call(coords);
                        return vehicleLocationInfoFactory.createVehicleLocationInfo(
                                coords,
                                destination.name,
                                destinationDescription.houseNumber,
                                destinationDescription.street,
                                destinationDescription.crossStreet,
                                destinationDescription.city,
                                destinationDescription.country,
                                null);
                    }
                })
                .doOnNext(new Action1() {
                    @Override public void call(final Object locationInfo) {
                        // The combiner above returns the factory result, so each item reaching
                        // here is that VehicleLocationInfo.
                        nextDestination.call((VehicleLocationInfo)locationInfo);
                    }
                })
                .compose(applyStackReset("safeNextDestinationObservable"))
                .compose(applyErrorHandler("safeNextDestinationObservable", new Func0() {
                    @Override public Object call() {
                        return CdsNavigationService.this.safeNextDestinationObservable();
                    }
                }))
                .compose(applyLogger("Next destination"));
    }

    @NonNull
    private Observable<Object> safeFinalDestinationObservable() {
        notifyCallStackFor("safeFinalDestinationObservable");
        // Same pairing rules as the next-destination pipeline, built from the final destination
        // event and its description event.
        return Observable.combineLatest(cdsDataHub.hook(CarData.Navigation.FINAL_DESTINATION, 3000),
                cdsDataHub.hook(CarData.Navigation.FINAL_DESTINATION_DESCRIPTION, 3000),
                new Func2() {
                    @Override public Object call(final Object finalDestCarDataEvent, final Object finalDestDescCarDataEvent) {
                        final NavigationFinalDestination destination = (NavigationFinalDestination)((CarDataEvent)finalDestCarDataEvent).value;
                        final NavigationDestinationDescription destinationDescription =
                                (NavigationDestinationDescription)((CarDataEvent)finalDestDescCarDataEvent).value;
                        final LatLng coords = new LatLng(destination.latitude, destination.longitude);
                        finalDestinationCoordinates.call(coords);
                        // The name argument is an empty string here, while the next-destination
                        // pipeline passes the destination's own name.
                        return vehicleLocationInfoFactory.createVehicleLocationInfo(
                                coords,
                                "",
                                destinationDescription.houseNumber,
                                destinationDescription.street,
                                destinationDescription.crossStreet,
                                destinationDescription.city,
                                destinationDescription.country,
                                null);
                    }
                })
                .doOnNext(new Action1() {
                    @Override public void call(final Object locationInfo) {
                        finalDestination.call((VehicleLocationInfo)locationInfo);
                    }
                })
                .compose(applyStackReset("safeFinalDestinationObservable"))
                .compose(applyErrorHandler("safeFinalDestinationObservable", new Func0() {
                    @Override public Object call() {
                        return CdsNavigationService.this.safeFinalDestinationObservable();
                    }
                }))
                .compose(applyLogger("Final destination"));
    }

    @NonNull
    private Observable<Object> safeVehiclePositionObservable() {
        notifyCallStackFor("safeVehiclePositionObservable");
        // Three-way combineLatest: nothing comes out until position, additional info and
        // description have each arrived once. After that, any one of them triggers a rebuild that
        // uses the latest values of the other two.
        return Observable.combineLatest(cdsDataHub.hook(CarData.Navigation.CURRENT_POSITION, 3000),
                cdsDataHub.hook(CarData.Navigation.CURRENT_POSITION_ADDITIONAL_INFO, 3000),
                cdsDataHub.hook(CarData.Navigation.CURRENT_POSITION_DESCRIPTION, 3000),
                new Func3() {
                    @Override
                    public Object call(final Object locationCarDataEvent,
                                               final Object locationAdditionalInfoCarDataEvent,
                                               final Object locationDescCarDataEvent) {
                        final NavigationCurrentPosition location = (NavigationCurrentPosition)((CarDataEvent)locationCarDataEvent).value;
                        final NavigationCurrentPositionAdditionalInfo locationAdditionalInfo
                                = (NavigationCurrentPositionAdditionalInfo)((CarDataEvent)locationAdditionalInfoCarDataEvent).value;
                        final NavigationCurrentPositionDescription  locationDescription
                                = (NavigationCurrentPositionDescription)((CarDataEvent)locationDescCarDataEvent).value;
                        // Invalid positions are mapped to null and skipped below
                        if (!location.isValid()) {
                            return null;
                        }

                        final LatLng coords = new LatLng(location.latitude, location.longitude);
                        // Unlike the destination pipelines, the name is null and the heading from
                        // the additional info fills the last argument.
                        return vehicleLocationInfoFactory.createVehicleLocationInfo(
                                coords,
                                null,
                                locationDescription.houseNumber,
                                locationDescription.street,
                                locationDescription.crossStreet,
                                locationDescription.city,
                                locationDescription.country,
                                locationAdditionalInfo.heading);
                    }
                })
                .doOnNext(new Action1() {
                    @Override public void call(final Object locationInfo) {
                        // Null items still travel on to the logger, since only the relay push is
                        // skipped; the vehicleLocation relay keeps its previous valid value.
                        if (locationInfo == null) {
                            return;
                        }
                        vehicleLocation.call((VehicleLocationInfo)locationInfo);
                    }
                })
                .compose(applyStackReset("safeVehiclePositionObservable"))
                .compose(applyErrorHandler("safeVehiclePositionObservable", new Func0() {
                    @Override public Object call() {
                        return CdsNavigationService.this.safeVehiclePositionObservable();
                    }
                }))
                .compose(applyLogger("Vehicle location"));
    }

    @NonNull
    private Observable<Object> safeRouteGuidanceObservable() {
        notifyCallStackFor("safeRouteGuidanceObservable");
        // A single hook with no combining, so every ROUTE_GUIDANCE event updates navigationStatus
        // directly.
        return cdsDataHub
                .hook(CarData.Navigation.ROUTE_GUIDANCE, 3000)
                .doOnNext(new Action1<CarDataEvent>() {
                    @Override public void call(final CarDataEvent carDataEvent) {
                        final NavigationRouteGuidance routeGuidance = (NavigationRouteGuidance)carDataEvent.value;
                        navigationStatus.call(routeGuidance.isEnabled);
                    }
                })
                .compose(applyStackReset("safeRouteGuidanceObservable"))
                .compose(applyErrorHandler("safeRouteGuidanceObservable", new Func0() {
                    @Override public Object call() {
                        return CdsNavigationService.this.safeRouteGuidanceObservable();
                    }
                }))
                .compose(applyLogger("Guidance status"));
    }

    @NonNull
    @Override
    public Observable<LatLng> nextDestinationCoordinates() {
        // asObservable hides the relay, so callers can subscribe but cannot push values into it.
        return nextDestinationCoordinates.asObservable();
    }

    @NonNull
    @Override
    public Observable<LatLng> finalDestinationCoordinates() {
        return finalDestinationCoordinates.asObservable();
    }

    @NonNull
    @Override
    public Observable<VehicleLocationInfo> nextDestination() {
        return nextDestination.asObservable();
    }

    @NonNull
    @Override
    public Observable<VehicleLocationInfo> finalDestination() {
        return finalDestination.asObservable();
    }

    @NonNull
    @Override
    public Observable<VehicleNavigationToDestinationInfo> infoToNextDestination() {
        return infoToNextDestination.asObservable();
    }

    @NonNull
    @Override
    public Observable<VehicleLocationInfo> vehicleLocation() {
        return vehicleLocation.asObservable();
    }

    /**
     * Returns null while vehicleLocation.hasValue() is false, that is before any valid position has been
     * pushed.
     */
    @Nullable
    @Override
    public VehicleLocationInfo lastVehicleLocation() {
        // Reads the relay directly without subscribing. After mopUp it still returns the last
        // valid position seen before.
        return vehicleLocation.hasValue() ? vehicleLocation.getValue() : null;
    }

    @NonNull
    @Override
    public Observable<Boolean> navigationStatus() {
        return navigationStatus.asObservable();
    }

    /**
     * Reports false while navigationStatus.hasValue() is false, so "no event yet" looks the same as
     * guidance being disabled.
     */
    @Override
    public boolean lastNavigationStatus() {
        // After mopUp the last guidance flag stays cached, so this can still report true while
        // nothing is running.
        return navigationStatus.hasValue() ? navigationStatus.getValue() : false;
    }

    @Override
    public boolean isReady() {
        // Reflects this service's own flag, set by highFive and mopUp, not a fresh check of the
        // hub.
        return isReady;
    }
}
