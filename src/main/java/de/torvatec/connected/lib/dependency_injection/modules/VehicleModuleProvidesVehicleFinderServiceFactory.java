/*
 * Supplies a VehicleFinderService to a Dagger graph through the static method
 * VehicleModule.provideVehicleRemoteService. The static create method stores seven providers in a
 * new factory. Each get resolves all seven providers in order, passes the results to that module
 * method, and rejects a null result. As in the other factories, a static initializer records
 * whether assertions are on, and that flag decides whether the constructor rejects null providers
 * at once.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.remote_services.base.RemoteServiceRegistry;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.remote_services.base.StatusConditionFactory;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.finder.VehicleFinderService;
import javax.inject.Provider;

public final class VehicleModuleProvidesVehicleFinderServiceFactory
implements Factory {
    private static transient boolean[] $jacocoData;
    /**
     * Provides the VehicleStorage, which becomes the first argument of the module method.
     */
    private final Provider<VehicleStorage> vehicleSourceProvider;
    /**
     * Provides the RemoteService, which is passed second.
     */
    private final Provider<RemoteService> configProvider;
    /**
     * Provides the SchedulerSource, which is passed third.
     */
    private final Provider<SchedulerSource> clockProvider;
    /**
     * Provides an EventBus typed on Object, which is passed fourth.
     */
    private final Provider<EventBus<Object>> responseHandlerProvider;
    /**
     * Provides the RemoteServiceRegistry, which is passed fifth.
     */
    private final Provider<RemoteServiceRegistry> remoteServiceProvider;
    /**
     * Provides the StatusConditionFactory, which is passed sixth.
     */
    private final Provider<StatusConditionFactory> remoteCommandProvider;
    /**
     * Provides the EventSender, which is passed seventh and last.
     */
    private final Provider<EventSender> settingsProvider;
    /**
     * Fixed by the static block. When it is true, the constructor stores each provider with no
     * null check.
     */
    private static final boolean $assertionsDisabled;

    @Override
    public Object get() {
        boolean[] probes = VehicleModuleProvidesVehicleFinderServiceFactory.$jacocoInit();
        Object vehicleFinderService = this.createVehicleFinderService();
        probes[40] = true;
        return vehicleFinderService;
    }

    static {
        boolean[] probes = VehicleModuleProvidesVehicleFinderServiceFactory.$jacocoInit();
        // Reads the assertion setting once during class initialization. Later changes to assertion
        // status do not reach this flag.
        if (!VehicleModuleProvidesVehicleFinderServiceFactory.class.desiredAssertionStatus()) {
            $assertionsDisabled = true;
            probes[41] = true;
        } else {
            $assertionsDisabled = false;
            probes[42] = true;
        }
        probes[43] = true;
    }

    /**
     * The checks run in parameter order, and the first null ends construction. For example, with
     * assertions on and a null clockProvider, the first two fields are set, then AssertionError is
     * thrown and the object is never handed out. With assertions off, a null surfaces only when
     * createVehicleFinderService calls get on it.
     */
    public VehicleModuleProvidesVehicleFinderServiceFactory(Provider<VehicleStorage> vehicleSourceProvider, Provider<RemoteService> configProvider, Provider<SchedulerSource> clockProvider, Provider<EventBus<Object>> responseHandlerProvider, Provider<RemoteServiceRegistry> remoteServiceProvider, Provider<StatusConditionFactory> remoteCommandProvider, Provider<EventSender> settingsProvider) {
        boolean[] probes = VehicleModuleProvidesVehicleFinderServiceFactory.$jacocoInit();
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
        if ($assertionsDisabled) {
            probes[17] = true;
        } else {
            if (remoteServiceProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[19] = true;
                throw assertionError;
            }
            probes[18] = true;
        }
        this.remoteServiceProvider = remoteServiceProvider;
        probes[20] = true;
        if ($assertionsDisabled) {
            probes[21] = true;
        } else {
            if (remoteCommandProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[23] = true;
                throw assertionError;
            }
            probes[22] = true;
        }
        this.remoteCommandProvider = remoteCommandProvider;
        probes[24] = true;
        if ($assertionsDisabled) {
            probes[25] = true;
        } else {
            if (settingsProvider == null) {
                AssertionError assertionError = new AssertionError();
                probes[27] = true;
                throw assertionError;
            }
            probes[26] = true;
        }
        this.settingsProvider = settingsProvider;
        probes[28] = true;
    }

    /**
     * Asks each provider once per call, in field order, so a failure in an early provider stops
     * the later ones from being resolved at all.
     */
    public VehicleFinderService createVehicleFinderService() {
        boolean[] probes = VehicleModuleProvidesVehicleFinderServiceFactory.$jacocoInit();
        probes[29] = true;
        VehicleStorage vehicleSource = this.vehicleSourceProvider.get();
        probes[30] = true;
        RemoteService config = this.configProvider.get();
        probes[31] = true;
        SchedulerSource clock = this.clockProvider.get();
        probes[32] = true;
        EventBus<Object> responseHandler = this.responseHandlerProvider.get();
        probes[33] = true;
        RemoteServiceRegistry remoteService = this.remoteServiceProvider.get();
        probes[34] = true;
        StatusConditionFactory remoteCommand = this.remoteCommandProvider.get();
        probes[35] = true;
        EventSender eventSender = this.settingsProvider.get();
        probes[36] = true;
        // The arguments follow the constructor's parameter order exactly. Reordering either the
        // fields or this call would send a value to the wrong parameter wherever two of them share
        // a type.
        VehicleFinderService vehicleFinderService = VehicleModule.provideVehicleRemoteService(vehicleSource, config, clock, responseHandler, remoteService, remoteCommand, eventSender);
        probes[37] = true;
        // Dagger's checkNotNull turns a null from the module method into a NullPointerException
        // carrying this message, so the graph never holds null for this service.
        VehicleFinderService checkedVehicleFinderService = Preconditions.checkNotNull(vehicleFinderService, "Cannot return null from a non-@Nullable @Provides method");
        probes[38] = true;
        return checkedVehicleFinderService;
    }

    /**
     * Static entry point for the graph. It passes all seven providers unchanged to the constructor
     * and so inherits its null rules.
     */
    public static Factory<VehicleFinderService> create(Provider<VehicleStorage> vehicleSourceProvider, Provider<RemoteService> configProvider, Provider<SchedulerSource> clockProvider, Provider<EventBus<Object>> responseHandlerProvider, Provider<RemoteServiceRegistry> remoteServiceProvider, Provider<StatusConditionFactory> remoteCommandProvider, Provider<EventSender> settingsProvider) {
        boolean[] probes = VehicleModuleProvidesVehicleFinderServiceFactory.$jacocoInit();
        VehicleModuleProvidesVehicleFinderServiceFactory vehicleModuleProvidesVehicleFinderServiceFactory = new VehicleModuleProvidesVehicleFinderServiceFactory(vehicleSourceProvider, configProvider, clockProvider, responseHandlerProvider, remoteServiceProvider, remoteCommandProvider, settingsProvider);
        probes[39] = true;
        return vehicleModuleProvidesVehicleFinderServiceFactory;
    }

    // Coverage probes of this class, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] newProbes;
        boolean[] probes = $jacocoData;
        if (probes != null) return probes;
        // Slots 0 to 43 are used, so the count is 44. Slot 43 is the last one the static block
        // sets.
        $jacocoData = newProbes = org.jacoco.agent.rt.internal.Offline.getProbes(-3490214023583762202L, "de/torvatec/connected/lib/dependency_injection/modules/VehicleModule_ProvidesVehicleFinderServiceFactory", 44);
        return newProbes;
    }
}
