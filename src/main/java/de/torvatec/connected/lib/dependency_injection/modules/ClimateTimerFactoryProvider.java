/*
 * Provides a TimeOfDayFactory obtained from the argument-free
 * RemoteModule.createRemoteCommunicationClient. The class holds no fields, so create() hands out
 * one shared static INSTANCE. Each get() makes a new call into RemoteModule and rejects a null
 * result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import com.torvatec.remote.remoteCommunication.model.factory.TimeOfDayFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.jacoco.agent.rt.internal.Offline;

public final class ClimateTimerFactoryProvider implements Factory<TimeOfDayFactory> {
    private static transient boolean[] $jacocoData;
    /**
     * Built once during class initialization. Instances from the public constructor are
     * interchangeable with it.
     */
    private static final ClimateTimerFactoryProvider INSTANCE;

    static {
        boolean[] probes = $jacocoInit();
        INSTANCE = new ClimateTimerFactoryProvider();
        probes[5] = true;
    }

    @Override
    public TimeOfDayFactory get() {
        boolean[] probes = $jacocoInit();
        TimeOfDayFactory timeOfDayFactory = createClimateTimer();
        probes[4] = true;
        return timeOfDayFactory;
    }

    public ClimateTimerFactoryProvider() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public TimeOfDayFactory createClimateTimer() {
        boolean[] probes = $jacocoInit();
        TimeOfDayFactory timeOfDayFactory = RemoteModule.createRemoteCommunicationClient();
        probes[1] = true;
        // A null from createRemoteCommunicationClient becomes a NullPointerException with this
        // message.
        TimeOfDayFactory checkedFactory = Preconditions.checkNotNull(timeOfDayFactory, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedFactory;
    }

    public static Factory<TimeOfDayFactory> create() {
        boolean[] probes = $jacocoInit();
        // Returns the identical shared object on every call.
        ClimateTimerFactoryProvider climateTimerFactoryProvider = INSTANCE;
        probes[3] = true;
        return climateTimerFactoryProvider;
    }

    // Lazily fetches this class's coverage probe array from the offline coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The third argument, 6, sizes the probe array for indices 0 through 5.
            probes = Offline.getProbes(-5768690802773088234L,
                    "de/torvatec/connected/lib/dependency_injection/modules/RemoteModule_ProvidesClimateTimerFactoryFactory",
                    6);
            $jacocoData = probes;
        }
        return probes;
    }
}
