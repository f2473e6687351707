/*
 * Supplies one stateless navigation-drawer route object, built once by the static initializer and
 * reached through INSTANCE. The private constructor stops other code from creating more instances.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class HideSmartAccessMenuItemRoute extends SmartAccessNavigationDrawerRoute {
    /**
     * Declared before the static block so its null initializer runs first; if it came after, that
     * initializer would wipe the array the block had just cached.
     */
    private static transient boolean[] probes = null;
    public static final HideSmartAccessMenuItemRoute INSTANCE;

    static {
        boolean[] $jacocoInit = getCoverage();
        // The constructor calls getCoverage again and gets back the array cached a line earlier.
        INSTANCE = new HideSmartAccessMenuItemRoute();
        $jacocoInit[2] = true;
    }

    private HideSmartAccessMenuItemRoute() {
        super(null);
        boolean[] $jacocoInit = getCoverage();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] getCoverage() {
        boolean[] probes = HideSmartAccessMenuItemRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-2440540035436232295L,
                    "de/torvatec/connected/lib/smartaccess/routes/HideSmartAccessMenuItemRoute", 3);
            HideSmartAccessMenuItemRoute.probes = probes;
        }
        return probes;
    }
}
