/*
 * Supplies a VehicleImageService to a Dagger graph by calling the static
 * VehicleModule.provideVehicleStore with four dependencies. create stores the four providers in a
 * new factory. Each get resolves the providers in order, calls the module method, and rejects a
 * null result. The static block's assertion flag decides whether the constructor rejects a null
 * provider at once or stores it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.image.VehicleImageService;
import javax.inject.Provider;

public final class VehicleModuleProvidesVehicleImageServiceFactory
implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Provides the VehicleStorage, which is the module method's first argument.
     */
    private final Provider<VehicleStorage> vehicleSourceProvider;
    /**
     * Provides the RemoteService, which is the second argument.
     */
    private final Provider<RemoteService> configProvider;
    /**
     * Provides the SchedulerSource, which is the third argument.
     */
    private final Provider<SchedulerSource> clockProvider;
    /**
     * Provides the EventBus typed on Object, which is the fourth argument.
     */
    private final Provider<EventBus<Object>> responseHandlerProvider;
    /**
     * Written only in the static block. When it is true, all four constructor checks are bypassed.
     */
    private static final boolean $assertionsDisabled;

    @Override
    public Object get() {
        boolean[] probes = VehicleModuleProvidesVehicleImageServiceFactory.$jacocoInit();
        Object vehicleImageService = this.createVehicleImageService();
        probes[25] = true;
        return vehicleImageService;
    }

    static {
        boolean[] probes = VehicleModuleProvidesVehicleImageServiceFactory.$jacocoInit();
        // When assertions are off for this class, the flag becomes true and the constructor stores
        // providers without checking them.
        if (!VehicleModuleProvidesVehicleImageServiceFactory.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            probes[26] = true;
        } else {
            $assertionsDisabled = false;
            probes[27] = true;
        }
        probes[28] = true;
    }

    /**
     * Checks and assigns the providers one at a time in parameter order. With assertions on, a
     * null responseHandlerProvider still leaves the first three fields assigned before
     * AssertionError ends construction.
     */
    public VehicleModuleProvidesVehicleImageServiceFactory(Provider<VehicleStorage> vehicleSourceProvider, Provider<RemoteService> configProvider, Provider<SchedulerSource> clockProvider, Provider<EventBus<Object>> responseHandlerProvider) {
        boolean[] probes = VehicleModuleProvidesVehicleImageServiceFactory.$jacocoInit();
        probes[0] = true;
        if ($assertionsDisabled) {
            probes[1] = true;
        } else {
            if (vehicleSourceProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[3] = true;
                throw assertionError;
            }
            probes[2] = true;
        }
        this.vehicleSourceProvider = vehicleSourceProvider;
        probes[4] = true;
        if ($assertionsDisabled) {
            probes[5] = true;
        } else {
            if (configProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[7] = true;
                throw assertionError;
            }
            probes[6] = true;
        }
        this.configProvider = configProvider;
        probes[8] = true;
        if ($assertionsDisabled) {
            probes[9] = true;
        } else {
            if (clockProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[11] = true;
                throw assertionError;
            }
            probes[10] = true;
        }
        this.clockProvider = clockProvider;
        probes[12] = true;
        if ($assertionsDisabled) {
            probes[13] = true;
        } else {
            if (responseHandlerProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[15] = true;
                throw assertionError;
            }
            probes[14] = true;
        }
        this.responseHandlerProvider = responseHandlerProvider;
        probes[16] = true;
    }

    /**
     * Resolves the four providers in field order within a single call, then hands the results to
     * the module method in that same order.
     */
    public VehicleImageService createVehicleImageService() {
        boolean[] probes = VehicleModuleProvidesVehicleImageServiceFactory.$jacocoInit();
        probes[17] = true;
        VehicleStorage vehicleSource = this.vehicleSourceProvider.get();
        probes[18] = true;
        RemoteService config = this.configProvider.get();
        probes[19] = true;
        SchedulerSource clock = this.clockProvider.get();
        probes[20] = true;
        EventBus<Object> responseHandler = this.responseHandlerProvider.get();
        probes[21] = true;
        // The module method's parameter list is matched position by position: storage, remote
        // service, scheduler source, event bus.
        VehicleImageService vehicleImageService = VehicleModule.provideVehicleStore(vehicleSource, config, clock, responseHandler);
        probes[22] = true;
        // If provideVehicleStore returns null, Dagger's checkNotNull throws a NullPointerException
        // with this message instead of returning it.
        VehicleImageService checkedVehicleImageService = Preconditions.checkNotNull(vehicleImageService, "Cannot return null from a non-@Nullable @Provides method");
        probes[23] = true;
        return checkedVehicleImageService;
    }

    /**
     * Static entry point that only builds a new factory from the four providers. Null handling is
     * left to the constructor.
     */
    public static Factory<VehicleImageService> create(Provider<VehicleStorage> vehicleSourceProvider, Provider<RemoteService> configProvider, Provider<SchedulerSource> clockProvider, Provider<EventBus<Object>> responseHandlerProvider) {
        boolean[] probes = VehicleModuleProvidesVehicleImageServiceFactory.$jacocoInit();
        VehicleModuleProvidesVehicleImageServiceFactory vehicleModuleProvidesVehicleImageServiceFactory = new VehicleModuleProvidesVehicleImageServiceFactory(vehicleSourceProvider, configProvider, clockProvider, responseHandlerProvider);
        probes[24] = true;
        return vehicleModuleProvidesVehicleImageServiceFactory;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] newProbes;
        boolean[] probes = $jacocoData;
        if (probes != null) return probes;
        // The array size of 29 covers slots 0 to 28. The static block marks slots 26 to 28 and the
        // rest of the class marks 0 to 25.
        $jacocoData = newProbes = org.jacoco.agent.rt.internal.Offline.getProbes(6775849142214383259L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleImageServiceFactory", 29);
        return newProbes;
    }
}
