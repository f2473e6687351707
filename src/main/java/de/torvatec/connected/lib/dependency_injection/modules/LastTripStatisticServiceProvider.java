package de.torvatec.connected.lib.dependency_injection.modules;

import d.a.b_2;
import d.a.d_2;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.last_trip.LastTripSource;
import javax.a.a_2;

/**
 * Builds the LastTripSource via RemoteStatusModule.createVehicleStatusService. By type:
 * vehicleDataProvider gives the VehicleStorage, serviceProvider the RemoteService,
 * settingsProvider the SchedulerSource and statisticsProvider an EventBus of Object.
 */
public final class LastTripStatisticServiceProvider implements b_2<LastTripSource> {
    private static transient boolean[] $jacocoData = null;
    private static final boolean $assertionsDisabled;
    private final a_2<VehicleStorage> vehicleDataProvider;
    private final a_2<RemoteService> serviceProvider;
    private final a_2<SchedulerSource> settingsProvider;
    private final a_2<EventBus<Object>> statisticsProvider;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // When assertions are off for this class, the constructor stores its arguments without any
        // null check.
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
     * b() on it.
     */
    public LastTripStatisticServiceProvider(a_2<VehicleStorage> vehicleDataProvider, a_2<RemoteService> serviceProvider, a_2<SchedulerSource> settingsProvider, a_2<EventBus<Object>> statisticsProvider) {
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
    public LastTripSource b() {
        boolean[] $jacocoInit = $jacocoInit();
        LastTripSource provideLastTripStatisticService = provideLastTripStatisticService();
        $jacocoInit[25] = true;
        return provideLastTripStatisticService;
    }

    public LastTripSource provideLastTripStatisticService() {
        boolean[] $jacocoInit = $jacocoInit();
        // The four providers are read in constructor order on every call. This class caches
        // nothing, so the result depends on what each provider returns at that moment.
        $jacocoInit[17] = true;
        VehicleStorage vehicleStorage = this.vehicleDataProvider.b();
        $jacocoInit[18] = true;
        RemoteService remoteService = this.serviceProvider.b();
        $jacocoInit[19] = true;
        SchedulerSource schedulerSource = this.settingsProvider.b();
        $jacocoInit[20] = true;
        EventBus<Object> eventBus = this.statisticsProvider.b();
        $jacocoInit[21] = true;
        LastTripSource createVehicleStatusService = RemoteStatusModule.createVehicleStatusService(vehicleStorage, remoteService, schedulerSource, eventBus);
        $jacocoInit[22] = true;
        // As in the other factories, the created source goes through d_2.a with the non-null
        // message, and that call's result is returned.
        LastTripSource result = d_2.a(createVehicleStatusService, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[23] = true;
        return result;
    }

    /**
     * Returns a new instance on each call, built from exactly the providers passed in.
     */
    public static b_2<LastTripSource> create(a_2<VehicleStorage> vehicleDataProvider, a_2<RemoteService> serviceProvider, a_2<SchedulerSource> settingsProvider, a_2<EventBus<Object>> statisticsProvider) {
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
        // Indices 0 to 28 are in use, hence 29. Probes 26 to 28 belong to the static initializer.
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2920990053825569091L, "de/torvatec/connected/lib/dependency_injection/modules/RemoteStatusModule_ProvidesLastTripStatisticServiceFactory", 29);
        LastTripStatisticServiceProvider.$jacocoData = probes;
        return probes;
    }
}
