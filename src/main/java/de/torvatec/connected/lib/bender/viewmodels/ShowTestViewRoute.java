/*
 * A stateless route asking to show a test view. The private constructor makes INSTANCE, built once
 * during class initialization, the only object.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowTestViewRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData = null;

    public static final ShowTestViewRoute INSTANCE;

    static {
        boolean[] $jacocoData = ShowTestViewRoute.$jacocoInit();
        INSTANCE = new ShowTestViewRoute();
        $jacocoData[2] = true;
    }

    private ShowTestViewRoute() {
        // Hands null to DebugSmartAccessRoute, the same argument the other routes here pass.
        super(null);
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[0] = true;
        $jacocoData[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-7818115297029429653L, "de/torvatec/connected/lib/bender/view_models/ShowTestViewRoute", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
