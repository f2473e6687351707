/*
 * Adapts CarOverviewModule.createCapabilityHelper to dagger.internal.Factory and returns a
 * RemoteServiceChecker on each request after a non-null check. It holds only the module, which the
 * constructor null-checks when assertions are enabled for this class.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import org.jacoco.agent.rt.internal.Offline;

public final class CarOverviewModule_ProvidesVehicleCapabilityHelperFactory implements dagger.internal.Factory {

    private static transient boolean[] probes = null;
    /**
     * Decided once in the static block from the class's desired assertion status. When true, the
     * constructor skips the module null check.
     */
    private static final boolean $assertionsDisabled;

    private final CarOverviewModule module;

    static {
        final boolean[] $jacocoData = $jacocoInit();
        if (!CarOverviewModule_ProvidesVehicleCapabilityHelperFactory.class.desiredAssertionStatus()) {
            $jacocoData[10] = true;
            $assertionsDisabled = true;
        } else {
            $assertionsDisabled = false;
            $jacocoData[11] = true;
        }
        $jacocoData[12] = true;
    }

    @Override
    public Object get() {
        boolean[] $jacocoData = $jacocoInit();
        de.torvatec.connected.lib.common.utils.RemoteServiceChecker remoteServiceChecker = provideVehicleCapabilityHelper();
        $jacocoData[9] = true;
        return remoteServiceChecker;
    }

    /**
     * With assertions off, a null module is stored as it is. It surfaces as a NullPointerException
     * on the first provide call rather than here.
     */
    public CarOverviewModule_ProvidesVehicleCapabilityHelperFactory(CarOverviewModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        if (!$assertionsDisabled) {
            if (module == null) {
                $jacocoInit[3] = true;
                throw new AssertionError();
            }
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[1] = true;
        }
        this.module = module;
        $jacocoInit[4] = true;
    }

    /**
     * Each call builds a new checker from the debug flag as it stands at that moment. The result
     * is passed to Preconditions.checkNotNull with a message about null.
     */
    public de.torvatec.connected.lib.common.utils.RemoteServiceChecker provideVehicleCapabilityHelper() {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule carOverviewModule = module;
        $jacocoInit[5] = true;
        de.torvatec.connected.lib.common.utils.RemoteServiceChecker capabilityHelper = carOverviewModule.createCapabilityHelper();
        $jacocoInit[6] = true;
        de.torvatec.connected.lib.common.utils.RemoteServiceChecker provided = dagger.internal.Preconditions.checkNotNull(capabilityHelper, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[7] = true;
        return provided;
    }

    /**
     * Convenience wrapper over the constructor that adds no checks of its own.
     */
    public static dagger.internal.Factory<de.torvatec.connected.lib.common.utils.RemoteServiceChecker> create(CarOverviewModule module) {
        boolean[] $jacocoInit = $jacocoInit();
        CarOverviewModule_ProvidesVehicleCapabilityHelperFactory carOverviewModule_ProvidesVehicleCapabilityHelperFactory = new CarOverviewModule_ProvidesVehicleCapabilityHelperFactory(module);
        $jacocoInit[8] = true;
        return carOverviewModule_ProvidesVehicleCapabilityHelperFactory;
    }

    /**
     * Caches the flag array on the first call. Its 13 entries match the indices 0 through 12 used
     * in this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] current = probes;
        if (current != null) {
            return current;
        }
        boolean[] probes2 = Offline.getProbes(-3802083007975719899L, "de/torvatec/connected/lib/dependency_injection/modules/CarOverviewModule_ProvidesVehicleCapabilityHelperFactory", 13);
        probes = probes2;
        return probes2;
    }
}
