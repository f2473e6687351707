/*
 * Wraps a list of SmartAccessVehicle entries as a SmartAccessOverviewRoute value that must not be
 * null. Equality and hashing pass through to the list, so routes holding lists with equal vehicles
 * in the same order are treated as equal. The constructor and each public method set flags in a
 * probe array that is loaded lazily and then reused.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowSmartAccessVehicles extends SmartAccessOverviewRoute {
    private final List<SmartAccessVehicle> vehicles;
    private static transient boolean[] isCoverageTest;

    public ShowSmartAccessVehicles(List<SmartAccessVehicle> vehicles) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        // Rejects a null list right away with an exception naming vehicles, before the field is
        // assigned.
        Intrinsics.checkParameterIsNotNull(vehicles, "vehicles");
        $jacocoInit[1] = true;
        this.vehicles = vehicles;
        $jacocoInit[2] = true;
    }

    public final List<SmartAccessVehicle> getVehicles() {
        boolean[] $jacocoInit = $jacocoInit();
        List<SmartAccessVehicle> list = this.vehicles;
        $jacocoInit[0] = true;
        return list;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this != other) {
            if (other instanceof ShowSmartAccessVehicles) {
                // Kotlin's null-safe equality calls the list's equals, which compares the lists
                // element by element in order using each vehicle's equals.
                if (Intrinsics.areEqual(this.vehicles, ((ShowSmartAccessVehicles) other).vehicles)) {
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
        List<SmartAccessVehicle> list = this.vehicles;
        int hashCode;
        // Takes the list's hash, built from each vehicle's hash in order, so equal lists give
        // equal results; a null field maps to 0.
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
        // Yields for example ShowSmartAccessVehicles(vehicles=[]) when the list is empty.
        String str = "ShowSmartAccessVehicles(vehicles=" + this.vehicles + ")";
        $jacocoInit[8] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // The count of 18 matches the probe indexes in use here, which run from 0 to 17.
        zArr = Offline.getProbes(549656193131463402L, "de/torvatec/connected/lib/smartaccess/routes/ShowSmartAccessVehicles", 18);
        isCoverageTest = zArr;
        return zArr;
    }
}
