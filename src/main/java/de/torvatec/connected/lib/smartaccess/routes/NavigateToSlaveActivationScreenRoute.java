/*
 * Carries one required user slot id as an immutable navigation-drawer route value. The constructor
 * rejects null, the getter returns the id unchanged, and toString, equals and hashCode are all
 * built from that id alone, so routes for the same slot compare equal and hash alike. Every method
 * marks its own slots in the coverage probe array that loadProbes caches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class NavigateToSlaveActivationScreenRoute extends SmartAccessNavigationDrawerRoute {
    private static transient boolean[] probes = null;
    /**
     * Set once in the constructor and non-null for every instance it builds.
     */
    private final String userSlotId;

    public NavigateToSlaveActivationScreenRoute(String userSlotId) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        // The id goes through Intrinsics.checkParameterIsNotNull before it is assigned.
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        $jacocoInit[1] = true;
        this.userSlotId = userSlotId;
        $jacocoInit[2] = true;
    }

    public final String getUserSlotId() {
        boolean[] $jacocoInit = loadProbes();
        String userSlotId = this.userSlotId;
        $jacocoInit[0] = true;
        return userSlotId;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = NavigateToSlaveActivationScreenRoute.probes;
        if (probes == null) {
            // Requests 18 flags for this class; the slot indices below run from 0 to 17.
            probes = Offline.getProbes(992172211900150709L,
                    "de/torvatec/connected/lib/smartaccess/routes/NavigateToSlaveActivationScreenRoute", 18);
            NavigateToSlaveActivationScreenRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        String text = "NavigateToSlaveActivationScreenRoute(userSlotId=" + userSlotId + ")";
        $jacocoInit[8] = true;
        return text;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = loadProbes();
        String userSlotId = this.userSlotId;
        int hash;
        if (userSlotId != null) {
            // The result is the id's String hash, for example 98 for "b"; the 0 branch applies
            // only to a null field, which the constructor check rules out.
            hash = userSlotId.hashCode();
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
            // The class is final, so instanceof matches only this exact type and rejects null.
            if (!(o instanceof NavigateToSlaveActivationScreenRoute)) {
                $jacocoInit[13] = true;
                $jacocoInit[17] = true;
                return false;
            }
            NavigateToSlaveActivationScreenRoute other = (NavigateToSlaveActivationScreenRoute) o;
            // The ids are compared by content, with two nulls treated as equal, so separately
            // built routes for the same slot are equal.
            if (!Intrinsics.areEqual(userSlotId, other.userSlotId)) {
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
