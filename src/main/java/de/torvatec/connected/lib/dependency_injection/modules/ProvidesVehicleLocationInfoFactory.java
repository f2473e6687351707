/*
 * Supplies an IVehicleLocationInfoFactory to Dagger by calling the static, parameterless
 * A4AModule.createVehicleLocationInfoFactory. Since there are no dependencies to hold, one
 * INSTANCE is created in the static initializer and is what create returns. Each get goes through
 * provideVehicleLocationInfoFactory, which calls the module again and refuses a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesVehicleLocationInfoFactory implements Factory<IVehicleLocationInfoFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Singleton built once when the class initializes and handed out by create.
     */
    private static final ProvidesVehicleLocationInfoFactory INSTANCE;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-5863986052692152146L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesVehicleLocationInfoFactoryFactory", 6);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesVehicleLocationInfoFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public IVehicleLocationInfoFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        IVehicleLocationInfoFactory provideVehicleLocationInfoFactory = provideVehicleLocationInfoFactory();
        $jacocoInit[4] = true;
        return provideVehicleLocationInfoFactory;
    }

    public ProvidesVehicleLocationInfoFactory() {
        $jacocoInit()[0] = true;
    }

    public IVehicleLocationInfoFactory provideVehicleLocationInfoFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        // Called afresh on every get; this class keeps no copy of the result.
        IVehicleLocationInfoFactory result = A4AModule.createVehicleLocationInfoFactory();
        $jacocoInit[1] = true;
        // If the module returns null, this throws NullPointerException with the given message
        // instead of passing null on.
        IVehicleLocationInfoFactory iVehicleLocationInfoFactory = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return iVehicleLocationInfoFactory;
    }

    /**
     * Hands back the same INSTANCE to every caller; no new factory is built.
     */
    public static Factory<IVehicleLocationInfoFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesVehicleLocationInfoFactory providesVehicleLocationInfoFactory = INSTANCE;
        $jacocoInit[3] = true;
        return providesVehicleLocationInfoFactory;
    }
}
