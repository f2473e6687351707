/*
 * Builds the vehicle finder's reactive state. It resolves the active vehicle, loads that vehicle's
 * cached status, and derives the vehicle location and a last-updated message from the status. It
 * also turns four click relays into route objects and merges them into one intents stream, which
 * observeMapState hands out. The constructor wires all the streams up front, but the vehicle and
 * status lookups run only on subscription. The locate-car and navigate-to-car flows share the
 * cached status through a4aLocation, so repeated clicks reuse one lookup. The interface methods
 * either return these streams or push Unit into a relay.
 */
package de.torvatec.connected.lib.vehicle_finder.view_models;

import com.velmeto.api.maps.model.LatLng;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.common.utils.LastUpdatedUtils;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.routes.A4aVehicleFinderRoute;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;

import java.util.concurrent.Callable;

public final class A4AVehicleFinderViewModel implements VehicleFinderView {

    // Coverage probes of the instrumented build
    private static transient boolean[] coverageProbes;
    /**
     * Comes from the permissions service's BehaviorRelay, so a new subscriber gets the latest
     * value at once, if the relay holds one.
     */
    private final Observable<Boolean> locationPermission;
    /**
     * Merged stream of all four route sources; it is the stream that observeMapState returns.
     */
    private final Observable<A4aVehicleFinderRoute> intents;
    private final VehicleRepository vehicleService;
    private final VehicleStatusProvider vehicleStatusService;
    private final IDateFormatter dateFormatter;
    private final LocationProvider userLocationProvider;
    /**
     * These PublishRelays only reach current subscribers. A click pushed while nobody observes the
     * intents stream is dropped, not queued.
     */
    private final PublishRelay<Unit> locateCarClicked;
    private final PublishRelay<Unit> locateMeClicked;
    private final PublishRelay<Unit> navigateToCarClicked;
    private final PublishRelay<Unit> toggleMapView;
    /**
     * Deferred so that getActiveVehicle runs at subscription rather than at construction. It
     * completes empty when the repository has no active vehicle.
     */
    private final Maybe<ConnectedVehicle2> activeVehicle;
    /**
     * Cached: the vehicle and status lookups run on the first subscription, and every later
     * subscriber gets that same result replayed.
     */
    private final Maybe<A4AVehicleStatus> a4aStatus;
    /**
     * Coordinates of the cached status. It is empty when there is no active vehicle or
     * getCachedStatus yields nothing.
     */
    private final Maybe<LatLng> a4aLocation;
    private final Observable<? extends A4aVehicleFinderRoute> onLocateMeRoute;
    private final Observable<? extends A4aVehicleFinderRoute> onLocateCarRoute;
    private final Observable<A4aVehicleFinderRoute> onNavigateToCarRoute;
    /**
     * Formatted last-updated text for the cached status; getCarName returns it.
     */
    private final Maybe<String> lastTimeUpdatedMessage;

    public A4AVehicleFinderViewModel(VehicleRepository vehicleService, VehicleStatusProvider vehicleStatusService, IDateFormatter dateFormatter, LocationProvider userLocationProvider, PermissionsApi permissionsService) {
        boolean[] probes = initCoverageProbes();
        Maybe defer;
        Observable locateMeObservable;
        Observable locateCarFlow;
        Observable navigateFlow;
        Maybe messageMaybe;

        // Each dependency is checked before anything is stored, so a null one makes the
        // constructor throw.
        Intrinsics.checkParameterIsNotNull(vehicleService, "vehicleService");
        Intrinsics.checkParameterIsNotNull(vehicleStatusService, "vehicleStatusService");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(userLocationProvider, "userLocationProvider");
        Intrinsics.checkParameterIsNotNull(permissionsService, "permissionsService");
        probes[7] = true;
        this.vehicleService = vehicleService;
        this.vehicleStatusService = vehicleStatusService;
        this.dateFormatter = dateFormatter;
        this.userLocationProvider = userLocationProvider;
        probes[8] = true;
        this.locateCarClicked = PublishRelay.create();
        probes[9] = true;
        this.locateMeClicked = PublishRelay.create();
        probes[10] = true;
        this.navigateToCarClicked = PublishRelay.create();
        probes[11] = true;
        this.toggleMapView = PublishRelay.create();
        probes[12] = true;
        // Wrapping the lookup in defer delays getActiveVehicle until subscription. Because
        // a4aStatus caches further down, the lookup in practice runs once per view model.
        defer = Maybe.defer(new Callable() {
            private static transient boolean[] coverageProbes;

            {
                boolean[] probes = initCoverageProbes();
                probes[8] = true;
            }

            @Override
            public Object call() {
                boolean[] probes = initCoverageProbes();
                Maybe<ConnectedVehicle2> maybe = activeVehicleOrEmpty();
                probes[0] = true;
                return maybe;
            }

            // Maps a null active vehicle to Maybe.empty() and any other vehicle to
            // Maybe.just(vehicle), so no null enters the chain.
            public final Maybe<ConnectedVehicle2> activeVehicleOrEmpty() {
                boolean[] probes = initCoverageProbes();
                ConnectedVehicle2 vehicle = A4AVehicleFinderViewModel.getVehicleService(A4AVehicleFinderViewModel.this).getActiveVehicle();
                Maybe<ConnectedVehicle2> maybe;
                if (vehicle == null) {
                    probes[1] = true;
                } else {
                    probes[2] = true;
                    maybe = Maybe.just(vehicle);
                    if (maybe != null) {
                        probes[4] = true;
                        probes[7] = true;
                        return maybe;
                    }
                    probes[3] = true;
                }
                probes[5] = true;
                maybe = Maybe.empty();
                Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.empty()");
                probes[6] = true;
                probes[7] = true;
                return maybe;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(-2566862151026786249L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$activeVehicle$1",
                            9);
                    coverageProbes = probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(defer, "Maybe.defer {\n          \u2026: Maybe.empty()\n        }");
        this.activeVehicle = defer;
        probes[13] = true;
        // Runs only when activeVehicle emits. An empty active vehicle skips getCachedStatus and
        // leaves the status empty.
        Maybe flatMap = this.activeVehicle.flatMap(new Function() {
            private static transient boolean[] coverageProbes;

            {
                boolean[] probes = initCoverageProbes();
                probes[3] = true;
            }

            @Override
            public Object apply(Object vehicle) {
                boolean[] probes = initCoverageProbes();
                Maybe maybe = apply((ConnectedVehicle2) vehicle);
                probes[0] = true;
                return maybe;
            }

            public final Maybe apply(ConnectedVehicle2 activeVehicle) {
                boolean[] probes = initCoverageProbes();
                Intrinsics.checkParameterIsNotNull(activeVehicle, "activeVehicle");
                probes[1] = true;
                // Fetches the status for the vehicle's identifier; this Maybe may itself be empty.
                Maybe<A4AVehicleStatus> maybe = A4AVehicleFinderViewModel.getVehicleStatusService(A4AVehicleFinderViewModel.this).getCachedStatus(activeVehicle.getIdentifier());
                probes[2] = true;
                return maybe;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(232651329408670434L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$a4aStatus$1", 4);
                    coverageProbes = probes;
                }
                return probes;
            }
        });
        probes[14] = true;
        // cache() subscribes upstream once and replays the result, so the location, the message
        // and every click reuse it without repeating the lookup. The result therefore stays fixed
        // for the view model's life, even if the repository's active vehicle changes later.
        Maybe cache = flatMap.cache();
        Intrinsics.checkExpressionValueIsNotNull(cache, "activeVehicle\n          \u2026   }\n            .cache()");
        this.a4aStatus = cache;
        probes[15] = true;
        // A4ALocationMapper takes coordinates() from the status.
        this.a4aLocation = RxJavaExtensionsKt.mapNotNullMaybe(this.a4aStatus, A4ALocationMapper.INSTANCE);
        probes[16] = true;
        PublishRelay<Unit> locateMeRelay = this.locateMeClicked;
        Intrinsics.checkExpressionValueIsNotNull(locateMeRelay, "locateMeClicked");
        // The relay can be used as a plain Observable, because PublishRelay extends Observable in
        // RxRelay 2.
        Observable observable = (Observable) locateMeRelay;
        probes[17] = true;
        // Reads the user's last known location at the moment of each locate-me click, not once at
        // setup. The click value itself is ignored.
        final class UserLocationFunction extends Lambda implements Function1 {
            private static transient boolean[] coverageProbes;

            @Override
            public Object invoke(Object click) {
                boolean[] probes = initCoverageProbes();
                LatLng latLng = invoke((Unit) click);
                probes[0] = true;
                return latLng;
            }

            public final LatLng invoke(Unit click) {
                boolean[] probes = initCoverageProbes();
                LatLng latLng = A4AVehicleFinderViewModel.getUserLocationProvider(A4AVehicleFinderViewModel.this).getLastLatLng();
                probes[1] = true;
                return latLng;
            }

            UserLocationFunction() {
                super(1);
                boolean[] probes = initCoverageProbes();
                probes[2] = true;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(-7275294466752269381L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onLocateMeRoute$1",
                            3);
                    coverageProbes = probes;
                }
                return probes;
            }
        }
        // The result passes through mapNotNullObservable before LocateMeRouteMapper, whose toRoute
        // throws on a null LatLng.
        Observable userLocations = RxJavaExtensionsKt.mapNotNullObservable(observable, new UserLocationFunction());
        probes[18] = true;
        locateMeObservable = userLocations.map(LocateMeRouteMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(locateMeObservable, "locateMeClicked\n        \u2026enterOnUser(userLatLng) }");
        probes[19] = true;
        this.onLocateMeRoute = RxJavaExtensionsKt.observeObservableOnMainThread(locateMeObservable);
        probes[20] = true;
        // Each locate-car click resolves the cached vehicle location. When that location is empty,
        // the click produces no route.
        locateCarFlow = this.locateCarClicked.flatMapMaybe(new Function() {
            private static transient boolean[] coverageProbes;

            {
                boolean[] probes = initCoverageProbes();
                probes[3] = true;
            }

            @Override
            public Object apply(Object click) {
                boolean[] probes = initCoverageProbes();
                Maybe maybe = apply((Unit) click);
                probes[0] = true;
                return maybe;
            }

            public final Maybe apply(Unit it) {
                boolean[] probes = initCoverageProbes();
                Intrinsics.checkParameterIsNotNull(it, "it");
                probes[1] = true;
                Maybe maybe = A4AVehicleFinderViewModel.getA4aLocation(A4AVehicleFinderViewModel.this);
                probes[2] = true;
                return maybe;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(5753983032843233948L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onLocateCarRoute$1",
                            4);
                    coverageProbes = probes;
                }
                return probes;
            }
        });
        probes[21] = true;
        // startWith makes each subscriber receive the vehicle location first, before any click, so
        // the map gets a CenterOnVehicle as soon as intents is observed. With no location, nothing
        // is prepended.
        locateCarFlow = locateCarFlow.startWith((ObservableSource) this.a4aLocation.toObservable());
        probes[22] = true;
        // Example: a status with coordinates (52.5, 13.4) yields CenterOnVehicle(52.5, 13.4) at
        // subscription, and the same route again on each later locate-car click.
        locateCarFlow = locateCarFlow.map(LocateCarRouteMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(locateCarFlow, "locateCarClicked\n       \u2026nVehicle(vehicleLatLng) }");
        probes[23] = true;
        this.onLocateCarRoute = RxJavaExtensionsKt.observeObservableOnMainThread(locateCarFlow);
        probes[24] = true;
        // Same lookup as locate-car but without startWith, so walking directions appear only after
        // an explicit click.
        navigateFlow = this.navigateToCarClicked.flatMapMaybe(new Function() {
            private static transient boolean[] coverageProbes;

            {
                boolean[] probes = initCoverageProbes();
                probes[3] = true;
            }

            @Override
            public Object apply(Object click) {
                boolean[] probes = initCoverageProbes();
                Maybe maybe = apply((Unit) click);
                probes[0] = true;
                return maybe;
            }

            public final Maybe apply(Unit it) {
                boolean[] probes = initCoverageProbes();
                Intrinsics.checkParameterIsNotNull(it, "it");
                probes[1] = true;
                Maybe maybe = A4AVehicleFinderViewModel.getA4aLocation(A4AVehicleFinderViewModel.this);
                probes[2] = true;
                return maybe;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(756730697313476419L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$onNavigateToCarRoute$1",
                            4);
                    coverageProbes = probes;
                }
                return probes;
            }
        });
        probes[25] = true;
        navigateFlow = navigateFlow.map(NavigateToCarRouteMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(navigateFlow, "navigateToCarClicked\n   \u2026ctionsToVehicle(latLng) }");
        // Not moved to the main thread here; that happens when it is merged into intents below.
        this.onNavigateToCarRoute = navigateFlow;
        probes[26] = true;
        // Formats the status through LastUpdatedUtils with the injected date formatter. It runs
        // for each subscriber on the cached status, without a new lookup.
        final class LastTimeUpdatedFunction extends Lambda implements Function1 {
            private static transient boolean[] coverageProbes;

            @Override
            public Object invoke(Object status) {
                boolean[] probes = initCoverageProbes();
                String message = invoke((A4AVehicleStatus) status);
                probes[0] = true;
                return message;
            }

            public final String invoke(A4AVehicleStatus a4aStatus) {
                boolean[] probes = initCoverageProbes();
                Intrinsics.checkParameterIsNotNull(a4aStatus, "a4aStatus");
                probes[1] = true;
                String message = LastUpdatedUtils.formatVehicleLastUpdated(A4AVehicleFinderViewModel.getDateFormatter(A4AVehicleFinderViewModel.this), a4aStatus);
                probes[2] = true;
                return message;
            }

            LastTimeUpdatedFunction() {
                super(1);
                boolean[] probes = initCoverageProbes();
                probes[3] = true;
            }

            private static boolean[] initCoverageProbes() {
                boolean[] probes = coverageProbes;
                if (probes == null) {
                    probes = Offline.getProbes(-6223624750825510954L,
                            "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel$lastTimeUpdatedMessage$1",
                            4);
                    coverageProbes = probes;
                }
                return probes;
            }
        }
        messageMaybe = RxJavaExtensionsKt.mapNotNullMaybe(this.a4aStatus, new LastTimeUpdatedFunction());
        probes[27] = true;
        // Like the route streams, this one is delivered on the main thread.
        this.lastTimeUpdatedMessage = RxJavaExtensionsKt.observeMaybeOnMainThread(messageMaybe);
        probes[28] = true;
        // locationPermission() is called now, at construction, unlike the deferred vehicle lookup.
        BehaviorRelay<Boolean> locationPermission = permissionsService.locationPermission();
        Intrinsics.checkExpressionValueIsNotNull(locationPermission, "permissionsService.locationPermission");
        this.locationPermission = RxJavaExtensionsKt.observeObservableOnMainThread((Observable) locationPermission);
        // mergeArray forwards items from all four sources as they occur, and an error in any one
        // of them ends the merged stream.
        ObservableSource[] routeSources = new ObservableSource[4];
        routeSources[0] = this.onLocateMeRoute;
        routeSources[1] = this.onLocateCarRoute;
        routeSources[2] = this.onNavigateToCarRoute;
        probes[29] = true;
        // Toggle clicks carry no data, so they map straight to the ToggleMapView singleton.
        routeSources[3] = this.toggleMapView.map(NextIntentMapper.INSTANCE);
        probes[30] = true;
        Observable mergedIntents = Observable.mergeArray(routeSources);
        Intrinsics.checkExpressionValueIsNotNull(mergedIntents, "Observable.mergeArray(\n \u2026ToggleMapView }\n        )");
        probes[31] = true;
        // This also gives main-thread delivery to the navigate-to-car and toggle sources, which
        // are not moved on their own.
        this.intents = RxJavaExtensionsKt.observeObservableOnMainThread(mergedIntents);
        probes[32] = true;
    }

    /**
     * The constructor's anonymous and local classes read private fields through static accessors
     * like this one. Locate-car and navigate-to-car clicks both read a4aLocation here.
     */
    public static final Maybe getA4aLocation(A4AVehicleFinderViewModel viewModel) {
        boolean[] probes = initCoverageProbes();
        Maybe<LatLng> maybe = viewModel.a4aLocation;
        probes[36] = true;
        return maybe;
    }

    /**
     * Read by the last-updated formatter for each subscriber.
     */
    public static final IDateFormatter getDateFormatter(A4AVehicleFinderViewModel viewModel) {
        boolean[] probes = initCoverageProbes();
        IDateFormatter iDateFormatter = viewModel.dateFormatter;
        probes[37] = true;
        return iDateFormatter;
    }

    /**
     * Read by the locate-me function on every click.
     */
    public static final LocationProvider getUserLocationProvider(A4AVehicleFinderViewModel viewModel) {
        boolean[] probes = initCoverageProbes();
        LocationProvider locationProvider = viewModel.userLocationProvider;
        probes[35] = true;
        return locationProvider;
    }

    /**
     * Read when the cached status is first resolved.
     */
    public static final VehicleStatusProvider getVehicleStatusService(A4AVehicleFinderViewModel viewModel) {
        boolean[] probes = initCoverageProbes();
        VehicleStatusProvider vehicleStatusProvider = viewModel.vehicleStatusService;
        probes[34] = true;
        return vehicleStatusProvider;
    }

    /**
     * Read when activeVehicle is first subscribed.
     */
    public static final VehicleRepository getVehicleService(A4AVehicleFinderViewModel viewModel) {
        boolean[] probes = initCoverageProbes();
        VehicleRepository vehicleRepository = viewModel.vehicleService;
        probes[33] = true;
        return vehicleRepository;
    }

    /**
     * Hands out the last-updated text built from the cached status. It completes empty when there
     * is no active vehicle or no cached status.
     */
    @Override
    public Maybe<String> getCarName() {
        boolean[] probes = initCoverageProbes();
        Maybe<String> maybe = this.lastTimeUpdatedMessage;
        probes[0] = true;
        return maybe;
    }

    /**
     * Emits the current permission state first, if the relay holds one, and then every change.
     */
    @Override
    public Observable<Boolean> observeLocationEnabled() {
        boolean[] probes = initCoverageProbes();
        Observable<Boolean> observable = this.locationPermission;
        probes[1] = true;
        return observable;
    }

    /**
     * Each call subscribes separately to the merged routes. When a vehicle location exists, the
     * subscriber gets a CenterOnVehicle right away from the startWith.
     */
    @Override
    public Observable<A4aVehicleFinderRoute> observeMapState() {
        boolean[] probes = initCoverageProbes();
        Observable<A4aVehicleFinderRoute> observable = this.intents;
        probes[2] = true;
        return observable;
    }

    /**
     * Pushes a click that becomes a ToggleMapView route on intents; the click is lost if nobody
     * observes observeMapState.
     */
    @Override
    public void startTracking() {
        boolean[] probes = initCoverageProbes();
        this.toggleMapView.accept(Unit.INSTANCE);
        probes[3] = true;
    }

    /**
     * Triggers the locate-car flow, so current subscribers get a CenterOnVehicle with the cached
     * location, or nothing when it is empty.
     */
    @Override
    public void stopTracking() {
        boolean[] probes = initCoverageProbes();
        this.locateCarClicked.accept(Unit.INSTANCE);
        probes[4] = true;
    }

    /**
     * Leads to ShowWalkingDirectionsToVehicle for the cached vehicle location, or to nothing when
     * that location is empty.
     */
    @Override
    public void navigateToVehicle() {
        boolean[] probes = initCoverageProbes();
        this.navigateToCarClicked.accept(Unit.INSTANCE);
        probes[5] = true;
    }

    /**
     * Leads to CenterOnUser with the user's last location, read at this moment.
     */
    @Override
    public void navigateToUser() {
        boolean[] probes = initCoverageProbes();
        this.locateMeClicked.accept(Unit.INSTANCE);
        probes[6] = true;
    }

    /**
     * Fetches the JaCoCo probe array once, with 38 slots for probes 0 to 37, and keeps it in the
     * static field. Each anonymous class caches its own array the same way.
     */
    private static boolean[] initCoverageProbes() {
        boolean[] probes = coverageProbes;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(8805029678105192589L,
                "de/torvatec/connected/lib/vehicle_finder/view_models/A4AVehicleFinderViewModel", 38);
        coverageProbes = probes;
        return probes;
    }
}
