/*
 * Supplies RsuViewModelContract instances to the dependency graph. The constructor or create
 * stores an RsuViewModule and Providers for Resources, RsuServiceApi and VehicleRepository. get
 * delegates to getRsuViewModel, which resolves each Provider, passes the values to
 * createRsuViewModel and null-checks the result. Beyond the final fields, the only shared state is
 * the static probe array that every method fetches through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_software_update.services.RsuServiceApi;
import de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModelContract;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Produces RsuViewModelContract instances through RsuViewModule. Each dependency is pulled from
 * its own Provider on every request, not at construction.
 */
public final class RsuViewModuleProvidesRsuViewModelFactory
implements Factory {
    private static transient boolean[] probes = null;
    /**
     * Set once at class load from desiredAssertionStatus; when it is true, none of the
     * constructor's null checks run.
     */
    private static final boolean $assertionsDisabled;
    private final RsuViewModule module;
    private final Provider<Resources> resourcesProvider;
    private final Provider<RsuServiceApi> rsuServiceProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;

    static {
        // Slots 23 and 24 record the branch taken and slot 25 the end of the block, giving the
        // highest index 25 and an array length of 26.
        boolean[] arrzBoolean = RsuViewModuleProvidesRsuViewModelFactory.$jacocoInit();
        boolean bl;
        if (!RsuViewModuleProvidesRsuViewModelFactory.class.desiredAssertionStatus()) {
            arrzBoolean[23] = true;
            bl = true;
        } else {
            bl = false;
            arrzBoolean[24] = true;
        }
        $assertionsDisabled = bl;
        arrzBoolean[25] = true;
    }

    public RsuViewModuleProvidesRsuViewModelFactory(RsuViewModule rsuViewModule, Provider<Resources> resourcesProvider, Provider<RsuServiceApi> rsuServiceProvider, Provider<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = RsuViewModuleProvidesRsuViewModelFactory.$jacocoInit();
        boolean bl = $assertionsDisabled;
        arrzBoolean[0] = true;
        // With assertions on, any null argument stops construction with an AssertionError. With
        // them off, nulls are kept, and the failure moves to getRsuViewModel, where calling get on
        // a null Provider throws a NullPointerException.
        if (!bl) {
            if (rsuViewModule == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[3] = true;
                throw assertionError;
            }
            arrzBoolean[2] = true;
        } else {
            arrzBoolean[1] = true;
        }
        this.module = rsuViewModule;
        arrzBoolean[4] = true;
        // The probe layout repeats per argument, with three slots for the check and one for the
        // assignment: module 1–4, resources 5–8, service 9–12 and repository 13–16.
        if (!bl) {
            if (resourcesProvider == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[7] = true;
                throw assertionError;
            }
            arrzBoolean[6] = true;
        } else {
            arrzBoolean[5] = true;
        }
        this.resourcesProvider = resourcesProvider;
        arrzBoolean[8] = true;
        if (!bl) {
            if (rsuServiceProvider == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[11] = true;
                throw assertionError;
            }
            arrzBoolean[10] = true;
        } else {
            arrzBoolean[9] = true;
        }
        this.rsuServiceProvider = rsuServiceProvider;
        arrzBoolean[12] = true;
        if (!bl) {
            if (vehicleListServiceProvider == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[15] = true;
                throw assertionError;
            }
            arrzBoolean[14] = true;
        } else {
            arrzBoolean[13] = true;
        }
        this.vehicleListServiceProvider = vehicleListServiceProvider;
        arrzBoolean[16] = true;
    }

    /**
     * Equivalent to the constructor, but returning the generic Factory<RsuViewModelContract> type.
     */
    public static Factory<RsuViewModelContract> create(RsuViewModule rsuViewModule, Provider<Resources> resourcesProvider, Provider<RsuServiceApi> rsuServiceProvider, Provider<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = RsuViewModuleProvidesRsuViewModelFactory.$jacocoInit();
        RsuViewModuleProvidesRsuViewModelFactory rsuViewModuleProvidesRsuViewModelFactory = new RsuViewModuleProvidesRsuViewModelFactory(rsuViewModule, resourcesProvider, rsuServiceProvider, vehicleListServiceProvider);
        arrzBoolean[21] = true;
        return rsuViewModuleProvidesRsuViewModelFactory;
    }

    /**
     * Returns Object because Factory is implemented raw; the value comes from getRsuViewModel and
     * has already passed its null check.
     */
    @Override
    public Object get() {
        boolean[] arrzBoolean = RsuViewModuleProvidesRsuViewModelFactory.$jacocoInit();
        RsuViewModelContract rsuViewModelContract = this.getRsuViewModel();
        arrzBoolean[22] = true;
        return rsuViewModelContract;
    }

    /**
     * Fetches all three dependencies fresh, then asks the module for a new view model, so repeated
     * calls give distinct instances. The result goes through Preconditions.checkNotNull with a message saying null may
     * not be returned.
     */
    public RsuViewModelContract getRsuViewModel() {
        boolean[] arrzBoolean = RsuViewModuleProvidesRsuViewModelFactory.$jacocoInit();
        RsuViewModule rsuViewModule = this.module;
        Provider<Resources> resourcesProvider = this.resourcesProvider;
        arrzBoolean[17] = true;
        // Dependencies are resolved in resources, service, repository order. An exception from one
        // Provider leaves the later Providers unqueried and the module uncalled.
        Resources resources = resourcesProvider.get();
        RsuServiceApi rsuServiceApi = this.rsuServiceProvider.get();
        VehicleRepository vehicleRepository = this.vehicleListServiceProvider.get();
        arrzBoolean[18] = true;
        // createRsuViewModel runs its own Kotlin null checks on these values, so a Provider that
        // returns null fails there, with that method's label, before checkNotNull below is
        // reached.
        RsuViewModelContract rsuViewModelContract = rsuViewModule.createRsuViewModel(resources, rsuServiceApi, vehicleRepository);
        arrzBoolean[19] = true;
        // Guards against the module returning null: checkNotNull throws a NullPointerException
        // with this message, or returns the same reference.
        RsuViewModelContract rsuViewModelContract2 = Preconditions.checkNotNull(rsuViewModelContract, "Cannot return null from a non-@Nullable @Provides method");
        arrzBoolean[20] = true;
        return rsuViewModelContract2;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // Caches the agent's probe array in the static field, so only the first call looks it up.
        boolean[] probes = RsuViewModuleProvidesRsuViewModelFactory.probes;
        if (probes == null) {
            probes = Offline.getProbes(-7174232651668752716L, "de/torvatec/connected/lib/dependency_injection/modules/RsuViewModule_ProvidesRsuViewModelFactory", 26);
            RsuViewModuleProvidesRsuViewModelFactory.probes = probes;
        }
        return probes;
    }
}
