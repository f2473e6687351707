/*
 * Supplies a LastTripSource through Dagger's Factory interface. get() calls
 * provideLastTripStatisticService, which takes a VehicleStorage, a RemoteService, a
 * SchedulerSource and an EventBus<Object> from four injected providers and passes them to
 * RemoteStatusModule.createVehicleStatusService. Some field names differ from what they provide:
 * settingsProvider gives the SchedulerSource and statisticsProvider the event bus, so wiring
 * should be matched by type. Each get() builds a new source and keeps nothing between calls.
 * $assertionsDisabled, set in the static initializer, decides whether the constructor checks its
 * arguments.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import javax.inject.Provider;

public final class LastTripStatisticServiceProvider implements Factory<LastTripSource> {
    private static transient boolean[] $jacocoData = null;
    /**
     * Read only by the constructor. It is fixed for the life of the class once the static block
     * has run.
     */
    private static final boolean $assertionsDisabled;
    private final Provider<VehicleStorage> vehicleDataProvider;
    private final Provider<RemoteService> serviceProvider;
    private final Provider<SchedulerSource> settingsProvider;
    private final Provider<EventBus<Object>> statisticsProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The flag is the negation of desiredAssertionStatus, so enabled assertions leave it false
        // and switch the null checks on.
        if (!LastTripStatisticServiceProvider.class.desiredAssertionStatus()) {
            $jacocoInit[26] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoInit[27] = true;
        }
        $jacocoInit[28] = true;
    }

    /**
     * A null provider is rejected with an AssertionError only under enabled assertions. Otherwise
     * it is kept and fails with a NullPointerException when provideLastTripStatisticService calls
     * get() on it.
     */
    public LastTripStatisticServiceProvider(Provider<VehicleStorage> vehicleDataProvider, Provider<RemoteService> serviceProvider, Provider<SchedulerSource> settingsProvider, Provider<EventBus<Object>> statisticsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if ($assertionsDisabled) {
            $jacocoInit[1] = true;
        } else if (vehicleDataProvider != null) {
            $jacocoInit[2] = true;
        } else {
            AssertionError assertionError = new AssertionError();
            $jacocoInit[3] = true;
            throw assertionError;
        }
        this.vehicleDataProvider = vehicleDataProvider;
        $jacocoInit[4] = true;
        if ($assertionsDisabled) {
            $jacocoInit[5] = true;
        } else if (serviceProvider != null) {
            $jacocoInit[6] = true;
        } else {
            AssertionError assertionError2 = new AssertionError();
            $jacocoInit[7] = true;
            throw assertionError2;
        }
        this.serviceProvider = serviceProvider;
        $jacocoInit[8] = true;
        if ($assertionsDisabled) {
            $jacocoInit[9] = true;
        } else if (settingsProvider != null) {
            $jacocoInit[10] = true;
        } else {
            AssertionError assertionError3 = new AssertionError();
            $jacocoInit[11] = true;
            throw assertionError3;
        }
        this.settingsProvider = settingsProvider;
        $jacocoInit[12] = true;
        if ($assertionsDisabled) {
            $jacocoInit[13] = true;
        } else if (statisticsProvider != null) {
            $jacocoInit[14] = true;
        } else {
            AssertionError assertionError4 = new AssertionError();
            $jacocoInit[15] = true;
            throw assertionError4;
        }
        this.statisticsProvider = statisticsProvider;
        $jacocoInit[16] = true;
    }

    @Override
    public LastTripSource get() {
        boolean[] $jacocoInit = $jacocoInit();
        LastTripSource provideLastTripStatisticService = provideLastTripStatisticService();
        $jacocoInit[25] = true;
        return provideLastTripStatisticService;
    }

    public LastTripSource provideLastTripStatisticService() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[17] = true;
        // Providers are asked in field order: storage, remote service, scheduler, then event bus;
        // an exception from one leaves the later ones unasked.
        VehicleStorage vehicleStorage = this.vehicleDataProvider.get();
        $jacocoInit[18] = true;
        RemoteService remoteService = this.serviceProvider.get();
        $jacocoInit[19] = true;
        SchedulerSource schedulerSource = this.settingsProvider.get();
        $jacocoInit[20] = true;
        EventBus<Object> eventBus = this.statisticsProvider.get();
        $jacocoInit[21] = true;
        // The four values are passed in the order fetched and are not stored; only the module
        // method's result leaves this method.
        LastTripSource createVehicleStatusService = RemoteStatusModule.createVehicleStatusService(vehicleStorage, remoteService, schedulerSource, eventBus);
        $jacocoInit[22] = true;
        // As in the other factories, the created source goes through Preconditions.checkNotNull with the non-null
        // message, and that call's result is returned.
        LastTripSource result = Preconditions.checkNotNull(createVehicleStatusService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return result;
    }

    /**
     * Each call builds a new factory, so two calls with the same providers give two separate
     * factories.
     */
    public static Factory<LastTripSource> create(Provider<VehicleStorage> vehicleDataProvider, Provider<RemoteService> serviceProvider, Provider<SchedulerSource> settingsProvider, Provider<EventBus<Object>> statisticsProvider) {
        boolean[] $jacocoInit = $jacocoInit();
        LastTripStatisticServiceProvider lastTripStatisticServiceProvider = new LastTripStatisticServiceProvider(vehicleDataProvider, serviceProvider, settingsProvider, statisticsProvider);
        $jacocoInit[24] = true;
        return lastTripStatisticServiceProvider;
    }

    // Coverage probe array for this class, created on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = LastTripStatisticServiceProvider.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 29 probe slots cover the indices 0 to 28 used in this class.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2920990053825569091L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule_ProvidesLastTripStatisticServiceFactory", 29);
        LastTripStatisticServiceProvider.$jacocoData = probes;
        return probes;
    }
}
