/*
 * Supplies CarFinderViewModel instances through the Dagger Factory interface. The constructor, or
 * the static create wrapper, stores eleven providers, and nothing is resolved until get runs
 * providesVehicleFinderMapViewModel. That method pulls one value from each provider in order,
 * passes them positionally to VehicleMapViewModule.provideVehicleMapFinder and refuses a null
 * result. Nothing is cached, so each get repeats the lookup. Every step marks a JaCoCo probe in a
 * static array shared across instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusSource;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinder;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle_finder.view_models.CarFinderViewModel;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Implements the raw Factory type, so get returns Object; create exposes the same object as
 * Factory<CarFinderViewModel>, and providesVehicleFinderMapViewModel returns the typed view model
 * directly.
 */
public final class VehicleFinderMapViewModelFactory implements Factory {
    /**
     * Holds the JaCoCo probe flags; it is null until $jacocoInit first runs and is shared by every
     * instance of this class.
     */
    private static transient boolean[] $jacocoData = null;
    // True when assertions are disabled for this class; the provider null checks are then skipped.
    private static final boolean assertionsOff;
    /**
     * The eleven provider fields match the module method's parameters one for one and are read
     * only in providesVehicleFinderMapViewModel.
     */
    private final Provider<EventBus<Object>> eventBusProvider;
    private final Provider<VehicleRepository> vehicleRepositoryProvider;
    private final Provider<VehicleStatusProvider> vehicleStatusProviderProvider;
    private final Provider<VehicleFinder> vehicleFinderProvider;
    /**
     * This LocationProvider comes from the geolocation package and is a different type from the
     * one in locationSourceProvider, so the compiler rejects a swap of the two.
     */
    private final Provider<LocationProvider> locationProviderProvider;
    /**
     * Supplies the RxJava 2 CompositeDisposable passed as the module method's sixth argument.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<SchedulerSource> schedulerSourceProvider;
    private final Provider<IDateFormatter> dateFormatterProvider;
    /**
     * Written with its full package because its simple name clashes with the imported geolocation
     * LocationProvider.
     */
    private final Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> locationSourceProvider;
    private final Provider<CarCloudHelper> carCloudHelperProvider;
    private final Provider<CarCloudStatusSource> carCloudStatusSourceProvider;
    
    static {
        final boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // desiredAssertionStatus tells whether assertions would be enabled for this class; when
        // they would not be, the constructor skips all eleven null checks.
        if (!VehicleFinderMapViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[61] = true;
            disabled = true;
        }
        else {
            disabled = false;
            $jacocoInit[62] = true;
        }
        // Set once at class load and read by every constructor call.
        assertionsOff = disabled;
        $jacocoInit[63] = true;
    }
    
    /**
     * Stores the eleven providers without calling them. With assertions enabled, the arguments are
     * checked in parameter order and the first null throws AssertionError; a null
     * carCloudStatusSourceProvider, for example, throws only after the ten earlier checks pass and
     * sets slot 43. With assertions off, a null is kept and fails later, as a
     * NullPointerException, when providesVehicleFinderMapViewModel calls get on it.
     */
    public VehicleFinderMapViewModelFactory(final Provider<EventBus<Object>> eventBusProvider, final Provider<VehicleRepository> vehicleRepositoryProvider, final Provider<VehicleStatusProvider> vehicleStatusProviderProvider, final Provider<VehicleFinder> vehicleFinderProvider, final Provider<LocationProvider> locationProviderProvider, final Provider<CompositeDisposable> compositeDisposableProvider, final Provider<SchedulerSource> schedulerSourceProvider, final Provider<IDateFormatter> dateFormatterProvider, final Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> locationSourceProvider, final Provider<CarCloudHelper> carCloudHelperProvider, final Provider<CarCloudStatusSource> carCloudStatusSourceProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        // Slot 0 marks entry; each later check uses a pair of slots, and the higher one is set
        // only on the throwing path.
        $jacocoInit[0] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[1] = true;
        }
        else {
            if (eventBusProvider == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[4] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[5] = true;
        }
        else {
            if (vehicleRepositoryProvider == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        }
        this.vehicleRepositoryProvider = vehicleRepositoryProvider;
        $jacocoInit[8] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[9] = true;
        }
        else {
            if (vehicleStatusProviderProvider == null) {
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
            $jacocoInit[10] = true;
        }
        this.vehicleStatusProviderProvider = vehicleStatusProviderProvider;
        $jacocoInit[12] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[13] = true;
        }
        else {
            if (vehicleFinderProvider == null) {
                $jacocoInit[15] = true;
                throw new AssertionError();
            }
            $jacocoInit[14] = true;
        }
        this.vehicleFinderProvider = vehicleFinderProvider;
        $jacocoInit[16] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[17] = true;
        }
        else {
            if (locationProviderProvider == null) {
                $jacocoInit[19] = true;
                throw new AssertionError();
            }
            $jacocoInit[18] = true;
        }
        this.locationProviderProvider = locationProviderProvider;
        $jacocoInit[20] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[21] = true;
        }
        else {
            if (compositeDisposableProvider == null) {
                $jacocoInit[23] = true;
                throw new AssertionError();
            }
            $jacocoInit[22] = true;
        }
        this.compositeDisposableProvider = compositeDisposableProvider;
        $jacocoInit[24] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[25] = true;
        }
        else {
            if (schedulerSourceProvider == null) {
                $jacocoInit[27] = true;
                throw new AssertionError();
            }
            $jacocoInit[26] = true;
        }
        this.schedulerSourceProvider = schedulerSourceProvider;
        $jacocoInit[28] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[29] = true;
        }
        else {
            if (dateFormatterProvider == null) {
                $jacocoInit[31] = true;
                throw new AssertionError();
            }
            $jacocoInit[30] = true;
        }
        this.dateFormatterProvider = dateFormatterProvider;
        $jacocoInit[32] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[33] = true;
        }
        else {
            if (locationSourceProvider == null) {
                $jacocoInit[35] = true;
                throw new AssertionError();
            }
            $jacocoInit[34] = true;
        }
        this.locationSourceProvider = locationSourceProvider;
        $jacocoInit[36] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[37] = true;
        }
        else {
            if (carCloudHelperProvider == null) {
                $jacocoInit[39] = true;
                throw new AssertionError();
            }
            $jacocoInit[38] = true;
        }
        this.carCloudHelperProvider = carCloudHelperProvider;
        $jacocoInit[40] = true;
        if (VehicleFinderMapViewModelFactory.assertionsOff) {
            $jacocoInit[41] = true;
        }
        else {
            if (carCloudStatusSourceProvider == null) {
                $jacocoInit[43] = true;
                throw new AssertionError();
            }
            $jacocoInit[42] = true;
        }
        this.carCloudStatusSourceProvider = carCloudStatusSourceProvider;
        $jacocoInit[44] = true;
    }
    
    /**
     * Does nothing beyond calling the constructor, so it has the same null checks and ordering;
     * the result is returned under the typed Factory<CarFinderViewModel> interface.
     */
    public static Factory<CarFinderViewModel> create(final Provider<EventBus<Object>> eventBusProvider, final Provider<VehicleRepository> vehicleRepositoryProvider, final Provider<VehicleStatusProvider> vehicleStatusProviderProvider, final Provider<VehicleFinder> vehicleFinderProvider, final Provider<LocationProvider> locationProviderProvider, final Provider<CompositeDisposable> compositeDisposableProvider, final Provider<SchedulerSource> schedulerSourceProvider, final Provider<IDateFormatter> dateFormatterProvider, final Provider<de.torvatec.connected.lib.common.location.services.LocationProvider> locationSourceProvider, final Provider<CarCloudHelper> carCloudHelperProvider, final Provider<CarCloudStatusSource> carCloudStatusSourceProvider) {
        final boolean[] $jacocoInit = $jacocoInit();
        final VehicleFinderMapViewModelFactory vehicleFinderMapViewModelFactory = new VehicleFinderMapViewModelFactory(eventBusProvider, vehicleRepositoryProvider, vehicleStatusProviderProvider, vehicleFinderProvider, locationProviderProvider, compositeDisposableProvider, schedulerSourceProvider, dateFormatterProvider, locationSourceProvider, carCloudHelperProvider, carCloudStatusSourceProvider);
        $jacocoInit[59] = true;
        return vehicleFinderMapViewModelFactory;
    }
    
    // Returns this class's coverage probe array, loading it on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if ((($jacocoData = VehicleFinderMapViewModelFactory.$jacocoData) == null)) {
            // The JaCoCo runtime returns the probe array for this class id, name and count; the
            // count of 64 covers slots 0 to 63, and 63 is the highest slot, set in the static
            // initializer.
            $jacocoData = (VehicleFinderMapViewModelFactory.$jacocoData = Offline.getProbes(4114348175595877053L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleMapViewModule_ProvidesVehicleFinderMapViewModelFactory", 64));
        }
        return $jacocoData;
    }
    
    @Override
    public Object get() {
        // Forwards to providesVehicleFinderMapViewModel, so each call builds a new view model from
        // values fetched on that call.
        final boolean[] $jacocoInit = $jacocoInit();
        final CarFinderViewModel providesVehicleFinderMapViewModel = this.providesVehicleFinderMapViewModel();
        $jacocoInit[60] = true;
        return providesVehicleFinderMapViewModel;
    }
    
    public CarFinderViewModel providesVehicleFinderMapViewModel() {
        // Each provider's get is called once per build, in declaration order; if one throws, later
        // providers are not asked and no view model is made.
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[45] = true;
        final EventBus<Object> eventBus = this.eventBusProvider.get();
        $jacocoInit[46] = true;
        final VehicleRepository vehicleRepository = this.vehicleRepositoryProvider.get();
        $jacocoInit[47] = true;
        final VehicleStatusProvider vehicleStatusProvider = this.vehicleStatusProviderProvider.get();
        $jacocoInit[48] = true;
        final VehicleFinder vehicleFinder = this.vehicleFinderProvider.get();
        $jacocoInit[49] = true;
        final LocationProvider locationProvider = this.locationProviderProvider.get();
        $jacocoInit[50] = true;
        final CompositeDisposable compositeDisposable = this.compositeDisposableProvider.get();
        $jacocoInit[51] = true;
        final SchedulerSource schedulerSource = this.schedulerSourceProvider.get();
        $jacocoInit[52] = true;
        final IDateFormatter dateFormatter = this.dateFormatterProvider.get();
        $jacocoInit[53] = true;
        // Kept separate from locationProvider because the module method takes both location types
        // as distinct parameters, the fifth and the ninth.
        final de.torvatec.connected.lib.common.location.services.LocationProvider locationSource = this.locationSourceProvider.get();
        $jacocoInit[54] = true;
        final CarCloudHelper carCloudHelper = this.carCloudHelperProvider.get();
        $jacocoInit[55] = true;
        final CarCloudStatusSource carCloudStatusSource = this.carCloudStatusSourceProvider.get();
        $jacocoInit[56] = true;
        // Arguments are passed positionally in the module method's parameter order.
        final CarFinderViewModel vehicleFinderMapViewModel = VehicleMapViewModule.provideVehicleMapFinder(eventBus, vehicleRepository, vehicleStatusProvider, vehicleFinder, locationProvider, compositeDisposable, schedulerSource, dateFormatter, locationSource, carCloudHelper, carCloudStatusSource);
        $jacocoInit[57] = true;
        // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
        // module method returns null, so callers of get never receive null.
        final CarFinderViewModel checkNotNull = Preconditions.checkNotNull(vehicleFinderMapViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[58] = true;
        return checkNotNull;
    }
}
