/*
 * Hands out IVehicleUserLocationProvider instances from
 * BCOModule.createVehicleUserLocationProvider, which takes no arguments. For that reason the
 * factory keeps no instance fields. get() runs through createProvider, which checks the module
 * result for null before returning it.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesVehicleUserLocationProviderFactory implements Factory {
    private static transient boolean[] probes = null;

    /**
     * Built in the static block. The public constructor still allows more instances, and they
     * behave the same because the class holds no instance state.
     */
    private static final ProvidesVehicleUserLocationProviderFactory INSTANCE;

    @Override
    public Object get() {
        boolean[] zArr = getProbes();
        IVehicleUserLocationProvider createProvider = createProvider();
        // Flag 4 is set only when createProvider returns without throwing.
        zArr[4] = true;
        return createProvider;
    }

    public ProvidesVehicleUserLocationProviderFactory() {
        getProbes()[0] = true;
    }

    public IVehicleUserLocationProvider createProvider() {
        boolean[] zArr = getProbes();
        IVehicleUserLocationProvider createVehicleUserLocationProvider = BCOModule.createVehicleUserLocationProvider();
        zArr[1] = true;
        // A null from BCOModule becomes a NullPointerException with this message, so get() never
        // hands back null.
        IVehicleUserLocationProvider iVehicleUserLocationProvider = Preconditions.checkNotNull(createVehicleUserLocationProvider, "Cannot return null from a non-@Nullable @Provides method");
        zArr[2] = true;
        return iVehicleUserLocationProvider;
    }

    /**
     * Always returns the INSTANCE built in the static block. Calling get() on it still invokes
     * BCOModule on every use.
     */
    public static Factory<IVehicleUserLocationProvider> create() {
        boolean[] zArr = getProbes();
        ProvidesVehicleUserLocationProviderFactory inst = INSTANCE;
        zArr[3] = true;
        return inst;
    }

    // Lazily obtains this class's coverage probe array.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = probes;
        if ($jacocoInit == null) {
            // The probe count here is 6, so flags 0 through 5 are valid.
            $jacocoInit = Offline.getProbes(-5471521057062912735L, "de/torvatec/connected/lib/dependency_injection/modules/BCOModule_ProvidesVehicleUserLocationProviderFactory", 6);
            probes = $jacocoInit;
        }
        return $jacocoInit;
    }

    static {
        boolean[] $jacocoInit = getProbes();
        // The constructor marks flag 0 while INSTANCE is being built. Flag 5 then records that the
        // static block finished.
        INSTANCE = new ProvidesVehicleUserLocationProviderFactory();
        $jacocoInit[5] = true;
    }
}
