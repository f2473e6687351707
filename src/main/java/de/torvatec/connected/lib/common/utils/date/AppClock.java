/*
 * Supplies real system time through the Clock interface, delegating each call directly to
 * System.currentTimeMillis or System.nanoTime and marking a probe slot first, so code that accepts
 * a Clock can be given the live device time.
 */
package de.torvatec.connected.lib.common.utils.date;

public class AppClock implements Clock {
    public AppClock() {
        getProbes()[0] = true;
    }

    @Override
    public long currentTimeMillis() {
        getProbes()[1] = true;
        return System.currentTimeMillis();
    }

    @Override
    public long nanoTime() {
        getProbes()[2] = true;
        // The nanosecond value has an arbitrary origin, so only the difference between two
        // readings is meaningful.
        return System.nanoTime();
    }

    private static transient boolean[] $jacocoData;

    // Lazily obtains the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(6815322454086035992L, "de/torvatec/connected/lib/common/utils/date/AppClock", 3);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
