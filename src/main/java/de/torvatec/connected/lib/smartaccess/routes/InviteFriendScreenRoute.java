/*
 * Holds one required vin string as an immutable details route value. The getter returns it
 * unchanged, and toString, equals and hashCode are all built from that one field, so routes with
 * equal vin strings compare equal and hash alike. Each method marks its own slots in the coverage
 * probe array that loadProbes caches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class InviteFriendScreenRoute extends SmartAccessDetailsRoute {
    private static transient boolean[] probes = null;
    private final String vin;

    public InviteFriendScreenRoute(String vin) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        // The vin goes through Intrinsics.checkParameterIsNotNull before it is assigned.
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        $jacocoInit[1] = true;
        this.vin = vin;
        $jacocoInit[2] = true;
    }

    public final String getVin() {
        boolean[] $jacocoInit = loadProbes();
        String vin = this.vin;
        $jacocoInit[0] = true;
        return vin;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = InviteFriendScreenRoute.probes;
        if (probes == null) {
            // Requests 18 flags for this class; the slots written below run from 0 to 17.
            probes = Offline.getProbes(751816371794243125L,
                    "de/torvatec/connected/lib/smartaccess/routes/InviteFriendScreenRoute", 18);
            InviteFriendScreenRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        String text = "InviteFriendScreenRoute(vin=" + vin + ")";
        $jacocoInit[8] = true;
        return text;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = loadProbes();
        String vin = this.vin;
        int hash;
        if (vin != null) {
            // The hash is the vin's own String hash; for "a" it is 97. Because the constructor
            // check keeps the field non-null, the branch that yields 0 is not reached for
            // instances it builds.
            hash = vin.hashCode();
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
            // The class is final, so instanceof admits only exact instances, and it is false for
            // null.
            if (!(o instanceof InviteFriendScreenRoute)) {
                $jacocoInit[13] = true;
                $jacocoInit[17] = true;
                return false;
            }
            InviteFriendScreenRoute other = (InviteFriendScreenRoute) o;
            // The vins are compared by String content, so separately built routes for the same vin
            // are equal.
            if (!Intrinsics.areEqual(vin, other.vin)) {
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
