package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Base of the invitation routes. Subclasses call the no-argument constructor or the one taking a marker that it never
 * reads, so null is accepted.
 */
public abstract class SmartAccessInvitationRoute {
    private static transient boolean[] $jacocoData;

    protected SmartAccessInvitationRoute() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * The constructor that Kotlin-compiled subclasses call.
     */
    public SmartAccessInvitationRoute(DefaultConstructorMarker marker) {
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
        probes = Offline.getProbes(3230108744730335262L, "de/torvatec/connected/lib/smartaccess/routes/SmartAccessInvitationRoute", 2);
        $jacocoData = probes;
        return probes;
    }
}
