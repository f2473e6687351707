/*
 * Hands out Clock values from AppModule.provideClock through one shared factory: create always
 * returns the same INSTANCE built in the static block, while every get call goes back to AppModule
 * and rejects a null result. Static coverage flags from the JaCoCo runtime record which steps ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.utils.date.Clock;

public final class ClockFactory implements Factory {
    private static transient boolean[] probeData = null;
    private static final ClockFactory INSTANCE;

    public ClockFactory() {
        initProbes()[0] = true;
    }

    /**
     * probes[5] is set only after provideClock returns, so it stays unset if the null check
     * throws.
     */
    @Override
    public Object get() {
        Clock provideClock = provideClock();
        initProbes()[5] = true;
        return provideClock;
    }

    public Clock provideClock() {
        boolean[] probes = initProbes();
        Clock clock = AppModule.provideClock();
        probes[1] = true;
        Clock checkedClock = Preconditions.checkNotNull(clock, "Cannot return null from a non-@Nullable @Provides method");
        probes[2] = true;
        return checkedClock;
    }

    public static Factory<Clock> create() {
        boolean[] probes = initProbes();
        ClockFactory clockFactory = INSTANCE;
        probes[3] = true;
        return clockFactory;
    }

    static {
        // This block must stay below probeData's null initializer, because static initializers run
        // in textual order; placed earlier, the later '= null' would wipe the array the
        // constructor just fetched and force a second fetch.
        INSTANCE = new ClockFactory();
        initProbes()[6] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2771477407593688175L,
                    "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesClockFactory", 7);
            probeData = probes;
        }
        return probes;
    }
}
