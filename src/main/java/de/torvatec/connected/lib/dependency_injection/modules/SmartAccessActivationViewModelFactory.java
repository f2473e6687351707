/*
 * Produces a SmartAccessMasterActivation for Dagger by asking a held SmartAccessDataViewModule
 * instance to build it. Besides the module object itself, it keeps providers for
 * SmartAccessService and VehicleImageLoader. On each get(), both providers are queried and their
 * values are handed to createActivationViewModel, and the module's UserSlotType decides whether a
 * master or a slave activation view model comes back. A null result is rejected, and each path
 * marks flags in a static JaCoCo probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivation;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import javax.inject.Provider;

public final class SmartAccessActivationViewModelFactory implements Factory<SmartAccessMasterActivation> {
    /**
     * The module and both providers are null-checked in that order, and only when assertions are
     * enabled for this class. Otherwise nulls are stored as given and fail later, inside
     * provideActivationViewModel.
     */
    public SmartAccessActivationViewModelFactory(SmartAccessDataViewModule module,
                                                 Provider<SmartAccessService> smartAccessServiceProvider,
                                                 Provider<VehicleImageLoader> vehicleImageServiceProvider) {
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        if (assertionsDisabled) {
            $jacocoData[1] = true;
        } else if (module == null) {
            $jacocoData[3] = true;
            throw new AssertionError();
        } else {
            $jacocoData[2] = true;
        }
        this.module = module;
        $jacocoData[4] = true;
        if (assertionsDisabled) {
            $jacocoData[5] = true;
        } else if (smartAccessServiceProvider == null) {
            $jacocoData[7] = true;
            throw new AssertionError();
        } else {
            $jacocoData[6] = true;
        }
        this.smartAccessServiceProvider = smartAccessServiceProvider;
        $jacocoData[8] = true;
        if (assertionsDisabled) {
            $jacocoData[9] = true;
        } else if (vehicleImageServiceProvider == null) {
            $jacocoData[11] = true;
            throw new AssertionError();
        } else {
            $jacocoData[10] = true;
        }
        this.vehicleImageServiceProvider = vehicleImageServiceProvider;
        $jacocoData[12] = true;
    }

    /**
     * Provider method for creating SmartAccessMasterActivation.
     */
    @Override
    public SmartAccessMasterActivation get() {
        boolean[] $jacocoData = $jacocoInit();
        // Delegates to provideActivationViewModel, so the slot-type decision and the null check
        // apply to get() as well.
        SmartAccessMasterActivation viewModel = provideActivationViewModel();
        $jacocoData[18] = true;
        return viewModel;
    }

    /**
     * Static equivalent of the constructor. It returns the instance as a Factory so callers depend
     * only on get().
     */
    public static Factory<SmartAccessMasterActivation> create(SmartAccessDataViewModule module,
                                                              Provider<SmartAccessService> smartAccessServiceProvider,
                                                              Provider<VehicleImageLoader> vehicleImageServiceProvider) {
        boolean[] $jacocoData = $jacocoInit();
        SmartAccessActivationViewModelFactory factory = new SmartAccessActivationViewModelFactory(module, smartAccessServiceProvider, vehicleImageServiceProvider);
        $jacocoData[17] = true;
        return factory;
    }

    /**
     * Provider method.
     */
    public SmartAccessMasterActivation provideActivationViewModel() {
        boolean[] $jacocoData = $jacocoInit();
        // The module instance is read here, so its dataRequestIdentifier and userSlotType apply to
        // every view model this factory produces. Both values were fixed when the module was
        // built.
        SmartAccessDataViewModule smartAccessDataViewModule = this.module;
        Provider<SmartAccessService> smartAccessServiceProvider = this.smartAccessServiceProvider;
        $jacocoData[13] = true;
        // The service is fetched before the image loader, and both are fetched anew on each call.
        SmartAccessService smartAccessService = smartAccessServiceProvider.get();
        VehicleImageLoader vehicleImageService = vehicleImageServiceProvider.get();
        $jacocoData[14] = true;
        // createActivationViewModel throws IllegalStateException when the module's UserSlotType is
        // null or maps to no case. Nothing here catches that exception, so it propagates out of
        // get().
        SmartAccessMasterActivation viewModel = smartAccessDataViewModule.createActivationViewModel(smartAccessService, vehicleImageService);
        $jacocoData[15] = true;
        // A null view model becomes a NullPointerException carrying this message rather than being
        // injected.
        SmartAccessMasterActivation checked = Preconditions.checkNotNull(viewModel, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoData[16] = true;
        return checked;
    }

    /**
     * Fetches the 22-flag probe array on first use and stores it in the static field so later
     * calls skip the agent lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SmartAccessActivationViewModelFactory.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-3048542137383020703L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule_ProvidesSmartAccessActivationViewModelFactory",
                    22);
            SmartAccessActivationViewModelFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;

    /**
     * True when assertions are not requested for this class. The static block sets it once, and
     * the constructor reads it before each null check.
     */
    private static final boolean assertionsDisabled;

    private final SmartAccessDataViewModule module;

    private final Provider<SmartAccessService> smartAccessServiceProvider;

    private final Provider<VehicleImageLoader> vehicleImageServiceProvider;


    static {
        boolean[] $jacocoData = $jacocoInit();
        boolean z;
        if (!SmartAccessActivationViewModelFactory.class.desiredAssertionStatus()) {
            $jacocoData[19] = true;
            z = true;
        } else {
            z = false;
            $jacocoData[20] = true;
        }
        assertionsDisabled = z;
        $jacocoData[21] = true;
    }
}
