/*
 * Supplies a FakeVehicleViewModelContract to Dagger by collecting nine dependencies from injected
 * providers and passing them to createVehicleDataService on a held A4AModule instance. The module
 * method here is an instance method, unlike the static calls in the neighbouring factories, so the
 * module object itself is kept as a plain field rather than behind a provider. The constructor, or
 * create, takes the module plus nine providers and checks each one for null in turn, but only when
 * assertions are enabled. get delegates to provideTestVehicleViewModel, which resolves all nine
 * providers on every call and rejects a null result. Nothing is cached between calls. A static
 * JaCoCo array of 58 probes marks which points have run.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModelContract;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesTestVehicleViewModelFactory implements Factory<FakeVehicleViewModelContract> {
    private static transient boolean[] $jacocoData;
    private static final boolean $assertionsDisabled;
    /**
     * Source of the EventBus<Object>, passed as the second argument, after the Context.
     */
    private final Provider<EventBus<Object>> callbackProvider;
    /**
     * Source of the Android Context, the first argument of createVehicleDataService.
     */
    private final Provider<Context> contextProvider;
    /**
     * Source of the RxJava CompositeDisposable, passed as the ninth and last argument.
     */
    private final Provider<io.reactivex.disposables.CompositeDisposable> loggerFactoryProvider;
    /**
     * Module object whose instance method builds the result. It is the only dependency not wrapped
     * in a Provider, so the same module is used for the whole lifetime of this factory.
     */
    private final A4AModule module;
    /**
     * Source of the EventSender, passed as the seventh argument.
     */
    private final Provider<EventSender> configProvider;
    /**
     * Source of the TelemetryManager, passed as the eighth argument.
     */
    private final Provider<TelemetryManager> telemetryProvider;
    /**
     * Source of the RemoteService, passed as the third argument.
     */
    private final Provider<RemoteService> storeProvider;
    /**
     * Source of the VehicleStorage, passed as the fourth argument.
     */
    private final Provider<VehicleStorage> vehicleDataProvider;
    /**
     * Source of the VehicleRepository, passed as the sixth argument.
     */
    private final Provider<VehicleRepository> vehicleInfoProvider;
    /**
     * Source of the ConnectedVehicleFactory2, passed as the fifth argument.
     */
    private final Provider<ConnectedVehicleFactory2> vehicleStateProvider;

    /**
     * Fetches the 58-flag probe array on the first call and caches it in $jacocoData. Every method
     * starts here, so the array exists before any index is set.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-8866555223229360362L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesTestVehicleViewModelFactory", 58);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = false;
        // When desiredAssertionStatus is false, assertions are off, so z becomes true;
        // $assertionsDisabled is therefore the inverse of the assertion setting.
        if (!ProvidesTestVehicleViewModelFactory.class.desiredAssertionStatus()) {
            z = true;
            $jacocoInit[55] = true;
        } else {
            $jacocoInit[56] = true;
        }
        $assertionsDisabled = z;
        $jacocoInit[57] = true;
    }

    @Override
    public FakeVehicleViewModelContract get() {
        boolean[] $jacocoInit = $jacocoInit();
        FakeVehicleViewModelContract provideTestVehicleViewModel = provideTestVehicleViewModel();
        $jacocoInit[54] = true;
        return provideTestVehicleViewModel;
    }

    /**
     * Stores the module and the nine providers in parameter order. With assertions enabled, each
     * value is checked just before it is stored. For example, a null storeProvider throws
     * AssertionError after module, contextProvider and callbackProvider have already been
     * assigned. Because the constructor then throws, the partly filled object is never returned.
     * With assertions disabled, nulls are stored and only fail later, inside
     * provideTestVehicleViewModel.
     */
    public ProvidesTestVehicleViewModelFactory(A4AModule module, Provider<Context> contextProvider, Provider<EventBus<Object>> callbackProvider, Provider<RemoteService> storeProvider, Provider<VehicleStorage> vehicleDataProvider, Provider<ConnectedVehicleFactory2> vehicleStateProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<EventSender> configProvider, Provider<TelemetryManager> telemetryProvider, Provider<io.reactivex.disposables.CompositeDisposable> loggerFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (module != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.module = module;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (contextProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.contextProvider = contextProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (callbackProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.callbackProvider = callbackProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (storeProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        }
        this.storeProvider = storeProvider;
        $jacocoInit[16] = true;
        if ($assertionsDisabled) {
            $jacocoInit[17] = true;
        } else if (vehicleDataProvider != null) {
            $jacocoInit[18] = true;
        } else {
            AssertionError assertionError5 = new AssertionError();
            $jacocoInit[19] = true;
            throw assertionError5;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        $jacocoInit[20] = true;
        if ($assertionsDisabled) {
            $jacocoInit[21] = true;
        } else if (vehicleStateProvider != null) {
            $jacocoInit[22] = true;
        } else {
            AssertionError assertionError6 = new AssertionError();
            $jacocoInit[23] = true;
            throw assertionError6;
        }
        this.vehicleStateProvider = vehicleStateProvider;
        $jacocoInit[24] = true;
        if ($assertionsDisabled) {
            $jacocoInit[25] = true;
        } else if (vehicleInfoProvider != null) {
            $jacocoInit[26] = true;
        } else {
            AssertionError assertionError7 = new AssertionError();
            $jacocoInit[27] = true;
            throw assertionError7;
        }
        this.vehicleInfoProvider = vehicleInfoProvider;
        $jacocoInit[28] = true;
        if ($assertionsDisabled) {
            $jacocoInit[29] = true;
        } else if (configProvider != null) {
            $jacocoInit[30] = true;
        } else {
            AssertionError assertionError8 = new AssertionError();
            $jacocoInit[31] = true;
            throw assertionError8;
        }
        this.configProvider = configProvider;
        $jacocoInit[32] = true;
        if ($assertionsDisabled) {
            $jacocoInit[33] = true;
        } else if (telemetryProvider != null) {
            $jacocoInit[34] = true;
        } else {
            AssertionError assertionError9 = new AssertionError();
            $jacocoInit[35] = true;
            throw assertionError9;
        }
        this.telemetryProvider = telemetryProvider;
        $jacocoInit[36] = true;
        if ($assertionsDisabled) {
            $jacocoInit[37] = true;
        } else if (loggerFactoryProvider != null) {
            $jacocoInit[38] = true;
        } else {
            AssertionError assertionError10 = new AssertionError();
            $jacocoInit[39] = true;
            throw assertionError10;
        }
        this.loggerFactoryProvider = loggerFactoryProvider;
        $jacocoInit[40] = true;
    }

    public FakeVehicleViewModelContract provideTestVehicleViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        // If the module was stored as null, the NullPointerException only comes at the
        // createVehicleDataService call, after all nine providers have already been queried.
        A4AModule a4AModule = this.module;
        $jacocoInit[41] = true;
        // Providers are read in argument order, one after another. An exception thrown by any of
        // them stops the sequence before the module is called, and any values fetched up to that
        // point are dropped.
        Context context = this.contextProvider.get();
        $jacocoInit[42] = true;
        EventBus<Object> eventBus = this.callbackProvider.get();
        $jacocoInit[43] = true;
        RemoteService remoteService = this.storeProvider.get();
        $jacocoInit[44] = true;
        VehicleStorage vehicleStorage = this.vehicleDataProvider.get();
        $jacocoInit[45] = true;
        ConnectedVehicleFactory2 connectedVehicleFactory2 = this.vehicleStateProvider.get();
        $jacocoInit[46] = true;
        VehicleRepository vehicleRepository = this.vehicleInfoProvider.get();
        $jacocoInit[47] = true;
        EventSender eventSender = this.configProvider.get();
        $jacocoInit[48] = true;
        TelemetryManager telemetryManager = this.telemetryProvider.get();
        $jacocoInit[49] = true;
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.loggerFactoryProvider.get();
        $jacocoInit[50] = true;
        // The stored module's instance method receives the nine values in the same order in which
        // they were fetched.
        FakeVehicleViewModelContract result = a4AModule.createVehicleDataService(context, eventBus, remoteService, vehicleStorage, connectedVehicleFactory2, vehicleRepository, eventSender, telemetryManager, compositeDisposable);
        $jacocoInit[51] = true;
        // A null from the module becomes a NullPointerException carrying this message, so get
        // never returns null.
        FakeVehicleViewModelContract fakeVehicleViewModelContract = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[52] = true;
        return fakeVehicleViewModelContract;
    }

    /**
     * Static counterpart of the constructor; it returns a new factory on each call and applies the
     * same per-argument assertion checks.
     */
    public static Factory<FakeVehicleViewModelContract> create(A4AModule module, Provider<Context> contextProvider, Provider<EventBus<Object>> callbackProvider, Provider<RemoteService> storeProvider, Provider<VehicleStorage> vehicleDataProvider, Provider<ConnectedVehicleFactory2> vehicleStateProvider, Provider<VehicleRepository> vehicleInfoProvider, Provider<EventSender> configProvider, Provider<TelemetryManager> telemetryProvider, Provider<io.reactivex.disposables.CompositeDisposable> loggerFactoryProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesTestVehicleViewModelFactory providesTestVehicleViewModelFactory = new ProvidesTestVehicleViewModelFactory(module, contextProvider, callbackProvider, storeProvider, vehicleDataProvider, vehicleStateProvider, vehicleInfoProvider, configProvider, telemetryProvider, loggerFactoryProvider);
        $jacocoInit[53] = true;
        return providesTestVehicleViewModelFactory;
    }
}
