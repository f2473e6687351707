/*
 * Supplies an IVehicleNavigationToDestinationFactory to Dagger from the static, argument-free
 * A4AModule.createVehicleNavigationToDestinationFactory. There is nothing to inject, so one
 * INSTANCE is built while the class initializes, and create returns it to every caller. get runs
 * provideVehicleNavigationToDestinationFactory, which calls the module again each time and rejects
 * a null result with NullPointerException.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesVehicleNavigationToDestinationFactory implements Factory<IVehicleNavigationToDestinationFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Single instance created in the static initializer; it is the only object of this class that
     * create hands out.
     */
    private static final ProvidesVehicleNavigationToDestinationFactory INSTANCE;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The probe array has six slots, indices 0 to 5, which the constructor, the provide
        // method, get, create and the static initializer each set.
        boolean[] a = org.jacoco.agent.rt.internal.Offline.getProbes(-2204291360281586639L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesVehicleNavigationToDestinationFactoryFactory", 6);
        $jacocoData = a;
        return a;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new ProvidesVehicleNavigationToDestinationFactory();
        $jacocoInit[5] = true;
    }

    @Override
    public IVehicleNavigationToDestinationFactory get() {
        boolean[] $jacocoInit = $jacocoInit();
        IVehicleNavigationToDestinationFactory provideVehicleNavigationToDestinationFactory = provideVehicleNavigationToDestinationFactory();
        $jacocoInit[4] = true;
        return provideVehicleNavigationToDestinationFactory;
    }

    public ProvidesVehicleNavigationToDestinationFactory() {
        $jacocoInit()[0] = true;
    }

    public IVehicleNavigationToDestinationFactory provideVehicleNavigationToDestinationFactory() {
        boolean[] $jacocoInit = $jacocoInit();
        // The module is asked again on every get; this factory stores no result between calls.
        IVehicleNavigationToDestinationFactory result = A4AModule.createVehicleNavigationToDestinationFactory();
        $jacocoInit[1] = true;
        // checkNotNull throws NullPointerException with this message if the module returns null.
        IVehicleNavigationToDestinationFactory iVehicleNavigationToDestinationFactory = Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        $jacocoInit[2] = true;
        return iVehicleNavigationToDestinationFactory;
    }

    /**
     * Returns the shared INSTANCE rather than constructing a new factory.
     */
    public static Factory<IVehicleNavigationToDestinationFactory> create() {
        boolean[] $jacocoInit = $jacocoInit();
        ProvidesVehicleNavigationToDestinationFactory providesVehicleNavigationToDestinationFactory = INSTANCE;
        $jacocoInit[3] = true;
        return providesVehicleNavigationToDestinationFactory;
    }
}
