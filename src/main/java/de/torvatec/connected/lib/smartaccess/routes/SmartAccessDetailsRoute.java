package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Base of the details routes. Subclasses call the no-argument constructor or the one taking a marker that it never reads,
 * so subclasses pass null.
 */
public abstract class SmartAccessDetailsRoute {
    private static transient boolean[] $jacocoData;

    protected SmartAccessDetailsRoute() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * The constructor that Kotlin-compiled subclasses call.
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
