/*
 * Supplies an IVehicleFuelInfoFactory to Dagger from the static, argument-free
 * A4AModule.createVehicleFuelInfoFactory. The class has no instance fields, so the static
 * initializer builds a single INSTANCE and create hands out that same object. get calls the module
 * method on every call and rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesVehicleFuelInfoFactory implements Factory<IVehicleFuelInfoFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * The one instance that every call to create returns; it holds no per-instance state.
     */
    private static final ProvidesVehicleFuelInfoFactory INSTANCE;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-8102235623420193457L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesVehicleFuelInfoFactoryFactory", 6);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesVehicleFuelInfoFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public IVehicleFuelInfoFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        IVehicleFuelInfoFactory provideVehicleFuelInfoFactory = provideVehicleFuelInfoFactory();
        $jacocoInit[4] = true;
        return provideVehicleFuelInfoFactory;
    }

    public ProvidesVehicleFuelInfoFactory() {
        $jacocoInit()[0] = true;
    }

    public IVehicleFuelInfoFactory provideVehicleFuelInfoFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        // The module is called again on each get; whether the result is a new object is decided
        // inside A4AModule.
        IVehicleFuelInfoFactory result = A4AModule.createVehicleFuelInfoFactory();
        $jacocoInit[1] = true;
        // A null from the module is turned into a NullPointerException with this message.
        IVehicleFuelInfoFactory iVehicleFuelInfoFactory = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return iVehicleFuelInfoFactory;
    }

    /**
     * Returns the shared INSTANCE every time, never a new factory.
     */
    public static Factory<IVehicleFuelInfoFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesVehicleFuelInfoFactory providesVehicleFuelInfoFactory = INSTANCE;
        $jacocoInit[3] = true;
        return providesVehicleFuelInfoFactory;
    }
}
