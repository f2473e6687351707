/*
 * Supplies an IConnectedVehicleStatusService on demand by fetching a VehicleStatusStreams, a
 * VehicleStorage and an EventBus from three injected providers and passing them to the static
 * A4AModule.createConnectedVehicleStatusService. The constructor stores the providers, checking
 * them for null only when assertions are enabled for this class. get() delegates to
 * provideConnectedVehicleStatusService, which does the fetching and rejects a null result. No
 * result is kept, so every get() calls the module method again. Each step marks a slot in a
 * coverage probe array that $jacocoInit() obtains once and shares.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleStatusService;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import javax.inject.Provider;

public final class ProvidesConnectedVehicleStatusServiceFactory
        implements Factory<IConnectedVehicleStatusService> {
    private static transient boolean[] $jacocoData;
    /**
     * True when desiredAssertionStatus reported assertions off at class initialisation, in which
     * case the constructor skips its null checks.
     */
    private static final boolean assertionsDisabled;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The assertion setting is sampled only here, when the class initialises, and later
        // changes cannot alter this final field.
        if (!ProvidesConnectedVehicleStatusServiceFactory.class.desiredAssertionStatus()) {
            $jacocoInit[19] = true;
            assertionsDisabled = true;
        } else {
            assertionsDisabled = false;
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    /**
     * Source of the VehicleStatusStreams, which becomes the first argument of the module call.
     */
    private final Provider<VehicleStatusStreams> cararea;
    private final Provider<VehicleStorage> vehicleProvider;
    private final Provider<EventBus<Object>> commonProvider;

    @Override
    public IConnectedVehicleStatusService get() {
        boolean[] $jacocoInit = $jacocoInit();
        IConnectedVehicleStatusService service = provideConnectedVehicleStatusService();
        $jacocoInit[18] = true;
        return service;
    }

    public ProvidesConnectedVehicleStatusServiceFactory(
            Provider<VehicleStatusStreams> cararea,
            Provider<VehicleStorage> vehicleProvider,
            Provider<EventBus<Object>> commonProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // With assertions off this block does nothing but mark a probe, so a null provider is
        // stored and fails only later, as a NullPointerException when
        // provideConnectedVehicleStatusService calls get() on it; with assertions on it throws
        // AssertionError here.
        checkCararea: {
            if (assertionsDisabled) {
                $jacocoInit[1] = true;
            } else {
                if (cararea != null) {
                    $jacocoInit[2] = true;
                    break checkCararea;
                }
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
        }
        this.cararea = cararea;
        $jacocoInit[4] = true;
        checkVehicle: {
            if (assertionsDisabled) {
                $jacocoInit[5] = true;
            } else {
                if (vehicleProvider != null) {
                    $jacocoInit[6] = true;
                    break checkVehicle;
                }
                $jacocoInit[7] = true;
                throw new AssertionError();
            }
        }
        this.vehicleProvider = vehicleProvider;
        $jacocoInit[8] = true;
        checkCommon: {
            if (assertionsDisabled) {
                $jacocoInit[9] = true;
            } else {
                if (commonProvider != null) {
                    $jacocoInit[10] = true;
                    break checkCommon;
                }
                $jacocoInit[11] = true;
                throw new AssertionError();
            }
        }
        this.commonProvider = commonProvider;
        $jacocoInit[12] = true;
    }

    public IConnectedVehicleStatusService provideConnectedVehicleStatusService() {
        boolean[] $jacocoInit = $jacocoInit();
        Provider<VehicleStatusStreams> cararea = this.cararea;
        $jacocoInit[13] = true;
        // The providers are asked once per call, in the order streams, storage, event bus; if one
        // throws, the later ones are not asked and the module method does not run.
        VehicleStatusStreams vehicleStatusStreams = cararea.get();
        VehicleStorage vehicleStorage = vehicleProvider.get();
        EventBus<Object> eventBus = commonProvider.get();
        $jacocoInit[14] = true;
        IConnectedVehicleStatusService service = A4AModule.createConnectedVehicleStatusService(vehicleStatusStreams, vehicleStorage, eventBus);
        $jacocoInit[15] = true;
        // Preconditions.checkNotNull throws NullPointerException with this message if the module
        // method returned null, so get() never hands a null to its caller.
        IConnectedVehicleStatusService result = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[16] = true;
        return result;
    }

    /**
     * Static entry point that only wraps the constructor, so the providers pass through the same
     * assertion-gated null checks.
     */
    public static Factory<IConnectedVehicleStatusService> create(
            Provider<VehicleStatusStreams> cararea,
            Provider<VehicleStorage> vehicleProvider,
            Provider<EventBus<Object>> commonProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesConnectedVehicleStatusServiceFactory factory = new ProvidesConnectedVehicleStatusServiceFactory(
                cararea, vehicleProvider, commonProvider);
        $jacocoInit[17] = true;
        return factory;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ProvidesConnectedVehicleStatusServiceFactory.$jacocoData;
        // The array is created on first use and then cached in the static field; the last
        // argument, 22, is one more than the highest probe index used in this class, 21.
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(5298377259183263953L,
                    "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesConnectedVehicleStatusServiceFactory",
                    22);
            ProvidesConnectedVehicleStatusServiceFactory.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }
}
