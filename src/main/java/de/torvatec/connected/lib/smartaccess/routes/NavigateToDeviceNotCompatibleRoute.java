/*
 * Supplies one stateless navigation-drawer route object, constructed once in the static
 * initializer and shared through INSTANCE; the private constructor prevents other instances.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class NavigateToDeviceNotCompatibleRoute extends SmartAccessNavigationDrawerRoute {
    /**
     * Placed before the static block so its null initializer runs first and does not erase the
     * array the block caches.
     */
    private static transient boolean[] probes = null;
    public static final NavigateToDeviceNotCompatibleRoute INSTANCE;

    static {
        boolean[] $jacocoInit = getCoverage();
        // The constructor's getCoverage call finds the array already cached by the call above.
        INSTANCE = new NavigateToDeviceNotCompatibleRoute();
        $jacocoInit[2] = true;
    }

    private NavigateToDeviceNotCompatibleRoute() {
        super(null);
        boolean[] $jacocoInit = getCoverage();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] getCoverage() {
        boolean[] probes = NavigateToDeviceNotCompatibleRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(2412121865031631630L,
                    "de/torvatec/connected/lib/smartaccess/routes/NavigateToDeviceNotCompatibleRoute", 3);
            NavigateToDeviceNotCompatibleRoute.probes = probes;
        }
        return probes;
    }
}
