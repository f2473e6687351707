package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Base of the details routes. Its only non-private constructor takes a marker that it never reads,
 * so subclasses pass null.
 */
public abstract class SmartAccessDetailsRoute {
    private static transient boolean[] $jacocoData;

    private SmartAccessDetailsRoute() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Subclasses must use this constructor, because the no-argument one is private.
     */
    public SmartAccessDetailsRoute(DefaultConstructorMarker marker) {
        this();
        boolean[] probes = $jacocoInit();
        probes[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        probes = Offline.getProbes(-1612182091302675078L, "de/torvatec/connected/lib/smartaccess/routes/SmartAccessDetailsRoute", 2);
        $jacocoData = probes;
        return probes;
    }
}
