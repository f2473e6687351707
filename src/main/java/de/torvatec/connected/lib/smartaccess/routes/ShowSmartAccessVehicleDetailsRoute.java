/*
 * Holds one non-null SmartAccessVehicle inside a SmartAccessDetailsRoute. The constructor rejects
 * null and stores the vehicle, and the getter returns it. Equality and hashing forward to the
 * vehicle's own equals and hashCode, so two routes match exactly when their vehicles match under
 * those methods. The constructor and each public method also set flags in a probe array that the
 * class fetches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowSmartAccessVehicleDetailsRoute extends SmartAccessDetailsRoute {
    private final SmartAccessVehicle smartAccessVehicle;
    private static transient boolean[] isCoverageTest;

    public ShowSmartAccessVehicleDetailsRoute(SmartAccessVehicle smartAccessVehicle) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        // Throws at once, naming smartAccessVehicle, if the argument is null, so the field is
        // never set from null.
        Intrinsics.checkParameterIsNotNull(smartAccessVehicle, "smartAccessVehicle");
        $jacocoInit[1] = true;
        this.smartAccessVehicle = smartAccessVehicle;
        $jacocoInit[2] = true;
    }

    public final SmartAccessVehicle getSmartAccessVehicle() {
        boolean[] $jacocoInit = $jacocoInit();
        SmartAccessVehicle smartAccessVehicle = this.smartAccessVehicle;
        $jacocoInit[0] = true;
        return smartAccessVehicle;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this != other) {
            if (other instanceof ShowSmartAccessVehicleDetailsRoute) {
                // Null-safe comparison from the Kotlin library that falls through to
                // SmartAccessVehicle.equals, so how two routes compare follows that class's rules.
                if (Intrinsics.areEqual(this.smartAccessVehicle, ((ShowSmartAccessVehicleDetailsRoute) other).smartAccessVehicle)) {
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
        SmartAccessVehicle smartAccessVehicle = this.smartAccessVehicle;
        int hashCode;
        // Uses the vehicle's hashCode, which keeps route hashes in step with equals as long as
        // SmartAccessVehicle keeps its own equals and hashCode consistent; a null field would hash
        // to 0.
        if (smartAccessVehicle != null) {
            hashCode = smartAccessVehicle.hashCode();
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
        // Puts the vehicle's toString output inside
        // ShowSmartAccessVehicleDetailsRoute(smartAccessVehicle=...).
        String str = "ShowSmartAccessVehicleDetailsRoute(smartAccessVehicle=" + this.smartAccessVehicle + ")";
        $jacocoInit[8] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Eighteen flags cover indexes 0 to 17, and 17 is the one set on both false returns of
        // equals.
        zArr = Offline.getProbes(6567727722249539237L, "de/torvatec/connected/lib/smartaccess/routes/ShowSmartAccessVehicleDetailsRoute", 18);
        isCoverageTest = zArr;
        return zArr;
    }
}
