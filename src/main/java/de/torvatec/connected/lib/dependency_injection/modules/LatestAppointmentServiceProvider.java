package de.torvatec.connected.lib.dependency_injection.modules;

import d.a.b_2;
import d.a.d_2;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.a.a_2;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Adapts ServiceAppointmentModule.provideLatestAppointmentProvider to b_2. The gateway, scheduler
 * and vehicle repository are each pulled from their own a_2 at request time.
 */
public final class LatestAppointmentServiceProvider
implements b_2 {
    private static transient boolean[] probes = null;
    private static final boolean $assertionsDisabled;
    private final a_2<IGatewayApi> gatewayApiProvider;
    private final ServiceAppointmentModule module;
    private final a_2<SchedulerSource> requesterProvider;
    private final a_2<VehicleRepository> vehicleListServiceProvider;

    static {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        boolean bl;
        if (!LatestAppointmentServiceProvider.class.desiredAssertionStatus()) {
            arrzBoolean[23] = true;
            bl = true;
        } else {
            bl = false;
            arrzBoolean[24] = true;
        }
        $assertionsDisabled = bl;
        arrzBoolean[25] = true;
    }

    /**
     * Checks and assigns in parameter order: module, gateway, scheduler, vehicle repository. With
     * assertions off, a null is stored and fails later, as a NullPointerException in
     * provideLatestAppointmentService.
     */
    public LatestAppointmentServiceProvider(ServiceAppointmentModule serviceAppointmentModule, a_2<IGatewayApi> gatewayApiProvider, a_2<SchedulerSource> requesterProvider, a_2<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        boolean bl = $assertionsDisabled;
        arrzBoolean[0] = true;
        if (!bl) {
            if (serviceAppointmentModule == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[3] = true;
                throw assertionError;
            }
            arrzBoolean[2] = true;
        } else {
            arrzBoolean[1] = true;
        }
        this.module = serviceAppointmentModule;
        arrzBoolean[4] = true;
        if (!bl) {
            if (gatewayApiProvider == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[7] = true;
                throw assertionError;
            }
            arrzBoolean[6] = true;
        } else {
            arrzBoolean[5] = true;
        }
        this.gatewayApiProvider = gatewayApiProvider;
        arrzBoolean[8] = true;
        if (!bl) {
            if (requesterProvider == null) {
                AssertionError assertionError = new AssertionError();
                arrzBoolean[11] = true;
                throw assertionError;
            }
            arrzBoolean[10] = true;
        } else {
            arrzBoolean[9] = true;
        }
        this.requesterProvider = requesterProvider;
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
     * Static entry point equivalent to the constructor. It returns a new provider on each call.
     */
    public static b_2<LatestAppointmentProvider> create(ServiceAppointmentModule serviceAppointmentModule, a_2<IGatewayApi> gatewayApiProvider, a_2<SchedulerSource> requesterProvider, a_2<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        LatestAppointmentServiceProvider latestAppointmentServiceProvider = new LatestAppointmentServiceProvider(serviceAppointmentModule, gatewayApiProvider, requesterProvider, vehicleListServiceProvider);
        arrzBoolean[21] = true;
        return latestAppointmentServiceProvider;
    }

    @Override
    public Object b() {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        LatestAppointmentProvider latestAppointmentProvider = this.provideLatestAppointmentService();
        arrzBoolean[22] = true;
        return latestAppointmentProvider;
    }

    /**
     * Resolves the three dependencies fresh on every call, then asks the module for a new
     * LatestAppointmentService. No instance is reused between calls. The result passes through
     * d_2.a with the null-return message.
     */
    public LatestAppointmentProvider provideLatestAppointmentService() {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        ServiceAppointmentModule serviceAppointmentModule = this.module;
        a_2<IGatewayApi> gatewayApiProvider = this.gatewayApiProvider;
        arrzBoolean[17] = true;
        IGatewayApi iGatewayApi = gatewayApiProvider.b();
        SchedulerSource schedulerSource = this.requesterProvider.b();
        VehicleRepository vehicleRepository = this.vehicleListServiceProvider.b();
        arrzBoolean[18] = true;
        LatestAppointmentProvider latestAppointmentProvider = serviceAppointmentModule.provideLatestAppointmentProvider(iGatewayApi, schedulerSource, vehicleRepository);
        arrzBoolean[19] = true;
        LatestAppointmentProvider latestAppointmentProvider2 = d_2.a(latestAppointmentProvider, "Cannot return null from a non-@Nullable @Provides method");
        arrzBoolean[20] = true;
        return latestAppointmentProvider2;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = LatestAppointmentServiceProvider.probes;
        if (probes == null) {
            // The 26 covers probe slots 0 to 25, including 23 to 25 from the static block.
            probes = Offline.getProbes(637790136476600567L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesLatestAppointmentServiceFactory", 26);
            LatestAppointmentServiceProvider.probes = probes;
        }
        return probes;
    }
}
