package de.torvatec.connected.lib.a4a.bco.services;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import com.sysalio.connected.CarApplication;
import com.sysalio.connected.CarContext;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfo;
import de.torvatec.connected.lib.a4a.common.IA4AHelper;
import de.torvatec.connected.lib.a4a.common.internal.SafeObservableSupport;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.CarContextExtensionsKt;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.factories.DestinationFactory2;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Synchronizes the active trip of the companion app with the onboard navigation:
 * the active trip is sent to the navigation system, and a destination started in the
 * navigation system becomes the active trip.
 */
public class BCOOnboardOffboardSyncService extends SafeObservableSupport implements IBCOOnboardOffboardSyncService {

    /**
     * The logger.
     */
    @NonNull
    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * The maximum number of upcoming trips that are checked against the navigation intent.
     */
    private static final int MAX_UPCOMING_TRIPS_FOR_NAV_DETECTION = 10;

    /**
     * Radius in miles around the final destination of an ended trip. Inside it the trip finished
     * event is emitted. It is converted to metres before use.
     */
    private static final double TRIP_FINISHED_DISTANCE_MILES = 1.0;

    /**
     * The repository to persist trips and destinations.
     */
    private JourneyRepositoryContract journeyRepository;
    /**
     * Creates, updates and deletes trips.
     */
    private JourneyCoordinator journeyUpdateCoordinator;
    /**
     * The car context while the service is running.
     */
    private CarContext carContext;
    /**
     * The subscriptions to release when mopping up.
     */
    private rx.subscriptions.CompositeSubscription disposables;

    /**
     * The cds navigation service to interact with the onboard navigation.
     */
    private ICdsNavigationService cdsNavigationService;

    /**
     * The trip provider service to find upcoming trips close to a destination.
     */
    private ITripProviderService tripProviderService;
    /**
     * We need the a4a helper to trigger the actual navigation to a location from the context of the CarApplication.
     */
    private IA4AHelper a4aHelper;

    /**
     * For checking whether two locations are within a given distance.
     */
    private INavigationHelper navigationHelper;

    /**
     * Needed for the distance within which the trip finished message is shown.
     */
    private DistanceConverter distanceConverter;

    /**
     * Needed to find out the user's position when the trip is finished.
     */
    private IVehicleUserLocationProvider vehicleUserLocationProvider;

    /**
     * Creates destinations from the next destination of the navigation system.
     */
    private DestinationFactory2 destinationFactory;

    /**
     * The trip finished event.
     */
    private com.jakewharton.rxrelay.PublishRelay<Unit> tripFinished = com.jakewharton.rxrelay.PublishRelay.create();

    /**
     * For the initialization process.
     */
    private boolean isInit = false;

    /**
     * Empty constructor for the singleton.
     */
    public BCOOnboardOffboardSyncService() {
        super();
    }

    public static BCOOnboardOffboardSyncService getInstance() {
        return InstanceLoader.INSTANCE;
    }

    /**
     * A deserialized copy is replaced by the singleton, so only one instance exists.
     */
    private BCOOnboardOffboardSyncService readResolve() {
        return InstanceLoader.INSTANCE;
    }

    @Override
    public void highFive(@NonNull CarContext carContext) {
        // A non-null carContext marks the service as running, so a second call is ignored and no
        // duplicate subscriptions are made.
        if (this.carContext != null) {
            // We already run.
            LOGGER.trace("I am already running, no need to start again. All good.");
            return;
        }
        // Setup context.
        this.carContext = carContext;
        // Activate navigation service.
        if (cdsNavigationService.isReady()) {
            // Already initialized.
        } else {
            // Not initialized yet, so start it here.
            cdsNavigationService.highFive(carContext);
        }
        // Now we can start to sync.
        subscribeToActiveTrip();
        subscribeToNavigationSystemNextDestination();
    }

    @Override
    public void mopUp() {
        // Only a running service has subscriptions to release.
        if (carContext == null) {
            LOGGER.trace("I am not running, no need to mop up.");
        } else {
            // Tear down context.
            carContext = null;
            // Release all running subscriptions.
            disposables.clear();
            clearCallStack();
        }
    }

    /**
     * Let the car know about the trip that is active on the phone => In other words,
     * sync the active trip with the navigation system.
     */
    private void subscribeToActiveTrip() {
        disposables.add(
                safeActiveTripObservable()
                        .subscribe(getEmptyObserver())
        );
    }

    /**
     * Let the destination that is active in the car also become the active trip in the app.
     */
    private void subscribeToNavigationSystemNextDestination() {
        disposables.add(
                safeNavigationSystemNextDestinationObservable()
                        .subscribe(getEmptyObserver())
        );
    }

    private rx.Observable<Object> safeActiveTripObservable() {
        notifyCallStackFor("safeActiveTripObservable");
        final Observable<Object> rxJavaObservable =
                journeyRepository.getActiveTrip()
                        .scan(
                                (accumulator, item) -> {
                                    // The first active-trip value passes through unchanged. The
                                    // finished check runs only on the step from a trip to no trip,
                                    // using the destination of the trip that just ended.
                                    if (accumulator.getTrip() == null) {
                                        // No trip was active before: nothing finished.
                                    } else if (item.getTrip() != null) {
                                        // Switched from one trip to another: nothing finished.
                                    } else {
                                        // The active trip ended: the user may have arrived.
                                        decideToShowTripFinishedMessage(accumulator.getTrip().getFinalDestination());

                                    }
                                    return item;
                                })
                        .switchMap(tripData -> startNavigationTo(tripData)); // switchMap drops the work for a previous trip when the active trip changes.
        // LATEST keeps only the newest item when the consumer is slower than the source.
        return RxJavaInterop
                .toV1Observable(rxJavaObservable, BackpressureStrategy.LATEST)
                .compose(applyStackReset("safeActiveTripObservable"))
                .compose(applyErrorHandler("safeActiveTripObservable", () -> safeActiveTripObservable()))
                .compose(applyLogger("active trip observable"));
    }

    private rx.Observable<Object> safeNavigationSystemNextDestinationObservable() {
        notifyCallStackFor("safeNavigationSystemNextDestinationObservable");
        return RxJavaInterop
                .toV1Observable(
                        navigationSystemValidDestination()
                                .switchMap(destination -> {
                                    // The trip is kept until the car reports that navigation has
                                    // ended, then deleted. If a new destination arrives first,
                                    // switchMap drops this wait and the earlier trip is not
                                    // deleted here.
                                    return setActiveTripTo(destination)
                                            .flatMapCompletable(trip -> {
                                                return navigationEnded().andThen(deleteTrip(trip));
                                            })
                                            .toObservable()
                                            ;
                                }),
                        BackpressureStrategy.LATEST)
                .compose(applyStackReset("safeNavigationSystemNextDestinationObservable"))
                .compose(applyErrorHandler("safeNavigationSystemNextDestinationObservable", () -> safeNavigationSystemNextDestinationObservable()))
                .compose(applyLogger("navigation system next destination observable"));
    }

    /**
     * Start navigation to a physical location represented by {@link Destination}.
     */
    @NonNull
    private Observable<MapReadyEvent> startNavigationTo(@NonNull ActiveTripWrapper activeTripWrapper) {
        // Only the first combined reading is used, and only if it arrives within 1000 ms.
        // Otherwise (false, null) is substituted, so the check below fails and navigation is
        // started anyway.
        return navigationSystemData()
                .take(1)
                .timeout(1000L, TimeUnit.MILLISECONDS)
                .onErrorReturn(e -> {
                    // No usable answer from the navigation system in time.
                    return new NavigationSystemData(false, null);
                })
                .map((navigationSystemData ->
                {
                    // A null trip means no trip is active. Nothing is sent to the car, but an
                    // event is still emitted.
                    final Trip tripData = activeTripWrapper.getTrip();
                    if (tripData == null) {
                        return MapReadyEvent.INSTANCE;
                    }

                    // Without this check, a trip made active from the car's own destination would
                    // be sent straight back to the car, because both subscriptions feed each other
                    // through the active trip.
                    if (!isTripAlreadyInNavigationSystem(tripData, navigationSystemData)) {
                        startNavigation(tripData.getFinalDestination().getCoordinates(), tripData.getFinalDestination().getName());
                    }
                    return MapReadyEvent.INSTANCE;
                }));
    }

    private boolean isTripAlreadyInNavigationSystem(@NonNull Trip trip, @NonNull NavigationSystemData navigationSystemData) {
        // Any missing piece counts as not yet in the navigation system: no next destination,
        // inactive navigation, or no geo location. The trip is then sent to the car.
        if (navigationSystemData.nextDestination == null) {
            return false;
        } else if (!navigationSystemData.isNavigationActive) {
            return false;
        } else if (navigationSystemData.nextDestination.getGeoLocation() == null) {
            return false;
        }

        return areClose(
                trip.getFinalDestination().getCoordinates(),
                navigationSystemData.nextDestination.getGeoLocation());
    }

    /**
     * Observable that produces destinations if the navigation intent has any valid data.
     * The navigation intent is throttled and only distinct destinations are passed on.
     */
    private Observable<Destination> navigationSystemValidDestination() {
        return
                RxJavaExtensionsKt.mapNotNullObservable(navigationSystemData(), navigationSystemData -> {
                            // Returning null means there is no destination to pass on while
                            // navigation is inactive or has no next destination.
                            if (!navigationSystemData.isNavigationActive) {
                                return null;
                            }
                            if (navigationSystemData.nextDestination == null) {
                                return null;
                            }
                            return destinationFactory.createFromVehicleLocation(navigationSystemData.nextDestination);
                        })
                        // Only pass on a destination that differs in name or coordinates from the previous one.
                        .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                        .distinctUntilChanged((d1, d2) -> {
                            return d1.getName().equals(d2.getName()) && d1.getCoordinates().equals(d2.getCoordinates());
                        })
                ;
    }

    private Observable<NavigationSystemData> navigationSystemData() {
        final Observable<Boolean> navigationStatusV2 = RxJavaInterop.toV2Observable(cdsNavigationService.navigationStatus());
        final Observable<VehicleLocationInfo> nextDestinationV2 = RxJavaInterop.toV2Observable(cdsNavigationService.nextDestination());
        // Emits nothing until both the status and the next destination have emitted once. After
        // that it emits on every change of either source.
        return Observable.combineLatest(navigationStatusV2, nextDestinationV2,
                (isNavActive, nextDestination) -> new NavigationSystemData(isNavActive, nextDestination));
    }

    /**
     * Reactively listen to when the navigation was ended: We listen
     * to the navigation status and are done
     * at the first time we receive a "navigation active: false".
     */
    private Completable navigationEnded() {
        // A false that is followed by true within 500 ms is dropped. For example, false then true
        // 300 ms later does not count as the end of navigation.
        final Observable<Boolean> navigationStatusV2 = RxJavaInterop.toV2Observable(cdsNavigationService.navigationStatus());
        return navigationStatusV2
                .throttleWithTimeout(500, TimeUnit.MILLISECONDS)
                .filter(isNavigationActive -> !isNavigationActive)
                .take(1)
                .ignoreElements();
    }

    /**
     * Delete a trip from the repository.
     */
    private Completable deleteTrip(Trip trip) {
        return Completable.fromAction(() -> {
            journeyUpdateCoordinator.deleteTrip(trip);
        });
    }

    /**
     * Set the active trip to a trip for the passed destination.
     */
    private Maybe<Trip> setActiveTripTo(@NonNull Destination destination) {
        // Reads only the current active trip. If the repository completes without a value, the
        // result is empty and no trip is set.
        final Maybe<ActiveTripWrapper> activeTrip = journeyRepository.getActiveTrip().take(1).firstElement();
        return
                activeTrip
                        .flatMap(activeTripWrapper -> {
                            final Trip trip = activeTripWrapper.getTrip();
                            if (trip != null) {
                                // The car navigates to the current trip's destination within 100
                                // metres, so the existing trip is kept and no new trip is created.
                                if (areClose(trip.getFinalDestination(), destination)) {
                                    return Maybe.just(trip);
                                } else {
                                    // FALLTHROUGH
                                    // User started a new navigation.
                                }
                            }
                            return startActiveTripTo(destination);
                        });
    }

    /**
     * Finds an upcoming trip of today that is close to the desired destination and updates it.
     * If there is none, a new trip is created for a stored destination close to the desired one,
     * or for the desired destination itself.
     *
     * @param targetDestination The desired destination that we might want to start.
     * @return the trip, might be empty.
     */
    private Maybe<Trip> startActiveTripTo(@NonNull Destination targetDestination) {
        final Single<List<Trip>> upcomingTrips = RxJavaInterop.toV2Single(
                tripProviderService.getUpcoming(MAX_UPCOMING_TRIPS_FOR_NAV_DETECTION)
        );
        return upcomingTrips
                .flatMapMaybe(list -> {
                    final Maybe<Trip> nearbyTrip = findUpcomingTrip(list, targetDestination);
                    // The nearby trip is updated before it is emitted. createdTrip is subscribed
                    // only when no nearby trip is found.
                    final Maybe<Trip> updatedTrip = nearbyTrip.doOnSuccess(trip -> journeyUpdateCoordinator.updateTrip(trip));
                    // Without a nearby trip, a new trip is created.
                    final Maybe<Destination> matchingDestination = findMatchingDestination(targetDestination);
                    final Maybe<Trip> createdTrip = matchingDestination.map(matchedDestination -> journeyUpdateCoordinator.createTrip(matchedDestination, Trip.Creator.USER));
                    return updatedTrip.switchIfEmpty(createdTrip);
                });
    }

    private Maybe<Destination> findMatchingDestination(@NonNull Destination targetDestination) {
        return
                journeyRepository.getDestinations()
                        .take(1)
                        .firstElement()
                        .flatMap(destinations -> {
                            final Maybe<Destination> closeDestination = findDestinationCloseTo(destinations, targetDestination);
                            return closeDestination;
                        });
    }

    @NonNull
    private Maybe<Trip> findUpcomingTrip(@NonNull List<Trip> list, @NonNull Destination targetDestination) {
        // Trips are checked in list order and the first match wins. A trip is skipped if it is
        // farther than 100 metres, has no arrival time, or does not arrive today.
        for (Trip trip : list) {
            if (areClose(trip.getFinalDestination(), targetDestination)) {
                if (trip.getArrivalTime() != null) {
                    if (DateUtils.isToday(trip.getArrivalTime().getTime())) {
                        LOGGER.debug("Found a trip that is close-by and today");
                        return Maybe.just(trip);
                    }
                }
            }
        }
        return Maybe.empty();
    }

    @NonNull
    private Maybe<Destination> findDestinationCloseTo(@NonNull List<Destination> list, @NonNull Destination targetDestination) {
        // The first stored destination within 100 metres wins. If none matches, the target itself
        // is returned, so this Maybe is never empty.
        for (Destination d : list) {
            if (areClose(d, targetDestination)) {
                LOGGER.debug("Found a destination that matches the navigation intent");
                return Maybe.just(d);
            }
        }
        return Maybe.just(targetDestination);
    }

    /**
     * Whether the coordinates of two destinations are close to each other.
     */
    private boolean areClose(@NonNull Destination destination1, @NonNull Destination destination2) {
        return areClose(destination1.getCoordinates(), destination2.getCoordinates());
    }

    private boolean areClose(@NonNull LatLng location1, @NonNull LatLng location2) {
        // The distance is 100 metres. This is the same unit that decideToShowTripFinishedMessage
        // gets from toMetres.
        return navigationHelper.isWithinProvidedDistance(location1, location2, 100.0f);
    }

    /**
     * Emits the trip finished event if the last known vehicle location is
     * within one mile of the destination of the trip that ended.
     */
    private void decideToShowTripFinishedMessage(@NonNull Destination destination) {
        // With TRIP_FINISHED_DISTANCE_MILES = 1.0, the radius is the converter's metre value for
        // one mile, about 1609 m.
        if (navigationHelper.isWithinProvidedDistance(
                vehicleUserLocationProvider.lastKnownLocation(),
                destination.getCoordinates(),
                (float) distanceConverter.toMetres(TRIP_FINISHED_DISTANCE_MILES)
        )) {
            // The vehicle is close to the destination of the trip.
            tripFinished.call(Unit.INSTANCE);
        }
    }

    /**
     * We can only navigate from a {@link CarApplication} context.
     *
     * @param coordinates the destination to navigate to
     */
    private void startNavigation(@NonNull LatLng coordinates, String locationName) {
        final CarContext context = carContext;
        CarContextExtensionsKt.execOnCarThread(context, () -> {
            LOGGER.debug("Triggering navigation intent to " + coordinates.latitude + " / " + coordinates.longitude, locationName);
            // The navigation call needs a CarApplication, so carContext must be one.
            a4aHelper.navigateToLocation((CarApplication) context, coordinates.latitude, coordinates.longitude, locationName);
            return null;
        });
    }

    @NonNull
    @Override
    public rx.Observable<Unit> tripFinished() {
        return tripFinished.asObservable();
    }


    @Override
    public void create(@NonNull JourneyRepositoryContract journeyRepository, @NonNull JourneyCoordinator journeyUpdateCoordinator, @NonNull rx.subscriptions.CompositeSubscription disposables,
                       @NonNull ICdsNavigationService cdsNavigationService, @NonNull ITripProviderService tripProviderService, @NonNull IA4AHelper a4aHelper,
                       @NonNull INavigationHelper navigationHelper, @NonNull DistanceConverter distanceConverter,
                       @NonNull IVehicleUserLocationProvider vehicleUserLocationProvider, @NonNull DestinationFactory2 destinationFactory) {
        // Later calls are ignored and the first dependencies are kept until destroy resets isInit.
        if (isInit) return;
        isInit = true;
        this.journeyRepository = journeyRepository;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.disposables = disposables;
        this.cdsNavigationService = cdsNavigationService;
        this.tripProviderService = tripProviderService;
        this.a4aHelper = a4aHelper;
        this.navigationHelper = navigationHelper;
        this.distanceConverter = distanceConverter;
        this.vehicleUserLocationProvider = vehicleUserLocationProvider;
        this.destinationFactory = destinationFactory;
    }

    @Override
    public void destroy() {
        journeyRepository = null;
        journeyUpdateCoordinator = null;
        disposables = null;
        cdsNavigationService = null;
        tripProviderService = null;
        a4aHelper = null;
        navigationHelper = null;
        distanceConverter = null;
        vehicleUserLocationProvider = null;
        destinationFactory = null;
        // Resetting isInit lets a later create take new dependencies.
        isInit = false;
    }

    /**
     * Bill Pugh initialization of singleton.
     */
    private static class InstanceLoader {
        /**
         * Created on first access to InstanceLoader, which happens on the first getInstance call.
         * The JVM's class initialization makes this thread-safe.
         */
        private static final BCOOnboardOffboardSyncService INSTANCE = new BCOOnboardOffboardSyncService();

        private InstanceLoader() {
        }
    }

    /**
     * Combined navigation status and next destination of the onboard navigation system.
     */
    public static class NavigationSystemData {
        final boolean isNavigationActive;

        @Nullable
        final VehicleLocationInfo nextDestination;

        NavigationSystemData(boolean isNavigationActive, @Nullable VehicleLocationInfo nextDestination) {
            this.isNavigationActive = isNavigationActive;
            this.nextDestination = nextDestination;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal only when both the status and the next destination are equal. hashCode uses
            // the same two fields, so the two stay consistent.
            if (obj instanceof NavigationSystemData) {
                if (this.isNavigationActive == ((NavigationSystemData) obj).isNavigationActive) {
                    if (Objects.equals(this.nextDestination, ((NavigationSystemData) obj).nextDestination)) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return Objects.hash(isNavigationActive, nextDestination);
        }
    }
}
