/*
 * Wraps a user slot as an immutable details-route value. The constructor accepts only a non-null
 * slot. The equality test, hash and text form depend solely on that slot, so whether two routes
 * match is decided by UserSlot's own equals and hashCode. Before doing its work, each other method
 * marks entries in the shared coverage probe array, which does not affect its result.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SlotDeactivationSuccessRoute extends SmartAccessDetailsRoute {

    private final UserSlot userSlot;

    public final UserSlot getUserSlot() {
        boolean[] probes = $jacocoInit();
        UserSlot userSlot = this.userSlot;
        probes[0] = true;
        return userSlot;
    }

    public SlotDeactivationSuccessRoute(UserSlot userSlot) {
        // The null is taken by the base constructor's marker parameter and never read.
        super(null);
        boolean[] probes = $jacocoInit();
        // Rejects null before assignment, so the stored slot is always present.
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        probes[1] = true;
        this.userSlot = userSlot;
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
        // Only the first call asks the agent; the static field then serves the same 18-entry
        // array.
        probes = Offline.getProbes(3071365973673794008L, "de/torvatec/connected/lib/smartaccess/routes/SlotDeactivationSuccessRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            // The class is final, so instanceof matches this exact class only, and null never
            // matches.
            if (!(obj instanceof SlotDeactivationSuccessRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SlotDeactivationSuccessRoute slotDeactivationSuccessRoute = (SlotDeactivationSuccessRoute) obj;
            // Two routes are equal exactly when their slots are equal under areEqual, so the
            // slot's equals decides the outcome.
            if (!Intrinsics.areEqual(this.userSlot, slotDeactivationSuccessRoute.userSlot)) {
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
        UserSlot userSlot = this.userSlot;
        int hash;
        if (userSlot != null) {
            // Reuses the slot's hash directly, keeping hashCode in step with the slot-based
            // equality above.
            hash = userSlot.hashCode();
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
        String text = "SlotDeactivationSuccessRoute(userSlot=" + this.userSlot + ")";
        probes[8] = true;
        return text;
    }
}
