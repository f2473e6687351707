/*
 * Pairs a required id with an optional alias as one immutable invitation route value. The getters
 * return the two fields unchanged, and toString, equals and hashCode all derive from the same
 * pair, so routes holding equal id and alias (or both aliases null) compare equal and hash alike.
 * Every method marks its own slots in the coverage probe array that loadProbes fetches once and
 * then reuses.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class InviteFriendDataRoute extends SmartAccessInvitationRoute {
    private static transient boolean[] probes = null;
    /**
     * Can be null; hashCode counts it as 0 and equals treats two null aliases as matching.
     */
    private final String aliasName;
    private final String connectedDriveId;

    public InviteFriendDataRoute(String connectedDriveId, String aliasName) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        // Only connectedDriveId is passed to Intrinsics.checkParameterIsNotNull. aliasName is stored unchecked, so it
        // may be null and then prints as "null" in toString.
        Intrinsics.checkParameterIsNotNull(connectedDriveId, "connectedDriveId");
        $jacocoInit[2] = true;
        this.connectedDriveId = connectedDriveId;
        this.aliasName = aliasName;
        $jacocoInit[3] = true;
    }

    public final String getConnectedDriveId() {
        boolean[] $jacocoInit = loadProbes();
        String connectedDriveId = this.connectedDriveId;
        $jacocoInit[0] = true;
        return connectedDriveId;
    }

    public final String getAliasName() {
        boolean[] $jacocoInit = loadProbes();
        String aliasName = this.aliasName;
        $jacocoInit[1] = true;
        return aliasName;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = InviteFriendDataRoute.probes;
        if (probes == null) {
            // Requests 25 flags for this class; the slots written below run from 0 to 24.
            probes = Offline.getProbes(-6060340966052843840L,
                    "de/torvatec/connected/lib/smartaccess/routes/InviteFriendDataRoute", 25);
            InviteFriendDataRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        String text = "InviteFriendDataRoute(connectedDriveId=" + connectedDriveId + ", aliasName=" + aliasName + ")";
        $jacocoInit[12] = true;
        return text;
    }

    @Override
    public int hashCode() {
        // Starts at 0 so a null alias leaves the sum unchanged.
        int aliasHash = 0;
        boolean[] $jacocoInit = loadProbes();
        String connectedDriveId = this.connectedDriveId;
        int idHash;
        if (connectedDriveId != null) {
            idHash = connectedDriveId.hashCode();
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            idHash = 0;
        }
        // The hash is 31 * hash(id) + hash(alias); for id "a" (97) and a null alias it is 97 * 31
        // + 0 = 3007.
        int result = idHash * 31;
        String aliasName = this.aliasName;
        if (aliasName != null) {
            aliasHash = aliasName.hashCode();
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
        }
        int hash = result + aliasHash;
        $jacocoInit[17] = true;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = loadProbes();
        if (this != o) {
            // Since the class is final, instanceof matches only this exact type and is false for
            // null.
            if (!(o instanceof InviteFriendDataRoute)) {
                $jacocoInit[19] = true;
                $jacocoInit[24] = true;
                return false;
            }
            InviteFriendDataRoute other = (InviteFriendDataRoute) o;
            // The id is compared before the alias, and each comparison uses content equality with
            // nulls treated as equal.
            if (!Intrinsics.areEqual(connectedDriveId, other.connectedDriveId)) {
                $jacocoInit[20] = true;
                $jacocoInit[24] = true;
                return false;
            }
            if (!Intrinsics.areEqual(aliasName, other.aliasName)) {
                $jacocoInit[21] = true;
                $jacocoInit[24] = true;
                return false;
            }
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[18] = true;
        }
        $jacocoInit[23] = true;
        return true;
    }
}
