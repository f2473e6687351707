/*
 * Wraps a Throwable as an invitation route value so that an error can be passed on like any other
 * route. The constructor rejects a null error, the getter returns it unchanged, and toString,
 * equals and hashCode all derive from that single field. Each method marks its slots in the
 * coverage probe array that loadProbes caches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class InvitationScreenVehicleErrorRoute extends SmartAccessInvitationRoute {
    private static transient boolean[] probes = null;
    private final Throwable error;

    public InvitationScreenVehicleErrorRoute(Throwable error) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        // Because the check runs before the assignment, any instance this constructor builds holds
        // a non-null error.
        Intrinsics.checkParameterIsNotNull(error, "error");
        $jacocoInit[1] = true;
        this.error = error;
        $jacocoInit[2] = true;
    }

    public final Throwable getError() {
        boolean[] $jacocoInit = loadProbes();
        Throwable error = this.error;
        $jacocoInit[0] = true;
        return error;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = InvitationScreenVehicleErrorRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(3443918405357649706L,
                    "de/torvatec/connected/lib/smartaccess/routes/InvitationScreenVehicleErrorRoute", 18);
            InvitationScreenVehicleErrorRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        // The concatenation uses Throwable.toString, which gives the exception class name and,
        // when present, its message.
        String text = "InvitationScreenVehicleErrorRoute(error=" + error + ")";
        $jacocoInit[8] = true;
        return text;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = loadProbes();
        Throwable error = this.error;
        int hash;
        if (error != null) {
            // Throwable does not override Object.hashCode, so this value depends on the identity
            // of the exception unless its concrete class overrides it.
            hash = error.hashCode();
            $jacocoInit[9] = true;
        } else {
            hash = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = loadProbes();
        if (this != o) {
            if (!(o instanceof InvitationScreenVehicleErrorRoute)) {
                $jacocoInit[13] = true;
                $jacocoInit[17] = true;
                return false;
            }
            InvitationScreenVehicleErrorRoute other = (InvitationScreenVehicleErrorRoute) o;
            // Throwable keeps Object.equals, so two routes are equal only when they hold the very
            // same exception object, unless its class defines its own equals.
            if (!Intrinsics.areEqual(error, other.error)) {
                $jacocoInit[14] = true;
                $jacocoInit[17] = true;
                return false;
            }
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[12] = true;
        }
        $jacocoInit[16] = true;
        return true;
    }
}
