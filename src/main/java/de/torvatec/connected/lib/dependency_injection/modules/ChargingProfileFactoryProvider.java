/*
 * Provides a ChargingProfileCreator from the argument-free RemoteModule.createChargingTimers. With
 * no dependencies, the class keeps no state, and create() always returns the one static INSTANCE.
 * Each get() calls createChargingTimers again and null-checks the result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.remote_services.charging_timers.ChargingProfileCreator;
import org.jacoco.agent.rt.internal.Offline;

public final class ChargingProfileFactoryProvider implements Factory<ChargingProfileCreator> {
    private static transient boolean[] $jacocoData;
    /**
     * Created once during class initialization. Extra instances made through the public
     * constructor behave the same because the class has no fields.
     */
    private static final ChargingProfileFactoryProvider INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ChargingProfileFactoryProvider();
        probes[5] = true;
    }

    @Override
    public ChargingProfileCreator get() {
        boolean[] probes = $jacocoInit();
        ChargingProfileCreator chargingProfileCreator = createChargingProfile();
        probes[4] = true;
        return chargingProfileCreator;
    }

    public ChargingProfileFactoryProvider() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public ChargingProfileCreator createChargingProfile() {
        boolean[] probes = $jacocoInit();
        ChargingProfileCreator chargingProfileCreator = RemoteModule.createChargingTimers();
        probes[1] = true;
        // A null from createChargingTimers throws a NullPointerException with this message.
        ChargingProfileCreator checkedCreator = Preconditions.checkNotNull(chargingProfileCreator, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedCreator;
    }

    public static Factory<ChargingProfileCreator> create() {
        boolean[] probes = $jacocoInit();
        // The same shared object is returned on every call.
        ChargingProfileFactoryProvider chargingProfileFactoryProvider = INSTANCE;
        probes[3] = true;
        return chargingProfileFactoryProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The probe array has length 6, for indices 0 through 5.
            probes = Offline.getProbes(2987295559853616005L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesChargingProfileFactoryFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
