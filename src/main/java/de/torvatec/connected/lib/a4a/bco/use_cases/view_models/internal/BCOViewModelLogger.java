/*
 * Kotlin zero-argument function object that produces the SLF4J logger named "a4a"; BCOViewModel
 * wraps its one shared INSTANCE in a Lazy, so invoke runs once per view model, when the logger is
 * first read.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class BCOViewModelLogger extends Lambda<Logger> implements Function0<Logger> {
    private static transient boolean[] $jacocoData = null;
    public static final BCOViewModelLogger INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // One instance suffices because invoke takes no input and reads no instance state.
        INSTANCE = new BCOViewModelLogger();
        $jacocoInit[3] = true;
    }

    BCOViewModelLogger() {
        // The 0 given to Lambda is the function's arity, matching Function0.
        super(0);
        $jacocoInit()[2] = true;
    }

    public final Logger invoke() {
        Logger createLogger = createLogger();
        $jacocoInit()[0] = true;
        return createLogger;
    }

    public final Logger createLogger() {
        Logger logger = LoggerFactory.getLogger("a4a");
        $jacocoInit()[1] = true;
        return logger;
    }

    // Loads the coverage probes of this class on first use.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // Four probes cover indices 0 to 3; coverage is recorded under the class name given here
        // rather than this class's own name.
        boolean[] probes = Offline.getProbes(2963350593926162100L, "de/torvatec/connected/lib/a4a/bco/use_cases/view_models/internal/BCOViewModel$logger$2", 4);
        $jacocoData = probes;
        return probes;
    }
}
