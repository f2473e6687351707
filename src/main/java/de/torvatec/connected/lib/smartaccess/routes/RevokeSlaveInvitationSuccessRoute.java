/*
 * Route value that carries the id of a user slot whose invitation was revoked. It extends
 * SmartAccessDetailsRoute and passes null to the superclass constructor. The id is checked
 * non-null, stored final, and is the sole input to equals, hashCode and toString. Each method
 * first fetches the class's static probe array through initProbes and marks the branch it took.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class RevokeSlaveInvitationSuccessRoute extends SmartAccessDetailsRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * Final and checked non-null in the constructor, so getUserSlotId returns whatever string was
     * passed in.
     */
    private final String userSlotId;

    public RevokeSlaveInvitationSuccessRoute(String userSlotId) {
        super(null);
        boolean[] probes = initProbes();
        // The id goes to Intrinsics.checkParameterIsNotNull under the name "userSlotId" before it is stored.
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        probes[1] = true;
        this.userSlotId = userSlotId;
        probes[2] = true;
    }

    public final String getUserSlotId() {
        boolean[] probes = initProbes();
        String str = this.userSlotId;
        probes[0] = true;
        return str;
    }

    /**
     * The array is cached after the first fetch. The highest index set here is 17, so 18 entries
     * are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = RevokeSlaveInvitationSuccessRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-6493704212526412532L,
                    "de/torvatec/connected/lib/smartaccess/routes/RevokeSlaveInvitationSuccessRoute", 18);
            RevokeSlaveInvitationSuccessRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        // The same instance is equal at once. Any other object must be a
        // RevokeSlaveInvitationSuccessRoute with an equal id, compared by areEqual.
        if (this != o) {
            if (!(o instanceof RevokeSlaveInvitationSuccessRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            RevokeSlaveInvitationSuccessRoute revokeSlaveInvitationSuccessRoute = (RevokeSlaveInvitationSuccessRoute) o;
            if (!Intrinsics.areEqual((Object) this.userSlotId, (Object) revokeSlaveInvitationSuccessRoute.userSlotId)) {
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
        boolean[] probes = initProbes();
        // Returns the id's String hash, or 0 for null. For example, "ab" gives 97 * 31 + 98 =
        // 3105.
        String str = this.userSlotId;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            probes[9] = true;
        } else {
            hashCode = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // The id is printed verbatim inside the class-name wrapper.
        String s = "RevokeSlaveInvitationSuccessRoute(userSlotId=" + this.userSlotId + ")";
        probes[8] = true;
        return s;
    }
}
