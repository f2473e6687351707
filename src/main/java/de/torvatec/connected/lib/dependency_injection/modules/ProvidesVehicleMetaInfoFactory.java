/*
 * Supplies an IVehicleMetaInfoFactory to Dagger through the static, no-argument
 * A4AModule.createVehicleMetaInfoFactory. The class keeps no instance state, so a single INSTANCE
 * is made in the static initializer and create returns it. get calls the module on every request
 * and rejects null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesVehicleMetaInfoFactory implements Factory<IVehicleMetaInfoFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Shared instance created during class initialization; create returns it unchanged.
     */
    private static final ProvidesVehicleMetaInfoFactory INSTANCE;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(8031300060985226951L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesVehicleMetaInfoFactoryFactory", 6);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesVehicleMetaInfoFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public IVehicleMetaInfoFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        IVehicleMetaInfoFactory provideVehicleMetaInfoFactory = provideVehicleMetaInfoFactory();
        $jacocoInit[4] = true;
        return provideVehicleMetaInfoFactory;
    }

    public ProvidesVehicleMetaInfoFactory() {
        $jacocoInit()[0] = true;
    }

    public IVehicleMetaInfoFactory provideVehicleMetaInfoFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs on every get call, so nothing from an earlier result is reused here.
        IVehicleMetaInfoFactory result = A4AModule.createVehicleMetaInfoFactory();
        $jacocoInit[1] = true;
        // A null module result raises NullPointerException with this message.
        IVehicleMetaInfoFactory iVehicleMetaInfoFactory = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return iVehicleMetaInfoFactory;
    }

    /**
     * Always the same INSTANCE, whatever the caller.
     */
    public static Factory<IVehicleMetaInfoFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesVehicleMetaInfoFactory providesVehicleMetaInfoFactory = INSTANCE;
        $jacocoInit[3] = true;
        return providesVehicleMetaInfoFactory;
    }
}
