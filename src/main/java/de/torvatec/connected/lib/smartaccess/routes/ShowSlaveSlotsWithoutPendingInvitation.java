/*
 * Wraps a non-null list of UserSlot values as a SmartAccessOverviewRoute. The constructor checks
 * for null and stores the list, the getter returns that reference, and equals and hashCode compare
 * and hash the list's contents in order, so two routes holding equal lists act as one value. The
 * constructor and each public method set flags in a probe array that the class loads lazily and
 * then shares.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowSlaveSlotsWithoutPendingInvitation extends SmartAccessOverviewRoute {
    private final List<UserSlot> slaveSlots;
    private static transient boolean[] isCoverageTest;

    public ShowSlaveSlotsWithoutPendingInvitation(List<UserSlot> slaveSlots) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        // Fails fast with an exception naming slaveSlots when null is passed, so the field can
        // only be set from a real list.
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
            if (other instanceof ShowSlaveSlotsWithoutPendingInvitation) {
                // The Kotlin library check is null-safe and then calls the list's equals, which
                // compares size, order and each UserSlot's equals.
                if (Intrinsics.areEqual(this.slaveSlots, ((ShowSlaveSlotsWithoutPendingInvitation) other).slaveSlots)) {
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
        // Reuses the list's hash, so equal lists, for example two empty ones, give equal route
        // hashes; the fallback for a null field is 0.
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
        // Embeds the list's own text, so an empty list prints as
        // ShowSlaveSlotsWithoutPendingInvitation(slaveSlots=[]).
        String str = "ShowSlaveSlotsWithoutPendingInvitation(slaveSlots=" + this.slaveSlots + ")";
        $jacocoInit[8] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Asks for eighteen flags because the probe indexes used here run from 0 to 17.
        zArr = Offline.getProbes(-5970144060551969674L, "de/torvatec/connected/lib/smartaccess/routes/ShowSlaveSlotsWithoutPendingInvitation", 18);
        isCoverageTest = zArr;
        return zArr;
    }
}
