/*
 * Holds one user slot as an immutable value standing for a details route. The constructor rejects
 * a null slot and stores it. The equality test, hash and text form are then built from that single
 * field, so two routes holding equal slots behave as the same key. The other methods each first
 * fetch the shared coverage probe array and mark entries in it, which never alters a result.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowUserSlotDetailsRoute extends SmartAccessDetailsRoute {

    private final UserSlot userSlot;

    public final UserSlot getUserSlot() {
        boolean[] probes = $jacocoInit();
        UserSlot userSlot = this.userSlot;
        probes[0] = true;
        return userSlot;
    }

    public ShowUserSlotDetailsRoute(UserSlot userSlot) {
        // Passing null picks the base constructor that takes a marker, and the base class never
        // reads that marker.
        super(null);
        boolean[] probes = $jacocoInit();
        // Throws before the field is assigned, so no constructed route holds a null slot.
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
        // The returned array has 18 entries, indexes 0 to 17, enough for every probe index marked
        // in this class; storing it in the static field lets later calls skip the agent.
        probes = Offline.getProbes(5763956749740737182L, "de/torvatec/connected/lib/smartaccess/routes/ShowUserSlotDetailsRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            // Because the class is final, only another ShowUserSlotDetailsRoute passes this test;
            // a null argument fails it as well.
            if (!(obj instanceof ShowUserSlotDetailsRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            ShowUserSlotDetailsRoute showUserSlotDetailsRoute = (ShowUserSlotDetailsRoute) obj;
            if (!Intrinsics.areEqual(this.userSlot, showUserSlotDetailsRoute.userSlot)) {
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
        // A null slot would hash to 0, which matches areEqual counting two nulls as equal.
        if (userSlot != null) {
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
        String text = "ShowUserSlotDetailsRoute(userSlot=" + this.userSlot + ")";
        probes[8] = true;
        return text;
    }
}
