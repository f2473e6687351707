/*
 * Builds the remote-status view model object through a Dagger factory. The factory holds one
 * module instance and eight providers. create forwards to the constructor, which asserts that each
 * argument is non-null when assertions are enabled and then stores it. Each get call pulls one
 * value from each provider in a fixed order and hands them to the module's provideViewModel. A
 * null result is rejected. Every step marks an index in one static coverage probe array. The
 * static initializer fixes the assertion flag before any constructor can run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.remote_status.helper.RemoteStatusSource;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import javax.inject.Provider;

/**
 * In this file the simple name RemoteStatusSource means the imported helper type, which is used
 * for one of the input providers. The product type has the same simple name, so it is always
 * written fully qualified to keep the two apart.
 */
public final class RemoteStatusFragmentViewModelFactory implements Factory<de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource> {
    /**
     * One static probe array for the whole class, fetched on the first $jacocoInit call and reused
     * afterwards. The constructor, get, provideRemoteStatusFragmentViewModel, create and the
     * static initializer each set their own indices to true when that step is reached.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Assigned once in the static initializer from desiredAssertionStatus. When it is true, every
     * null check in the constructor is skipped.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<BenderFlags> benderProvider;
    private final Provider<LastTripSource> cahedVehicleDataFactoryProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DistanceConverter> distanceConverterProvider;
    /**
     * Held directly rather than through a Provider, so the same module object builds the product
     * on every get call.
     */
    private final RemoteStatusViewModule module;
    private final Provider<RemoteStatusSource> remoteStatusSourceProvider;
    private final Provider<SchedulerSource> schedulerSourceProvider;
    private final Provider<VehicleStatusProvider> vehicleInfoProvider;
    private final Provider<VehicleRepository> vehicleListSourceProvider;

    /**
     * create depends on this parameter order, which differs from the order the fields are declared
     * in. Every Provider has a distinct generic type, so swapping two arguments fails to compile
     * rather than silently mixing dependencies up.
     */
    public RemoteStatusFragmentViewModelFactory(RemoteStatusViewModule module, Provider<VehicleRepository> vehicleListSourceProvider, Provider<LastTripSource> cahedVehicleDataFactoryProvider, Provider<SchedulerSource> schedulerSourceProvider, Provider<VehicleStatusProvider> vehicleInfoProvider, Provider<DistanceConverter> distanceConverterProvider, Provider<RemoteStatusSource> remoteStatusSourceProvider, Provider<Context> contextProvider, Provider<BenderFlags> benderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions enabled, a null argument throws an AssertionError with no message before
        // its field is assigned. With assertions disabled, a null is stored and fails later with a
        // NullPointerException when the provider is used. All nine arguments repeat this block
        // with probe indices stepping by four: for module, 1 means skipped, 2 passed, 3 failed and
        // 4 assigned; vehicleListSourceProvider then uses 5 to 8.
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module == null) {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        } else {
            $jacocoInit[2] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (vehicleListSourceProvider == null) {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        } else {
            $jacocoInit[6] = true;
        }
        this.vehicleListSourceProvider = vehicleListSourceProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (cahedVehicleDataFactoryProvider == null) {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        } else {
            $jacocoInit[10] = true;
        }
        this.cahedVehicleDataFactoryProvider = cahedVehicleDataFactoryProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (schedulerSourceProvider == null) {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        } else {
            $jacocoInit[14] = true;
        }
        this.schedulerSourceProvider = schedulerSourceProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (vehicleInfoProvider == null) {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        } else {
            $jacocoInit[18] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (distanceConverterProvider == null) {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        } else {
            $jacocoInit[22] = true;
        }
        this.distanceConverterProvider = distanceConverterProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (remoteStatusSourceProvider == null) {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        } else {
            $jacocoInit[26] = true;
        }
        this.remoteStatusSourceProvider = remoteStatusSourceProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (contextProvider == null) {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        } else {
            $jacocoInit[30] = true;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (benderProvider == null) {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        } else {
            $jacocoInit[34] = true;
        }
        this.benderProvider = benderProvider;
        $jacocoInit[36] = true;
    }

    /**
     * Factory entry point that keeps no instance between calls. Each call runs
     * provideRemoteStatusFragmentViewModel again, so provideViewModel is invoked once per get.
     */
    @Override
    public de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource get() {
        boolean[] $jacocoInit = $jacocoInit();
        de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource provideRemoteStatusFragmentViewModel = provideRemoteStatusFragmentViewModel();
        $jacocoInit[49] = true;
        return provideRemoteStatusFragmentViewModel;
    }

    /**
     * Each provider's get is called exactly once per invocation, in the order shown. The values go
     * to provideViewModel in that same order: repository, last trip, scheduler, vehicle status,
     * distance converter, remote status source, context, flags.
     */
    public de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource provideRemoteStatusFragmentViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteStatusViewModule remoteStatusViewModule = this.module;
        $jacocoInit[37] = true;
        VehicleRepository vehicleRepository = this.vehicleListSourceProvider.get();
        $jacocoInit[38] = true;
        LastTripSource lastTripSource = this.cahedVehicleDataFactoryProvider.get();
        $jacocoInit[39] = true;
        SchedulerSource schedulerSource = this.schedulerSourceProvider.get();
        $jacocoInit[40] = true;
        VehicleStatusProvider vehicleStatusProvider = this.vehicleInfoProvider.get();
        $jacocoInit[41] = true;
        DistanceConverter distanceConverter = this.distanceConverterProvider.get();
        $jacocoInit[42] = true;
        RemoteStatusSource remoteStatusSource = this.remoteStatusSourceProvider.get();
        $jacocoInit[43] = true;
        Context context = this.contextProvider.get();
        $jacocoInit[44] = true;
        BenderFlags benderFlags = this.benderProvider.get();
        $jacocoInit[45] = true;
        de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource provideViewModel = remoteStatusViewModule.provideViewModel(vehicleRepository, lastTripSource, schedulerSource, vehicleStatusProvider, distanceConverter, remoteStatusSource, context, benderFlags);
        $jacocoInit[46] = true;
        // Throws a NullPointerException with this message if the module returns null, so callers
        // of get never receive null.
        de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource remoteStatusViewModel = Preconditions.checkNotNull(provideViewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[47] = true;
        return remoteStatusViewModel;
    }

    /**
     * Static creation path that only forwards to the constructor, so the same argument assertions
     * apply.
     */
    public static Factory<de.torvatec.connected.lib.remote_status.viewmodel.RemoteStatusSource> create(RemoteStatusViewModule module, Provider<VehicleRepository> vehicleListSourceProvider, Provider<LastTripSource> cahedVehicleDataFactoryProvider, Provider<SchedulerSource> schedulerSourceProvider, Provider<VehicleStatusProvider> vehicleInfoProvider, Provider<DistanceConverter> distanceConverterProvider, Provider<RemoteStatusSource> remoteStatusSourceProvider, Provider<Context> contextProvider, Provider<BenderFlags> benderProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteStatusFragmentViewModelFactory remoteStatusFragmentViewModelFactory = new RemoteStatusFragmentViewModelFactory(module, vehicleListSourceProvider, cahedVehicleDataFactoryProvider, schedulerSourceProvider, vehicleInfoProvider, distanceConverterProvider, remoteStatusSourceProvider, contextProvider, benderProvider);
        $jacocoInit[48] = true;
        return remoteStatusFragmentViewModelFactory;
    }

    // Fetches this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        // Every call after the first returns the cached array, so index writes from all methods
        // land in one array.
        if (cached != null) {
            return cached;
        }
        // Requests this class's probe array from the coverage runtime, sized by the last argument.
        // The indices set in this class run from 0 to 52.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(338522097510207007L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusViewModule_ProvidesRemoteStatusFragmentViewModelFactory", 53);
        $jacocoData = probes;
        return probes;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // When assertions are not enabled for this class, desiredAssertionStatus is false,
        // disabled becomes true, and the constructor's null checks are skipped for the life of the
        // class.
        if (!RemoteStatusFragmentViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[50] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[51] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[52] = true;
    }
}
