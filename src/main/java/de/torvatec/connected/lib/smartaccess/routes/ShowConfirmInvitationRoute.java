/*
 * Singleton route with no state, extending SmartAccessInvitationRoute with null passed to the
 * superclass. The private constructor and the static INSTANCE leave one shared object for outside
 * code to use. There is no equals override, so comparisons fall back to identity.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowConfirmInvitationRoute extends SmartAccessInvitationRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    public static final ShowConfirmInvitationRoute INSTANCE;

    static {
        boolean[] probes = initProbes();
        // This is created once during class initialization and is visible to all callers after
        // that.
        INSTANCE = new ShowConfirmInvitationRoute();
        probes[2] = true;
    }

    private ShowConfirmInvitationRoute() {
        super(null);
        boolean[] probes = initProbes();
        probes[0] = true;
        probes[1] = true;
    }

    /**
     * The highest probe index set here is 2, hence 3 entries.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ShowConfirmInvitationRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(792761670690300855L,
                    "de/torvatec/connected/lib/smartaccess/routes/ShowConfirmInvitationRoute", 3);
            ShowConfirmInvitationRoute.probes = probes;
        }
        return probes;
    }
}
