/*
 * Provides one stateless invitation route object, built in the static initializer and exposed as
 * INSTANCE; the private constructor prevents further instances.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class InviteFriendSuccessRoute extends SmartAccessInvitationRoute {
    /**
     * Its null initializer must run before the static block, or it would reset the probe array
     * that the block had just cached.
     */
    private static transient boolean[] probes = null;
    public static final InviteFriendSuccessRoute INSTANCE;

    static {
        boolean[] $jacocoInit = loadFlags();
        // The constructor calls loadFlags again and gets back the array cached here.
        INSTANCE = new InviteFriendSuccessRoute();
        $jacocoInit[2] = true;
    }

    private InviteFriendSuccessRoute() {
        super(null);
        boolean[] $jacocoInit = loadFlags();
        $jacocoInit[0] = true;
        $jacocoInit[1] = true;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadFlags() {
        boolean[] probes = InviteFriendSuccessRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(1802938667227777020L,
                    "de/torvatec/connected/lib/smartaccess/routes/InviteFriendSuccessRoute", 3);
            InviteFriendSuccessRoute.probes = probes;
        }
        return probes;
    }
}
