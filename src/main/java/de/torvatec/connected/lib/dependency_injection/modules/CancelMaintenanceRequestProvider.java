/*
 * Supplies cancel-request creators to the dependency graph by wrapping a ServiceAppointmentModule.
 * The constructor or create stores the module, and get forwards to
 * provideCancelMaintenanceRequest, which asks the module for a creator and null-checks it. Besides
 * the final module field, the only shared state is the static coverage probe array, which every
 * method fetches first through $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Adapts ServiceAppointmentModule.provideCancelMaintenanceRequest to Factory. It depends on nothing
 * but the module.
 */
public final class CancelMaintenanceRequestProvider
implements Factory {
    private static transient boolean[] probes = null;
    /**
     * True when the JVM runs this class without assertions enabled; the constructor then skips its
     * null check entirely.
     */
    private static final boolean $assertionsDisabled;
    private final ServiceAppointmentModule module;

    static {
        // Slots 10 and 11 record which branch ran and slot 12 that the block finished, so the
        // highest index is 12 and the array is requested with length 13.
        boolean[] arrzBoolean = CancelMaintenanceRequestProvider.$jacocoInit();
        boolean bl;
        if (!CancelMaintenanceRequestProvider.class.desiredAssertionStatus()) {
            arrzBoolean[10] = true;
            bl = true;
        } else {
            bl = false;
            arrzBoolean[11] = true;
        }
        $assertionsDisabled = bl;
        arrzBoolean[12] = true;
    }

    public CancelMaintenanceRequestProvider(ServiceAppointmentModule serviceAppointmentModule) {
        boolean[] arrzBoolean = CancelMaintenanceRequestProvider.$jacocoInit();
        boolean bl = $assertionsDisabled;
        arrzBoolean[0] = true;
        // With assertions off, a null module is stored as is and fails with a NullPointerException
        // only when provideCancelMaintenanceRequest dereferences it; with assertions on, the
        // AssertionError is thrown here instead.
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
    }

    /**
     * Equivalent to the constructor, but typed as Factory<CancelMaintenanceRequestCreator> for
     * callers that need the generic type.
     */
    public static Factory<CancelMaintenanceRequestCreator> create(ServiceAppointmentModule serviceAppointmentModule) {
        boolean[] arrzBoolean = CancelMaintenanceRequestProvider.$jacocoInit();
        CancelMaintenanceRequestProvider cancelMaintenanceRequestProvider = new CancelMaintenanceRequestProvider(serviceAppointmentModule);
        arrzBoolean[8] = true;
        return cancelMaintenanceRequestProvider;
    }

    /**
     * Returns Object because the class implements the raw Factory type; the value is the non-null
     * creator from provideCancelMaintenanceRequest.
     */
    @Override
    public Object get() {
        boolean[] arrzBoolean = CancelMaintenanceRequestProvider.$jacocoInit();
        CancelMaintenanceRequestCreator cancelMaintenanceRequestCreator = this.provideCancelMaintenanceRequest();
        arrzBoolean[9] = true;
        return cancelMaintenanceRequestCreator;
    }

    /**
     * Yields a new CancelMaintenanceRequestFactory on every call. It passes through Preconditions.checkNotNull with the
     * null-return message.
     */
    public CancelMaintenanceRequestCreator provideCancelMaintenanceRequest() {
        boolean[] arrzBoolean = CancelMaintenanceRequestProvider.$jacocoInit();
        ServiceAppointmentModule serviceAppointmentModule = this.module;
        arrzBoolean[5] = true;
        CancelMaintenanceRequestCreator cancelMaintenanceRequestCreator = serviceAppointmentModule.provideCancelMaintenanceRequest();
        arrzBoolean[6] = true;
        // checkNotNull throws a NullPointerException carrying this message if the module returned
        // null; otherwise it hands back the same reference.
        CancelMaintenanceRequestCreator cancelMaintenanceRequestCreator2 = Preconditions.checkNotNull(cancelMaintenanceRequestCreator, "Cannot return null from a non-@Nullable @Provides method");
        arrzBoolean[7] = true;
        return cancelMaintenanceRequestCreator2;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The static field caches the array, so only the first call asks the JaCoCo agent and
        // later calls reuse the cached array.
        boolean[] probes = CancelMaintenanceRequestProvider.probes;
        if (probes == null) {
            probes = Offline.getProbes(7381861359024298448L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_CancelMaintenanceRequestFactoryFactory", 13);
            CancelMaintenanceRequestProvider.probes = probes;
        }
        return probes;
    }
}
