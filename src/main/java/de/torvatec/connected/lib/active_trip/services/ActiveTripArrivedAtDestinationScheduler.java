/*
 * Watches the active trip and, when the vehicle's reported position comes within a distance of 100
 * of that trip's final destination, deletes the trip and shows an arrived-at-destination
 * notification. The navigation helper judges that distance. start() builds one chain. The
 * repository's active-trip stream is switch-mapped to a per-trip stream of vehicle locations from
 * the event bus. Those locations are filtered by distance, and each one that passes is turned back
 * into its trip. The subscriber then calls the journey coordinator and then the notification
 * coordinator. The only mutable state is the subscribed flag, which lets start() build the chain
 * at most once per instance.
 */
package de.torvatec.connected.lib.active_trip.services;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ActiveTripArrivedAtDestinationScheduler implements ActiveTripNavigation {
    private static transient boolean[] $jacocoData = null;
    private final ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator;
    private final EventBus<Object> eventBus;
    private final JourneyRepositoryContract journeyRepository;
    private final JourneyCoordinator journeyUpdateCoordinator;
    private final Logger logger;
    private final INavigationHelper navigationHelper;
    /**
     * Becomes true on the first start() call and is never reset, so later calls do nothing;
     * start() is the only member that reads or writes it.
     */
    private boolean subscribed;

    public ActiveTripArrivedAtDestinationScheduler(JourneyRepositoryContract journeyRepository,
            JourneyCoordinator journeyUpdateCoordinator,
            ArrivedAtDestinationCoordinator arrivedAtDestinationCoordinator,
            EventBus<Object> eventBus,
            INavigationHelper navigationHelper) {
        // Each dependency is checked with Kotlin's Intrinsics, so passing null throws at
        // construction instead of failing later inside the Rx chain.
        Intrinsics.checkParameterIsNotNull(journeyRepository, "journeyRepository");
        Intrinsics.checkParameterIsNotNull(journeyUpdateCoordinator, "journeyUpdateCoordinator");
        Intrinsics.checkParameterIsNotNull(arrivedAtDestinationCoordinator, "arrivedAtDestinationCoordinator");
        Intrinsics.checkParameterIsNotNull(eventBus, "eventBus");
        Intrinsics.checkParameterIsNotNull(navigationHelper, "navigationHelper");
        $jacocoInit()[14] = true;
        this.journeyRepository = journeyRepository;
        this.journeyUpdateCoordinator = journeyUpdateCoordinator;
        this.arrivedAtDestinationCoordinator = arrivedAtDestinationCoordinator;
        this.eventBus = eventBus;
        this.navigationHelper = navigationHelper;
        $jacocoInit()[15] = true;
        // Logs under the shared logger name "app" rather than this class's name; the debug and
        // error messages of the whole chain go through it.
        this.logger = LoggerFactory.getLogger("app");
        $jacocoInit()[16] = true;
    }

    /**
     * Static accessors like this one and the four below let the anonymous Rx callbacks reach
     * private members of the given instance; each one only reads and returns.
     */
    public static final Observable access$destinationReached(ActiveTripArrivedAtDestinationScheduler scheduler, Trip trip) {
        boolean[] $jacocoInit = $jacocoInit();
        Observable<Trip> arrivals = scheduler.destinationReached(trip);
        $jacocoInit[17] = true;
        return arrivals;
    }

    public static final Logger access$getLogger$p(ActiveTripArrivedAtDestinationScheduler scheduler) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = scheduler.logger;
        $jacocoInit[18] = true;
        return logger;
    }

    public static final JourneyCoordinator access$getJourneyUpdateCoordinator$p(ActiveTripArrivedAtDestinationScheduler scheduler) {
        boolean[] $jacocoInit = $jacocoInit();
        JourneyCoordinator coordinator = scheduler.journeyUpdateCoordinator;
        $jacocoInit[19] = true;
        return coordinator;
    }

    public static final ArrivedAtDestinationCoordinator access$getArrivedAtDestinationCoordinator$p(ActiveTripArrivedAtDestinationScheduler scheduler) {
        boolean[] $jacocoInit = $jacocoInit();
        ArrivedAtDestinationCoordinator coordinator = scheduler.arrivedAtDestinationCoordinator;
        $jacocoInit[20] = true;
        return coordinator;
    }

    public static final INavigationHelper access$getNavigationHelper$p(ActiveTripArrivedAtDestinationScheduler scheduler) {
        boolean[] $jacocoInit = $jacocoInit();
        INavigationHelper helper = scheduler.navigationHelper;
        $jacocoInit[21] = true;
        return helper;
    }

    @Override
    public void start() {
        boolean[] $jacocoInit = $jacocoInit();
        // The first call sets the flag before subscribing, so each instance owns at most one
        // arrival chain however often start() is called.
        if (this.subscribed) {
            $jacocoInit[0] = true;
        } else {
            this.subscribed = true;
            $jacocoInit[1] = true;
            subscribeToArrivedAtDestination();
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    private final void subscribeToArrivedAtDestination() {
        boolean[] $jacocoInit = $jacocoInit();
        // The chain starts from the repository's active-trip stream; every ActiveTripWrapper it
        // emits restarts the per-trip location watch below.
        Observable subscribeObservableOnIo = RxJavaExtensionsKt.subscribeObservableOnIo(this.journeyRepository.getActiveTrip());
        $jacocoInit[4] = true;
        // switchMap disposes the previous inner stream whenever a new wrapper arrives, so only the
        // newest active trip is compared with vehicle locations, and a replaced trip cannot
        // trigger a notification.
        Observable switchMap = subscribeObservableOnIo.switchMap(new Function() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[9] = true;
            }

            @Override
            public Object apply(Object activeTrip) {
                boolean[] $jacocoInit = $jacocoInit();
                Observable arrivals = toArrivals((ActiveTripWrapper) activeTrip);
                $jacocoInit[0] = true;
                return arrivals;
            }

            public final Observable toArrivals(ActiveTripWrapper activeTripWrapper) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(activeTripWrapper, "activeTripWrapper");
                $jacocoInit[1] = true;
                Trip trip = activeTripWrapper.getTrip();
                Observable arrivals;
                // A wrapper without a trip falls through to Observable.empty(), which completes at
                // once and leaves the chain idle until the repository emits again.
                if (trip == null) {
                    $jacocoInit[2] = true;
                } else {
                    $jacocoInit[3] = true;
                    arrivals = ActiveTripArrivedAtDestinationScheduler.access$destinationReached(ActiveTripArrivedAtDestinationScheduler.this, trip);
                    // destinationReached checks its own result for null before returning, so a
                    // present trip always takes this branch; the empty fallback below serves the
                    // missing-trip case.
                    if (arrivals != null) {
                        $jacocoInit[5] = true;
                        $jacocoInit[8] = true;
                        return arrivals;
                    }
                    $jacocoInit[4] = true;
                }
                $jacocoInit[6] = true;
                arrivals = Observable.empty();
                Intrinsics.checkExpressionValueIsNotNull(arrivals, "Observable.empty()");
                $jacocoInit[7] = true;
                $jacocoInit[8] = true;
                return arrivals;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7108390383975142314L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$subscribeToArrivedAtDestination$1", 10);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[5] = true;
        Consumer<Trip> destinationReachedConsumer = new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            @Override
            public void accept(Object trip) {
                boolean[] $jacocoInit = $jacocoInit();
                onDestinationReached((Trip) trip);
                $jacocoInit[0] = true;
            }

            public final void onDestinationReached(Trip trip) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripArrivedAtDestinationScheduler.access$getLogger$p(ActiveTripArrivedAtDestinationScheduler.this).debug("Final destination reached for trip " + trip + ": show notification");
                $jacocoInit[1] = true;
                JourneyCoordinator coordinator = ActiveTripArrivedAtDestinationScheduler.access$getJourneyUpdateCoordinator$p(ActiveTripArrivedAtDestinationScheduler.this);
                // Throws if the emitted trip is null; the label only names the value in the
                // exception message.
                Intrinsics.checkExpressionValueIsNotNull(trip, "tripToTerminate");
                // The trip is deleted before the notification is shown. If deleting makes the
                // repository emit a wrapper without a trip, switchMap above swaps in the empty
                // stream, and further position reports near the destination stop producing
                // arrivals.
                coordinator.deleteTrip(trip);
                $jacocoInit[2] = true;
                // The destination is read from the Trip object already in hand, not fetched again
                // from the repository.
                ActiveTripArrivedAtDestinationScheduler.access$getArrivedAtDestinationCoordinator$p(ActiveTripArrivedAtDestinationScheduler.this).showNotification(trip.getFinalDestination());
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(7834692921531127137L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$subscribeToArrivedAtDestination$2", 5);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[6] = true;
        Consumer<Throwable> errorConsumer = new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) throwable);
                $jacocoInit[0] = true;
            }

            public final void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only logs. In RxJava an error ends the whole chain, and because subscribed stays
                // true, start() will not build it again for this instance.
                ActiveTripArrivedAtDestinationScheduler.access$getLogger$p(ActiveTripArrivedAtDestinationScheduler.this).error("unexpected error on arrived at destination notification update", throwable);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1910886265482359135L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$subscribeToArrivedAtDestination$3", 3);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[7] = true;
        // Subscribing is what starts the chain; none of the operators above do any work before
        // this call.
        switchMap.subscribe(destinationReachedConsumer, errorConsumer);
        $jacocoInit[8] = true;
    }

    // Emits the trip whenever the vehicle reports a location within 100 m of the trip's final destination.
    private final Observable<Trip> destinationReached(Trip trip) {
        boolean[] $jacocoInit = $jacocoInit();
        // Vehicle status events come from the event bus as an RxJava 1 stream, and RxJavaInterop
        // converts them so the RxJava 2 operators below apply. switchMap calls this method once
        // per active-trip emission, so each trip gets its own fresh subscription to the bus.
        Observable v2Observable = RxJavaInterop.toV2Observable(this.eventBus.observeEvents(A4AVehicleStatus.class));
        Intrinsics.checkExpressionValueIsNotNull(v2Observable, "RxJavaInterop.toV2Observ\u2026hicleStatus::class.java))");
        $jacocoInit[9] = true;
        // mapNotNullObservable applies VehicleLocationMapper to reduce each status to its LatLng
        // coordinates before the logging and the distance check.
        Observable mapNotNullObservable = RxJavaExtensionsKt.mapNotNullObservable(v2Observable, VehicleLocationMapper.INSTANCE);
        $jacocoInit[10] = true;
        // This debug logging runs before the distance filter, so positions far from the
        // destination are logged too, each paired with the target coordinates.
        Observable doOnNext = mapNotNullObservable.doOnNext(new Consumer() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[2] = true;
            }

            @Override
            public void accept(Object location) {
                boolean[] $jacocoInit = $jacocoInit();
                logLocation((LatLng) location);
                $jacocoInit[0] = true;
            }

            public final void logLocation(LatLng latLng) {
                boolean[] $jacocoInit = $jacocoInit();
                ActiveTripArrivedAtDestinationScheduler.access$getLogger$p(ActiveTripArrivedAtDestinationScheduler.this)
                        .debug("Current A4A location: " + latLng + "; target location: "
                        + trip.getFinalDestination().getCoordinates());
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9208042552484855226L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$destinationReached$2", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[11] = true;
        // The anonymous classes here capture the trip argument, so each inner stream compares
        // against its own trip even after switchMap has moved on.
        Observable filter = doOnNext.filter(new Predicate() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            @Override
            public boolean test(Object location) {
                boolean[] $jacocoInit = $jacocoInit();
                boolean nearDestination = isNearDestination((LatLng) location);
                $jacocoInit[0] = true;
                return nearDestination;
            }

            public final boolean isNearDestination(LatLng latLng) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(latLng, "latLng");
                $jacocoInit[1] = true;
                INavigationHelper helper = ActiveTripArrivedAtDestinationScheduler.access$getNavigationHelper$p(ActiveTripArrivedAtDestinationScheduler.this);
                LatLng coordinates = trip.getFinalDestination().getCoordinates();
                $jacocoInit[2] = true;
                // Passes a report only if the helper finds it within 100.0 of the destination
                // coordinates: a report at 80 passes, one at 150 is dropped. Every passing report
                // emits, so several reports inside the radius yield several arrivals unless the
                // upstream switches away first.
                boolean withinProvidedDistance = helper.isWithinProvidedDistance(latLng, coordinates, 100.0F);
                $jacocoInit[3] = true;
                return withinProvidedDistance;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(8661961567330336368L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler$destinationReached$3", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[12] = true;
        // ConstantTripMapper drops the LatLng and emits the captured trip, which the subscriber
        // needs both to delete the trip and to read its destination.
        Observable map = filter.map(new ConstantTripMapper<>(trip));
        Intrinsics.checkExpressionValueIsNotNull(map, "RxJavaInterop.toV2Observ\u2026            .map { trip }");
        $jacocoInit[13] = true;
        return map;
    }

    /**
     * Lazily fetches this class's JaCoCo coverage probe array from the offline agent on first use
     * and caches it in $jacocoData; each method marks the points it reaches by index in that
     * array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1329755554335837100L, "de/torvatec/connected/lib/active_trip/services/ActiveTripArrivedAtDestinationScheduler", 22);
        $jacocoData = probes;
        return probes;
    }
}
