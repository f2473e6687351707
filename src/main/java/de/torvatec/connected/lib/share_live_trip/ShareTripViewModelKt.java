/*
 * Holds one static SLF4J Logger, created once in the static initializer. getLogger returns that
 * same instance on every call, so all callers log through one shared logger.
 */
package de.torvatec.connected.lib.share_live_trip;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ShareTripViewModelKt {
    private static transient boolean[] $jacocoData;
    private static final Logger logger;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // The logger is looked up by the name "console" instead of a class name, so the logging
        // configuration bound to that name decides its output.
        logger = LoggerFactory.getLogger("console");
        $jacocoInit[0] = true;
    }

    // Lazily fetches this class's coverage probe array.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = ShareTripViewModelKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Two probes, at indices 0 and 1: one for the static initializer and one for getLogger.
        boolean[] $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(7554427553932124335L, "de/torvatec/connected/lib/share_live_trip/ShareTripViewModelKt", 2);
        ShareTripViewModelKt.$jacocoData = $jacocoInit;
        return $jacocoInit;
    }

    public static final Logger getLogger() {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = ShareTripViewModelKt.logger;
        $jacocoInit[1] = true;
        return logger;
    }
}
