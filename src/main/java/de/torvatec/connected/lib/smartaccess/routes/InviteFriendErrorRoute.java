/*
 * Provides one stateless invitation route object, created in the static initializer and reached
 * through INSTANCE; the private constructor keeps other code from making more.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class InviteFriendErrorRoute extends SmartAccessInvitationRoute {
    /**
     * Must stay ahead of the static block: its null initializer runs in textual order and would
     * otherwise clear the array the block caches.
     */
    private static transient boolean[] probes = null;
    public static final InviteFriendErrorRoute INSTANCE;

    static {
        boolean[] $jacocoInit = loadFlags();
        // The constructor's own loadFlags call reuses the array cached just above.
        INSTANCE = new InviteFriendErrorRoute();
        $jacocoInit[2] = true;
    }

    private InviteFriendErrorRoute() {
        super(null);
        boolean[] $jacocoInit = loadFlags();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadFlags() {
        boolean[] probes = InviteFriendErrorRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-14650942061852109L, "de/torvatec/connected/lib/smartaccess/routes/InviteFriendErrorRoute",
                    3);
            InviteFriendErrorRoute.probes = probes;
        }
        return probes;
    }
}
