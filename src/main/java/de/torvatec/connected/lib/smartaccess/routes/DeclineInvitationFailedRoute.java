/*
 * Holds one shared, stateless SmartAccessActivationRoute value reachable through INSTANCE, and the
 * private constructor keeps it the only instance.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class DeclineInvitationFailedRoute extends SmartAccessActivationRoute {
    public static final DeclineInvitationFailedRoute INSTANCE;
    private static transient boolean[] isCoverageTest;

    static {
        isCoverageTest = $jacocoInit();
        // The probe array is stored before the instance is built, so the constructor's own fetch
        // returns this cached array.
        INSTANCE = new DeclineInvitationFailedRoute();
        isCoverageTest[2] = true;
    }

    private DeclineInvitationFailedRoute() {
        super(null);
        isCoverageTest = $jacocoInit();
        isCoverageTest[0] = true;
        isCoverageTest[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Asks for three flags because indexes 0 and 1 are set by the constructor and index 2 by
        // the static block.
        zArr = Offline.getProbes(473406793720937151L, "de/torvatec/connected/lib/smartaccess/routes/DeclineInvitationFailedRoute", 3);
        isCoverageTest = zArr;
        return zArr;
    }
}
