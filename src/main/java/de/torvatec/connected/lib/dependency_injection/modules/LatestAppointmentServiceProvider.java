/*
 * Supplies LatestAppointmentProvider instances to the dependency graph. Construction stores a
 * ServiceAppointmentModule plus Providers for the gateway API, a SchedulerSource and the
 * VehicleRepository. Each get call pulls one value from every Provider and hands them to the
 * module's provideLatestAppointmentProvider, then null-checks the result. All four fields are
 * final and set once; beyond them, the only shared state is the static coverage probe array.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Adapts ServiceAppointmentModule.provideLatestAppointmentProvider to Factory. The gateway, scheduler
 * and vehicle repository are each pulled from their own Provider at request time.
 */
public final class LatestAppointmentServiceProvider
implements Factory {
    private static transient boolean[] probes = null;
    /**
     * True when assertions are disabled for this class; the constructor then skips all four of its
     * null checks.
     */
    private static final boolean $assertionsDisabled;
    /**
     * The Providers are stored instead of their values, so every provideLatestAppointmentService
     * call resolves them again; the scoping of those Providers decides whether the same gateway
     * instance comes back each time.
     */
    private final Provider<IGatewayApi> gatewayApiProvider;
    private final ServiceAppointmentModule module;
    private final Provider<SchedulerSource> requesterProvider;
    private final Provider<VehicleRepository> vehicleListServiceProvider;

    static {
        // The assertion flag uses slots 23 and 24 and the end of the block uses slot 25, so the
        // array is requested with length 26.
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

    public LatestAppointmentServiceProvider(ServiceAppointmentModule serviceAppointmentModule, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> requesterProvider, Provider<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        boolean bl = $assertionsDisabled;
        arrzBoolean[0] = true;
        // With assertions on, a null argument throws AssertionError before any later field is
        // assigned. With them off, nulls are stored, and a null Provider fails with a
        // NullPointerException only when provideLatestAppointmentService calls get on it.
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
        // Each check uses three slots (assertions off, passed, failed) plus one after the
        // assignment, so the module uses 1–4, the gateway 5–8, the scheduler 9–12 and the
        // repository 13–16.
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
     * Same as the constructor, with the result typed as Factory<LatestAppointmentProvider>.
     */
    public static Factory<LatestAppointmentProvider> create(ServiceAppointmentModule serviceAppointmentModule, Provider<IGatewayApi> gatewayApiProvider, Provider<SchedulerSource> requesterProvider, Provider<VehicleRepository> vehicleListServiceProvider) {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        LatestAppointmentServiceProvider latestAppointmentServiceProvider = new LatestAppointmentServiceProvider(serviceAppointmentModule, gatewayApiProvider, requesterProvider, vehicleListServiceProvider);
        arrzBoolean[21] = true;
        return latestAppointmentServiceProvider;
    }

    /**
     * The raw Factory type makes the return type Object; the value is the checked result of
     * provideLatestAppointmentService.
     */
    @Override
    public Object get() {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        LatestAppointmentProvider latestAppointmentProvider = this.provideLatestAppointmentService();
        arrzBoolean[22] = true;
        return latestAppointmentProvider;
    }

    /**
     * Resolves the three dependencies fresh on every call, then asks the module for a new
     * LatestAppointmentService. No instance is reused between calls. The result passes through
     * Preconditions.checkNotNull with the null-return message.
     */
    public LatestAppointmentProvider provideLatestAppointmentService() {
        boolean[] arrzBoolean = LatestAppointmentServiceProvider.$jacocoInit();
        ServiceAppointmentModule serviceAppointmentModule = this.module;
        Provider<IGatewayApi> gatewayApiProvider = this.gatewayApiProvider;
        arrzBoolean[17] = true;
        // Values are pulled in gateway, scheduler, repository order. If any Provider throws, the
        // later ones are not queried and the module is never called.
        IGatewayApi iGatewayApi = gatewayApiProvider.get();
        SchedulerSource schedulerSource = this.requesterProvider.get();
        VehicleRepository vehicleRepository = this.vehicleListServiceProvider.get();
        arrzBoolean[18] = true;
        // The arguments must stay in the module's parameter order (gateway, scheduler,
        // repository), because it forwards them in that order to the LatestAppointmentService
        // constructor.
        LatestAppointmentProvider latestAppointmentProvider = serviceAppointmentModule.provideLatestAppointmentProvider(iGatewayApi, schedulerSource, vehicleRepository);
        arrzBoolean[19] = true;
        // A null from the module raises a NullPointerException with this message instead of being
        // handed to the caller.
        LatestAppointmentProvider latestAppointmentProvider2 = Preconditions.checkNotNull(latestAppointmentProvider, "Cannot return null from a non-@Nullable @Provides method");
        arrzBoolean[20] = true;
        return latestAppointmentProvider2;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The probe array is fetched from the JaCoCo agent only while the static field is still
        // null; after that, the cached array is returned.
        boolean[] probes = LatestAppointmentServiceProvider.probes;
        if (probes == null) {
            probes = Offline.getProbes(637790136476600567L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesLatestAppointmentServiceFactory", 26);
            LatestAppointmentServiceProvider.probes = probes;
        }
        return probes;
    }
}
