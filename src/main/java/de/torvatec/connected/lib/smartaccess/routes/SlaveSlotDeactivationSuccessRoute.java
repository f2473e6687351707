/*
 * Holds one user slot id string as an immutable details-route value. The constructor rejects null
 * and keeps the string. The equality test, hash and text form all come from that string alone, so
 * two routes with the same id text compare equal and hash alike. The other methods first mark
 * coverage probes, which leaves results unchanged.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SlaveSlotDeactivationSuccessRoute extends SmartAccessDetailsRoute {

    private final String userSlotId;

    public final String getUserSlotId() {
        boolean[] probes = $jacocoInit();
        String userSlotId = this.userSlotId;
        probes[0] = true;
        return userSlotId;
    }

    public SlaveSlotDeactivationSuccessRoute(String userSlotId) {
        // Null goes to the base constructor's marker parameter, which is ignored there.
        super(null);
        boolean[] probes = $jacocoInit();
        // A null id throws here, before the field is set, so the stored id is never null.
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        probes[1] = true;
        this.userSlotId = userSlotId;
        probes[2] = true;
    }

    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Fetched once and kept in the static field; the array's 18 entries cover probe indexes 0
        // to 17.
        probes = Offline.getProbes(-5228745269646321962L, "de/torvatec/connected/lib/smartaccess/routes/SlaveSlotDeactivationSuccessRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof SlaveSlotDeactivationSuccessRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SlaveSlotDeactivationSuccessRoute slaveSlotDeactivationSuccessRoute = (SlaveSlotDeactivationSuccessRoute) obj;
            // String.equals compares characters exactly, so ids differing only in case or
            // surrounding spaces are different routes.
            if (!Intrinsics.areEqual((Object) this.userSlotId, (Object) slaveSlotDeactivationSuccessRoute.userSlotId)) {
                probes[14] = true;
                probes[17] = true;
                return false;
            }
            probes[15] = true;
        } else {
            probes[12] = true;
        }
        probes[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = $jacocoInit();
        String userSlotId = this.userSlotId;
        int hash;
        if (userSlotId != null) {
            // The hash is String.hashCode of the id; for example "ab" gives 97*31 + 98 = 3105.
            hash = userSlotId.hashCode();
            probes[9] = true;
        } else {
            hash = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hash;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Embeds the id unquoted, so an empty id shows as "userSlotId=)".
        String text = "SlaveSlotDeactivationSuccessRoute(userSlotId=" + this.userSlotId + ")";
        probes[8] = true;
        return text;
    }
}
