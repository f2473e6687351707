/*
 * Carries a list of UserSlot entries in a SmartAccessOverviewRoute and rejects a null list when
 * the route is built. Equality and hashing go through the list itself, so two routes are equal
 * when their lists are equal element by element and in the same order. The getter returns the
 * stored reference, and the constructor and each public method set flags in a probe array fetched
 * on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowSlaveSlotsWithPendingInvitation extends SmartAccessOverviewRoute {
    private final List<UserSlot> slaveSlots;
    private static transient boolean[] isCoverageTest;

    public ShowSlaveSlotsWithPendingInvitation(List<UserSlot> slaveSlots) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        // Throws at once if slaveSlots is null, naming that parameter, so the field is never set
        // from a null argument.
        Intrinsics.checkParameterIsNotNull(slaveSlots, "slaveSlots");
        $jacocoInit[1] = true;
        this.slaveSlots = slaveSlots;
        $jacocoInit[2] = true;
    }

    public final List<UserSlot> getSlaveSlots() {
        boolean[] $jacocoInit = $jacocoInit();
        List<UserSlot> list = this.slaveSlots;
        $jacocoInit[0] = true;
        return list;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this != other) {
            if (other instanceof ShowSlaveSlotsWithPendingInvitation) {
                // Uses the null-safe equality from the Kotlin library, which here defers to the
                // list's own equals, so the same UserSlot values in the same order make the routes
                // equal.
                if (Intrinsics.areEqual(this.slaveSlots, ((ShowSlaveSlotsWithPendingInvitation) other).slaveSlots)) {
                    $jacocoInit[15] = true;
                } else {
                    $jacocoInit[14] = true;
                    $jacocoInit[17] = true;
                    return false;
                }
            } else {
                $jacocoInit[13] = true;
                $jacocoInit[17] = true;
                return false;
            }
        } else {
            $jacocoInit[12] = true;
        }
        $jacocoInit[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        List<UserSlot> list = this.slaveSlots;
        int hashCode;
        // Delegates to the list's hash, which depends on the order of its elements and on each
        // element's hash, so routes that equals accepts share a hash; a null field would give 0.
        if (list != null) {
            hashCode = list.hashCode();
            $jacocoInit[9] = true;
        } else {
            hashCode = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // Prints the list through its own toString, for example
        // ShowSlaveSlotsWithPendingInvitation(slaveSlots=[]) for an empty list.
        String str = "ShowSlaveSlotsWithPendingInvitation(slaveSlots=" + this.slaveSlots + ")";
        $jacocoInit[8] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Eighteen flags cover indexes 0 to 17; index 17 is set on each path where equals returns
        // false.
        zArr = Offline.getProbes(5858453691679655941L, "de/torvatec/connected/lib/smartaccess/routes/ShowSlaveSlotsWithPendingInvitation", 18);
        isCoverageTest = zArr;
        return zArr;
    }
}
