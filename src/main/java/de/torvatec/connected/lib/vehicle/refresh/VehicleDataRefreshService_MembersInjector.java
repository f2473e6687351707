/*
 * Fills the injectable fields of a VehicleDataRefreshService from seven javax.inject Providers.
 * The constructor, or create, stores the providers and null-checks them only when assertions are
 * enabled. injectMembers casts its argument and passes it to injectService, which calls get() on
 * each provider once and writes the result into the matching service field. Every method and the
 * static initializer first fetch the shared coverage-probe array through $jacocoInit and mark
 * slots as they run; these marks never change a result. The providers are final, so one injector
 * can serve many services.
 */
package de.torvatec.connected.lib.vehicle.refresh;

import de.torvatec.connected.lib.common.background_tracker.AppBgState;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import rx.subjects.Subject;

import org.jacoco.agent.rt.internal.Offline;

public final class VehicleDataRefreshService_MembersInjector implements dagger.MembersInjector {
    /**
     * Probe array shared by every instance and method of this class; it is null until the first
     * $jacocoInit call fills it, and transient, so Java serialization leaves it out.
     */
    private static transient boolean[] $jacocoData;

    /**
     * The seven provider fields are set once by the constructor and read only in injectService.
     * Each get() result goes straight into the service and nothing is cached here, so whether
     * separate injections share an object is up to each provider.
     */
    private final Provider<VehicleRepository> vehicleDataProvider;

    private final Provider<VehicleStatusProvider> vehicleInfoProvider;

    private final Provider<LocationProvider> vehicleRepository;

    private final Provider<CompositeDisposable> geoProvider;

    private final Provider<EventsSource> preferences;

    private final Provider<Subject<AppBgState, AppBgState>> refreshSubject;

    private final Provider<EventBus<Object>> resultHandler;

    /**
     * True when this class runs without assertions; fixed once by the static initializer and read
     * by the constructor to decide whether to null-check its arguments.
     */
    private static final boolean assertionsOff;

    static {
        boolean[] zArr = $jacocoInit();
        boolean z;
        // desiredAssertionStatus reports whether assertions would be enabled for this class. For
        // example, when the JVM is started without -ea it returns false, so assertionsOff becomes
        // true and the constructor skips all seven checks; with -ea it becomes false and every
        // check runs.
        if (!VehicleDataRefreshService_MembersInjector.class.desiredAssertionStatus()) {
            zArr[47] = true;
            z = true;
        } else {
            z = false;
            zArr[48] = true;
        }
        assertionsOff = z;
        zArr[49] = true;
    }

    /**
     * Parameters map one to one onto fields of the same name and type. No get() is called here, so
     * building the injector creates none of the dependencies.
     */
    public VehicleDataRefreshService_MembersInjector(
            Provider<VehicleRepository> vehicleDataProvider,
            Provider<VehicleStatusProvider> vehicleInfoProvider,
            Provider<LocationProvider> vehicleRepository, Provider<CompositeDisposable> geoProvider,
            Provider<EventsSource> preferences,
            Provider<Subject<AppBgState, AppBgState>> refreshSubject, Provider<EventBus<Object>> resultHandler) {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        // With assertions enabled, a null argument throws AssertionError before its field is
        // assigned. With them disabled, a null is kept and only fails, as a NullPointerException,
        // when injectService calls get() on it.
        if (assertionsOff) {
            zArr[1] = true;
        } else if (vehicleDataProvider == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[3] = true;
            throw localAssertionError;
        } else {
            zArr[2] = true;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        zArr[4] = true;
        if (assertionsOff) {
            zArr[5] = true;
        } else if (vehicleInfoProvider == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[7] = true;
            throw localAssertionError;
        } else {
            zArr[6] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        zArr[8] = true;
        if (assertionsOff) {
            zArr[9] = true;
        } else if (vehicleRepository == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[11] = true;
            throw localAssertionError;
        } else {
            zArr[10] = true;
        }
        this.vehicleRepository = vehicleRepository;
        zArr[12] = true;
        if (assertionsOff) {
            zArr[13] = true;
        } else if (geoProvider == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[15] = true;
            throw localAssertionError;
        } else {
            zArr[14] = true;
        }
        this.geoProvider = geoProvider;
        zArr[16] = true;
        if (assertionsOff) {
            zArr[17] = true;
        } else if (preferences == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[19] = true;
            throw localAssertionError;
        } else {
            zArr[18] = true;
        }
        this.preferences = preferences;
        zArr[20] = true;
        if (assertionsOff) {
            zArr[21] = true;
        } else if (refreshSubject == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[23] = true;
            throw localAssertionError;
        } else {
            zArr[22] = true;
        }
        this.refreshSubject = refreshSubject;
        zArr[24] = true;
        if (assertionsOff) {
            zArr[25] = true;
        } else if (resultHandler == null) {
            AssertionError localAssertionError = new AssertionError();
            zArr[27] = true;
            throw localAssertionError;
        } else {
            zArr[26] = true;
        }
        this.resultHandler = resultHandler;
        zArr[28] = true;
    }

    /**
     * Static factory that only forwards to the constructor, so the same assertion-dependent null
     * checks apply. The result is typed as a MembersInjector of VehicleDataRefreshService even
     * though the class implements the raw interface.
     */
    public static dagger.MembersInjector<VehicleDataRefreshService> create(
            Provider<VehicleRepository> vehicleDataProvider,
            Provider<VehicleStatusProvider> vehicleInfoProvider,
            Provider<LocationProvider> vehicleRepository,
            Provider<CompositeDisposable> geoProvider, Provider<EventsSource> preferences,
            Provider<Subject<AppBgState, AppBgState>> refreshSubject, Provider<EventBus<Object>> resultHandler) {
        boolean[] zArr = $jacocoInit();
        VehicleDataRefreshService_MembersInjector membersInjector = new VehicleDataRefreshService_MembersInjector(
                vehicleDataProvider, vehicleInfoProvider, vehicleRepository, geoProvider,
                preferences, refreshSubject, resultHandler);
        zArr[29] = true;
        return membersInjector;
    }

    /**
     * Entry point for the raw MembersInjector interface. The cast throws ClassCastException for
     * any object that is not a VehicleDataRefreshService, while a null passes the cast and is
     * rejected by injectService.
     */
    @Override
    public void injectMembers(Object instance) {
        boolean[] zArr = $jacocoInit();
        injectService((VehicleDataRefreshService) instance);
        zArr[46] = true;
    }

    /**
     * Can be called directly or through injectMembers, and more than once on the same service;
     * each call runs get() on every provider again and overwrites the earlier field values.
     */
    public void injectService(VehicleDataRefreshService instance) {
        boolean[] zArr = $jacocoInit();
        // Rejects a null target before any get() call, so nothing is fetched for it.
        if (instance == null) {
            zArr[30] = true;
            NullPointerException localNullPointerException = new NullPointerException(
                    "Cannot inject members into a null reference");
            zArr[31] = true;
            throw localNullPointerException;
        }
        // Fields are filled in this fixed order, each from a single get() call. If one call throws,
        // the fields already assigned keep their new values.
        instance.vehicleProvider = this.vehicleDataProvider.get();
        zArr[32] = true;
        instance.vehicleStatusService = this.vehicleInfoProvider.get();
        zArr[33] = true;
        instance.locationProvider = this.vehicleRepository.get();
        zArr[34] = true;
        instance.disposables = this.geoProvider.get();
        zArr[35] = true;
        instance.userEvents = this.preferences.get();
        zArr[36] = true;
        instance.appStateSubject = this.refreshSubject.get();
        zArr[37] = true;
        instance.eventBus = this.resultHandler.get();
        zArr[38] = true;
    }

    // Lazily fetches the coverage probes of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = VehicleDataRefreshService_MembersInjector.$jacocoData;
        if ($jacocoData == null) {
            // The fetch runs only while the field is null, so later calls return the same array
            // and the probe writes of all methods accumulate in it.
            $jacocoData = VehicleDataRefreshService_MembersInjector.$jacocoData = Offline
                    .getProbes(8733211942739315847L,
                            "de/torvatec/connected/lib/vehicle/refresh/VehicleDataRefreshService_MembersInjector",
                            50);
        }
        return $jacocoData;
    }
}
