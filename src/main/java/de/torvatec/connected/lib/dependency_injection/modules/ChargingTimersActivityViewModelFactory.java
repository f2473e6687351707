/*
 * Builds a ChargingTimersController for Dagger by taking one object from each of ten injected
 * providers and passing them, in a fixed order, to
 * RemoteViewModule.provideChargingTimersViewModel. The providers are handed in once, through the
 * constructor or the static create method, and kept in final fields. provide, and get which
 * delegates to it, read all ten on every call. Null providers are rejected only when assertions
 * are enabled, and a null controller from the module method becomes a NullPointerException. Every
 * step also sets a JaCoCo coverage probe in a lazily fetched array that the whole class shares.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.cararea.helper.ChargingProfileHelper;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator;
import de.torvatec.connected.lib.remote_services.charging_timers.viewmodel.ChargingTimersController;
import de.torvatec.connected.lib.vehicle.chargingprofile.ChargingProfileService;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.remote_services.services.RemoteCommandService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get returns Object, while create hands the same object out
 * typed as Factory<ChargingTimersController>.
 */
public final class ChargingTimersActivityViewModelFactory implements Factory {
    /**
     * Probe array shared by all instances; it stays null until the first call to $jacocoInit,
     * which fetches and caches it.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Set once in the static block from desiredAssertionStatus; when true, the constructor skips
     * its null checks entirely.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The field names do not match the types they carry: this one supplies the
     * ChargingProfileService. Each of the ten fields feeds the module method's argument in the
     * same position as its declaration.
     */
    private final Provider<ChargingProfileService> vehicleProvider;
    private final Provider<VehicleRepository> vehicleInfoProvider;
    private final Provider<RemoteCommandService> remoteServicesProvider;
    private final Provider<SchedulerSource> commonResourcesProvider;
    /**
     * Supplies an RxJava 1 CompositeSubscription, while the next field supplies an RxJava 2
     * CompositeDisposable; they reach the module method as its fifth and sixth arguments.
     */
    private final Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider;
    private final Provider<ChargingProfileHelper> carAreaProvider;
    private final Provider<ChargingProfileCreator> chargingTimersProvider;
    private final Provider<EventSender> bundleProvider;
    private final Provider<VehicleStatusProvider> vehicleIdProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean disabled;
        // Assertions count as disabled unless the class was loaded with them switched on; probes
        // 56 and 57 record which branch ran, and probe 58 records that the block finished.
        if (!ChargingTimersActivityViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoInit[56] = true;
            disabled = true;
        } else {
            disabled = false;
            $jacocoInit[57] = true;
        }
        $assertionsDisabled = disabled;
        $jacocoInit[58] = true;
    }

    /**
     * Checks and stores the ten providers one at a time in parameter order. With assertions off, a
     * null provider is stored as is and only fails later, with a NullPointerException when provide
     * calls get on it.
     */
    public ChargingTimersActivityViewModelFactory(Provider<ChargingProfileService> vehicleProvider1, Provider<VehicleRepository> vehicleInfoProvider1, Provider<RemoteCommandService> remoteServicesProvider1, Provider<SchedulerSource> commonResourcesProvider1, Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider1, Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider1, Provider<ChargingProfileHelper> carAreaProvider1, Provider<ChargingProfileCreator> chargingTimersProvider1, Provider<EventSender> bundleProvider1, Provider<VehicleStatusProvider> vehicleIdProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (vehicleProvider1 == null) {
            $jacocoInit[3] = true;

            // Thrown with no message, so only the stack position shows which of the ten providers
            // was null.
            throw new AssertionError();
        } else {
            $jacocoInit[2] = true;
        }
        this.vehicleProvider = vehicleProvider1;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (vehicleInfoProvider1 == null) {
            $jacocoInit[7] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[6] = true;
        }
        this.vehicleInfoProvider = vehicleInfoProvider1;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (remoteServicesProvider1 == null) {
            $jacocoInit[11] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[10] = true;
        }
        this.remoteServicesProvider = remoteServicesProvider1;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (commonResourcesProvider1 == null) {
            $jacocoInit[15] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[14] = true;
        }
        this.commonResourcesProvider = commonResourcesProvider1;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (rxSchedulerProvider1 == null) {
            $jacocoInit[19] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[18] = true;
        }
        this.rxSchedulerProvider = rxSchedulerProvider1;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (eventBusProvider1 == null) {
            $jacocoInit[23] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[22] = true;
        }
        this.eventBusProvider = eventBusProvider1;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (carAreaProvider1 == null) {
            $jacocoInit[27] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[26] = true;
        }
        this.carAreaProvider = carAreaProvider1;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (chargingTimersProvider1 == null) {
            $jacocoInit[31] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[30] = true;
        }
        this.chargingTimersProvider = chargingTimersProvider1;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (bundleProvider1 == null) {
            $jacocoInit[35] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[34] = true;
        }
        this.bundleProvider = bundleProvider1;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else if (vehicleIdProvider1 == null) {
            $jacocoInit[39] = true;
            throw new AssertionError();
        } else {
            $jacocoInit[38] = true;
        }
        this.vehicleIdProvider = vehicleIdProvider1;
        $jacocoInit[40] = true;
    }

    /**
     * Asks every provider for a value on each call, in field order, so a provider that creates new
     * objects yields fresh dependencies for each controller; nothing is cached here.
     */
    public ChargingTimersController provide() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[41] = true;
        ChargingProfileService chargingProfileService = this.vehicleProvider.get();
        $jacocoInit[42] = true;
        VehicleRepository vehicleRepository = this.vehicleInfoProvider.get();
        $jacocoInit[43] = true;
        RemoteCommandService remoteCommandService = this.remoteServicesProvider.get();
        $jacocoInit[44] = true;
        SchedulerSource schedulerSource = this.commonResourcesProvider.get();
        $jacocoInit[45] = true;
        rx.subscriptions.CompositeSubscription rxScheduler = this.rxSchedulerProvider.get();
        $jacocoInit[46] = true;
        io.reactivex.disposables.CompositeDisposable eventBus = this.eventBusProvider.get();
        $jacocoInit[47] = true;
        ChargingProfileHelper chargingProfileHelper = this.carAreaProvider.get();
        $jacocoInit[48] = true;
        ChargingProfileCreator chargingProfileCreator = this.chargingTimersProvider.get();
        $jacocoInit[49] = true;
        EventSender eventSender = this.bundleProvider.get();
        $jacocoInit[50] = true;
        VehicleStatusProvider vehicleStatusProvider = this.vehicleIdProvider.get();
        $jacocoInit[51] = true;
        // The ten locals are passed by position, in the same order as the fields are declared.
        ChargingTimersController controller = RemoteViewModule.provideChargingTimersViewModel(chargingProfileService, vehicleRepository, remoteCommandService, schedulerSource, rxScheduler, eventBus, chargingProfileHelper, chargingProfileCreator, eventSender, vehicleStatusProvider);
        $jacocoInit[52] = true;
        // Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message
        // if the module method returned null; otherwise it returns the same reference.
        ChargingTimersController checkedController = Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[53] = true;
        return checkedController;
    }

    /**
     * Static entry point that only calls the constructor with the same ten providers, so it
     * carries the same assertion-only null checks.
     */
    public static Factory<ChargingTimersController> create(Provider<ChargingProfileService> vehicleProvider1, Provider<VehicleRepository> vehicleInfoProvider1, Provider<RemoteCommandService> remoteServicesProvider1, Provider<SchedulerSource> commonResourcesProvider1, Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider1, Provider<io.reactivex.disposables.CompositeDisposable> eventBusProvider1, Provider<ChargingProfileHelper> carAreaProvider1, Provider<ChargingProfileCreator> chargingTimersProvider1, Provider<EventSender> bundleProvider1, Provider<VehicleStatusProvider> vehicleIdProvider1) {
        boolean[] $jacocoInit = $jacocoInit();
        ChargingTimersActivityViewModelFactory chargingTimersActivityViewModelFactory = new ChargingTimersActivityViewModelFactory(vehicleProvider1, vehicleInfoProvider1, remoteServicesProvider1, commonResourcesProvider1, rxSchedulerProvider1, eventBusProvider1, carAreaProvider1, chargingTimersProvider1, bundleProvider1, vehicleIdProvider1);
        $jacocoInit[54] = true;
        return chargingTimersActivityViewModelFactory;
    }

    /**
     * Fulfils the Provider contract by delegating to provide, so each get builds a controller
     * through the full chain of lookups again.
     */
    @Override
    public Object get() {
        boolean[] $jacocoInit = $jacocoInit();
        ChargingTimersController controller = provide();
        $jacocoInit[55] = true;
        return controller;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        // Once the array is cached, it is returned directly without asking the agent again.
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Requests an array of 59 flags from the JaCoCo offline runtime, enough for the indices 0
        // through 58 used in this class, then caches it in $jacocoData.
        boolean[] createdProbes = org.jacoco.agent.rt.internal.Offline.getProbes(-8737611126505895242L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteViewModule_ProvidesChargingTimersActivityViewModelFactory", 59);
        $jacocoData = createdProbes;
        return createdProbes;
    }
}
