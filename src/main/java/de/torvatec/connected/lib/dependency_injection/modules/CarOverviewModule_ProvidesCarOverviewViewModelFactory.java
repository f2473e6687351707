/*
 * Supplies the car overview view model to dagger.internal.Factory callers. It holds one module
 * plus twelve providers, and on each request it pulls one value from every provider and passes
 * them to CarOverviewModule.createCarOverviewViewModel. Values are resolved in the module's
 * parameter order, so each field must stay paired with its parameter position even where the field
 * name suggests another role. A null result from the module is rejected through
 * Preconditions.checkNotNull. The constructor's null checks on its thirteen arguments run only
 * when assertions are enabled.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.bender.persistence.BenderFlags;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import org.jacoco.agent.rt.internal.Offline;

/**
 * All fields are final and assigned once in the constructor, so an instance never changes after it
 * is built.
 */
public final class CarOverviewModule_ProvidesCarOverviewViewModelFactory implements dagger.internal.Factory {

    /**
     * Shared by all instances and filled on first use by $jacocoInit.
     */
    private static transient boolean[] probes = null;
    /**
     * Assigned once in the static block: true when the desired assertion status is off, which
     * turns off every null check in the constructor.
     */
    private static final boolean $assertionsDisabled;

    private final CarOverviewModule module;
    private final javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleProvider;
    private final javax.inject.Provider<UserProfile> userProfileProvider;
    private final javax.inject.Provider<PermissionsApi> permissionsProvider;
    /**
     * Supplies the EventSender that fills the module's settingsProvider parameter, the fourth
     * argument of the module call.
     */
    private final javax.inject.Provider<EventSender> settingsProvider;
    /**
     * Despite its name, this supplies the io.reactivex.disposables.CompositeDisposable value that reaches the view model as
     * compositeDisposable.
     */
    private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
    /**
     * Supplies the EventBus<Object> passed as the module's eventBus argument, sixth in the call,
     * despite the field being called eventsProvider.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<Object>> eventsProvider;
    /**
     * Yields the BenderFlags value. The module call receives it before the schedulers, while the
     * module passes them to the view model constructor the other way round.
     */
    private final javax.inject.Provider<BenderFlags> benderProvider;
    /**
     * Supplies the SchedulerSource for the module's schedulers parameter. The field name does not
     * match the type it yields.
     */
    private final javax.inject.Provider<SchedulerSource> capabilityProvider;
    /**
     * Yields the VehicleStatusChecker that reaches the module as cardData.
     */
    private final javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker> cardDataProvider;
    private final javax.inject.Provider<android.content.res.Resources> resourcesProvider;
    /**
     * Yields the BehaviorRelay<Boolean> that becomes enabledRelay in the module call, the eleventh
     * argument.
     */
    private final javax.inject.Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> preferenceProvider;
    /**
     * Yields the Boolean passed as nonConnectedVehicleAllowed, the last module parameter. The
     * value is passed through without a null check.
     */
    private final javax.inject.Provider<Boolean> debugFlagProvider;

    static {
        // Runs once when the class loads, before any constructor, so $assertionsDisabled is fixed
        // for the life of the class.
        final boolean[] $jacocoData = $jacocoInit();
        if (!CarOverviewModule_ProvidesCarOverviewViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[70] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[71] = true;
        }
        $jacocoData[72] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.cararea.contract.CarAreaContract carAreaContract = createCarOverviewViewModel();
        $jacocoData[69] = true;
        return carAreaContract;
    }

    /**
     * Takes the providers in the same order as the fields and as the module's parameters. The
     * create method forwards its arguments here unchanged, so both must keep that order.
     */
    public CarOverviewModule_ProvidesCarOverviewViewModelFactory(CarOverviewModule module,
        javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleProvider,
        javax.inject.Provider<UserProfile> userProfileProvider,
        javax.inject.Provider<PermissionsApi> permissionsProvider,
        javax.inject.Provider<EventSender> settingsProvider,
        javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
        javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<Object>> eventsProvider,
        javax.inject.Provider<BenderFlags> benderProvider,
        javax.inject.Provider<SchedulerSource> capabilityProvider,
        javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker> cardDataProvider,
        javax.inject.Provider<android.content.res.Resources> resourcesProvider,
        javax.inject.Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> preferenceProvider,
        javax.inject.Provider<Boolean> debugFlagProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Each check runs only when assertions are enabled. Otherwise nulls are stored and fail
        // later, when createCarOverviewViewModel calls get() on them.
        if (!$assertionsDisabled) {
            if (module == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if (!$assertionsDisabled) {
            if (vehicleProvider == null) {
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[5] = true;
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[8] = true;
        if (!$assertionsDisabled) {
            if (userProfileProvider == null) {
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[9] = true;
        }
        this.userProfileProvider = userProfileProvider;
        $jacocoInit[12] = true;
        if (!$assertionsDisabled) {
            if (permissionsProvider == null) {
                $jacocoInit[15] = true;
                throw new AssertionError();
            }
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[13] = true;
        }
        this.permissionsProvider = permissionsProvider;
        $jacocoInit[16] = true;
        if (!$assertionsDisabled) {
            if (settingsProvider == null) {
                $jacocoInit[19] = true;
                throw new AssertionError();
            }
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[17] = true;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[20] = true;
        if (!$assertionsDisabled) {
            if (eventBusProvider == null) {
                $jacocoInit[23] = true;
                throw new AssertionError();
            }
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[21] = true;
        }
        this.eventBusProvider = eventBusProvider;
        $jacocoInit[24] = true;
        if (!$assertionsDisabled) {
            if (eventsProvider == null) {
                $jacocoInit[27] = true;
                throw new AssertionError();
            }
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[25] = true;
        }
        this.eventsProvider = eventsProvider;
        $jacocoInit[28] = true;
        if (!$assertionsDisabled) {
            if (benderProvider == null) {
                $jacocoInit[31] = true;
                throw new AssertionError();
            }
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[29] = true;
        }
        this.benderProvider = benderProvider;
        $jacocoInit[32] = true;
        if (!$assertionsDisabled) {
            if (capabilityProvider == null) {
                $jacocoInit[35] = true;
                throw new AssertionError();
            }
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[33] = true;
        }
        this.capabilityProvider = capabilityProvider;
        $jacocoInit[36] = true;
        if (!$assertionsDisabled) {
            if (cardDataProvider == null) {
                $jacocoInit[39] = true;
                throw new AssertionError();
            }
            $jacocoInit[38] = true;
        } else {
            $jacocoInit[37] = true;
        }
        this.cardDataProvider = cardDataProvider;
        $jacocoInit[40] = true;
        if (!$assertionsDisabled) {
            if (resourcesProvider == null) {
                $jacocoInit[43] = true;
                throw new AssertionError();
            }
            $jacocoInit[42] = true;
        } else {
            $jacocoInit[41] = true;
        }
        this.resourcesProvider = resourcesProvider;
        $jacocoInit[44] = true;
        if (!$assertionsDisabled) {
            if (preferenceProvider == null) {
                $jacocoInit[47] = true;
                throw new AssertionError();
            }
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[45] = true;
        }
        this.preferenceProvider = preferenceProvider;
        $jacocoInit[48] = true;
        if (!$assertionsDisabled) {
            if (debugFlagProvider == null) {
                $jacocoInit[51] = true;
                throw new AssertionError();
            }
            $jacocoInit[50] = true;
        } else {
            $jacocoInit[49] = true;
        }
        this.debugFlagProvider = debugFlagProvider;
        $jacocoInit[52] = true;
    }

    /**
     * Every call invokes get() exactly once on each of the twelve providers, in the module's
     * parameter order. Values are therefore resolved per request and not cached by this factory.
     */
    public de.torvatec.connected.lib.cararea.contract.CarAreaContract createCarOverviewViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule carOverviewModule = module;
        javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicles = vehicleProvider;
        $jacocoInit[53] = true;
        de.torvatec.connected.lib.vehicle.list.VehicleRepository vehicleRepository = vehicles.get();
        javax.inject.Provider<UserProfile> userProfiles = userProfileProvider;
        $jacocoInit[54] = true;
        UserProfile userProfile = userProfiles.get();
        javax.inject.Provider<PermissionsApi> permissions = permissionsProvider;
        $jacocoInit[55] = true;
        PermissionsApi permissionsApi = permissions.get();
        javax.inject.Provider<EventSender> eventSenders = settingsProvider;
        $jacocoInit[56] = true;
        EventSender eventSender = eventSenders.get();
        javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposables = eventBusProvider;
        $jacocoInit[57] = true;
        // This value is passed as compositeDisposable, the fifth module argument, even though it
        // comes from the field named eventBusProvider.
        io.reactivex.disposables.CompositeDisposable compositeDisposable = disposables.get();
        javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<Object>> eventBuses = eventsProvider;
        $jacocoInit[58] = true;
        de.torvatec.connected.lib.common.event_bus.EventBus<Object> eventBus = eventBuses.get();
        javax.inject.Provider<BenderFlags> benders = benderProvider;
        $jacocoInit[59] = true;
        BenderFlags benderFlags = benders.get();
        javax.inject.Provider<SchedulerSource> schedulerSources = capabilityProvider;
        $jacocoInit[60] = true;
        // Taken from capabilityProvider but passed as the schedulers argument, after benderFlags,
        // which matches the module's parameter order.
        SchedulerSource schedulerSource = schedulerSources.get();
        javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker> statusCheckers = cardDataProvider;
        $jacocoInit[61] = true;
        de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker vehicleStatusChecker = statusCheckers.get();
        javax.inject.Provider<android.content.res.Resources> resourcesSource = resourcesProvider;
        $jacocoInit[62] = true;
        // Passed on to the module, which reads the two boolean resources from it to derive the
        // vehicle-list flag. No such flag is computed here.
        android.content.res.Resources resources = resourcesSource.get();
        javax.inject.Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> relays = preferenceProvider;
        $jacocoInit[63] = true;
        com.jakewharton.rxrelay2.BehaviorRelay<Boolean> behaviorRelay = relays.get();
        javax.inject.Provider<Boolean> debugFlags = debugFlagProvider;
        $jacocoInit[64] = true;
        // This last value fills nonConnectedVehicleAllowed, the final module parameter.
        Boolean debugFlag = debugFlags.get();
        $jacocoInit[65] = true;
        // The twelve values go in exactly the module's signature order. A provider that throws
        // from get() stops the call before the module runs.
        de.torvatec.connected.lib.cararea.contract.CarAreaContract viewModel = carOverviewModule.createCarOverviewViewModel(vehicleRepository, userProfile, permissionsApi, eventSender, compositeDisposable, eventBus, benderFlags, schedulerSource, vehicleStatusChecker, resources, behaviorRelay, debugFlag);
        $jacocoInit[66] = true;
        // The module's result is passed to Preconditions.checkNotNull with a message stating that null must not be
        // returned.
        de.torvatec.connected.lib.cararea.contract.CarAreaContract provided = dagger.internal.Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[67] = true;
        // Returns the value that passed the null check, so callers never receive null from this
        // method.
        return provided;
    }

    /**
     * Static builder that only calls the constructor, so it has the same assertion-gated null
     * checks and the same argument order.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.cararea.contract.CarAreaContract> create(CarOverviewModule module,
        javax.inject.Provider<de.torvatec.connected.lib.vehicle.list.VehicleRepository> vehicleProvider,
        javax.inject.Provider<UserProfile> userProfileProvider,
        javax.inject.Provider<PermissionsApi> permissionsProvider,
        javax.inject.Provider<EventSender> settingsProvider,
        javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider,
        javax.inject.Provider<de.torvatec.connected.lib.common.event_bus.EventBus<Object>> eventsProvider,
        javax.inject.Provider<BenderFlags> benderProvider,
        javax.inject.Provider<SchedulerSource> capabilityProvider,
        javax.inject.Provider<de.torvatec.connected.lib.cararea.helper.VehicleStatusChecker> cardDataProvider,
        javax.inject.Provider<android.content.res.Resources> resourcesProvider,
        javax.inject.Provider<com.jakewharton.rxrelay2.BehaviorRelay<Boolean>> preferenceProvider,
        javax.inject.Provider<Boolean> debugFlagProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule_ProvidesCarOverviewViewModelFactory carOverviewModule_ProvidesCarOverviewViewModelFactory = new CarOverviewModule_ProvidesCarOverviewViewModelFactory(module, vehicleProvider, userProfileProvider, permissionsProvider, settingsProvider, eventBusProvider, eventsProvider, benderProvider, capabilityProvider, cardDataProvider, resourcesProvider, preferenceProvider, debugFlagProvider);
        $jacocoInit[68] = true;
        return carOverviewModule_ProvidesCarOverviewViewModelFactory;
    }

    /**
     * Fetches and caches the flag array on the first call. The length of 73 covers indices 0
     * through 72, with the static block using 70 to 72.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(7345037575249507838L, "de/torvatec/connected/lib/dependency_injection/modules/CarOverviewModule_ProvidesCarOverviewViewModelFactory", 73);
        probes = probes2;
        return probes2;
    }
}
