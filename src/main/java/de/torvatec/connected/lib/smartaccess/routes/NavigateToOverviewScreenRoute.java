/*
 * Provides one stateless navigation-drawer route object, made once in the static initializer and
 * reached through INSTANCE; the private constructor keeps other code from creating more.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class NavigateToOverviewScreenRoute extends SmartAccessNavigationDrawerRoute {
    /**
     * Declared ahead of the static block because static initializers run in textual order, and a
     * later null assignment would discard the cached array.
     */
    private static transient boolean[] probes = null;
    public static final NavigateToOverviewScreenRoute INSTANCE;

    static {
        boolean[] $jacocoInit = getCoverage();
        // The constructor calls getCoverage once more and reuses the array cached above.
        INSTANCE = new NavigateToOverviewScreenRoute();
        $jacocoInit[2] = true;
    }

    private NavigateToOverviewScreenRoute() {
        super(null);
        boolean[] $jacocoInit = getCoverage();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] getCoverage() {
        boolean[] probes = NavigateToOverviewScreenRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(1293910021522547463L,
                    "de/torvatec/connected/lib/smartaccess/routes/NavigateToOverviewScreenRoute", 3);
            NavigateToOverviewScreenRoute.probes = probes;
        }
        return probes;
    }
}
