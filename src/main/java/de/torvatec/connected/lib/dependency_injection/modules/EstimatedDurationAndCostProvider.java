/*
 * Supplies duration-and-cost estimate creators to the dependency graph by wrapping a
 * ServiceAppointmentModule. The module is stored once at construction, and each get call runs
 * provideEstimatedDurationAndCost, which calls the module and rejects a null result. The only
 * other shared state is the static probe array that each method obtains through $jacocoInit before
 * doing its work.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Adapts ServiceAppointmentModule.provideEstimatedDurationAndCost to Factory. The module is its only
 * dependency.
 */
public final class EstimatedDurationAndCostProvider
implements Factory {
    private static transient boolean[] probes = null;
    /**
     * Computed once when the class loads; when it is true, the constructor's null check on the
     * module is not performed.
     */
    private static final boolean $assertionsDisabled;
    private final ServiceAppointmentModule module;

    static {
        // The flag branch marks slot 10 or 11 and the end of the block marks slot 12, which is why
        // getProbes below asks for 13 slots.
        boolean[] arrzBoolean = EstimatedDurationAndCostProvider.$jacocoInit();
        boolean bl;
        if (!EstimatedDurationAndCostProvider.class.desiredAssertionStatus()) {
            arrzBoolean[10] = true;
            bl = true;
        } else {
            bl = false;
            arrzBoolean[11] = true;
        }
        $assertionsDisabled = bl;
        arrzBoolean[12] = true;
    }

    public EstimatedDurationAndCostProvider(ServiceAppointmentModule serviceAppointmentModule) {
        boolean[] arrzBoolean = EstimatedDurationAndCostProvider.$jacocoInit();
        boolean bl = $assertionsDisabled;
        arrzBoolean[0] = true;
        // If assertions are disabled, a null module is accepted here and the NullPointerException
        // appears later on the first provideEstimatedDurationAndCost call.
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
     * Wraps the constructor so callers receive a Factory<EstimatedDurationAndCostCreator> instead
     * of the raw class type.
     */
    public static Factory<EstimatedDurationAndCostCreator> create(ServiceAppointmentModule serviceAppointmentModule) {
        boolean[] arrzBoolean = EstimatedDurationAndCostProvider.$jacocoInit();
        EstimatedDurationAndCostProvider estimatedDurationAndCostProvider = new EstimatedDurationAndCostProvider(serviceAppointmentModule);
        arrzBoolean[8] = true;
        return estimatedDurationAndCostProvider;
    }

    /**
     * The raw Factory interface forces an Object return; the value is the estimate creator
     * produced by provideEstimatedDurationAndCost.
     */
    @Override
    public Object get() {
        boolean[] arrzBoolean = EstimatedDurationAndCostProvider.$jacocoInit();
        EstimatedDurationAndCostCreator estimatedDurationAndCostCreator = this.provideEstimatedDurationAndCost();
        arrzBoolean[9] = true;
        return estimatedDurationAndCostCreator;
    }

    /**
     * Each call returns a new EstimatedDurationAndCostFactory, checked by Preconditions.checkNotNull against the
     * null-return message.
     */
    public EstimatedDurationAndCostCreator provideEstimatedDurationAndCost() {
        boolean[] arrzBoolean = EstimatedDurationAndCostProvider.$jacocoInit();
        ServiceAppointmentModule serviceAppointmentModule = this.module;
        arrzBoolean[5] = true;
        EstimatedDurationAndCostCreator estimatedDurationAndCostCreator = serviceAppointmentModule.provideEstimatedDurationAndCost();
        arrzBoolean[6] = true;
        // A null from the module becomes a NullPointerException with this message; a non-null
        // value passes through unchanged.
        EstimatedDurationAndCostCreator estimatedDurationAndCostCreator2 = Preconditions.checkNotNull(estimatedDurationAndCostCreator, "Cannot return null from a non-@Nullable @Provides method");
        arrzBoolean[7] = true;
        return estimatedDurationAndCostCreator2;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        // The first call fetches the array from the JaCoCo agent and stores it in the static
        // field, so later calls skip the agent lookup.
        boolean[] probes = EstimatedDurationAndCostProvider.probes;
        if (probes == null) {
            probes = Offline.getProbes(-8643051754006929462L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesEstimatedDurationAndCostFactoryFactory", 13);
            EstimatedDurationAndCostProvider.probes = probes;
        }
        return probes;
    }
}
