/*
 * Represents a ServicePackageExpirationRoute that carries one boolean, showMaster, fixed when the
 * route is built. Equality, hashing and the text form depend on that boolean alone, so two routes
 * built with the same argument behave as the same value in sets and maps. The constructor and each
 * public method set flags in a shared probe array that is fetched lazily.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowMasterViewRoute extends ServicePackageExpirationRoute {
    private final boolean showMaster;
    private static transient boolean[] isCoverageTest;

    public ShowMasterViewRoute(boolean showMaster) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        this.showMaster = showMaster;
        $jacocoInit[1] = true;
    }

    public final boolean getShowMaster() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.showMaster;
        $jacocoInit[0] = true;
        return z;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        boolean[] $jacocoInit = $jacocoInit();
        // A reference equals itself; any other object must be a ShowMasterViewRoute with the same
        // showMaster value, and null or any other class gives false.
        if (this == other) {
            $jacocoInit[11] = true;
            $jacocoInit[17] = true;
            return true;
        } else if (other instanceof ShowMasterViewRoute) {
            if (this.showMaster == ((ShowMasterViewRoute) other).showMaster) {
                z = true;
                $jacocoInit[13] = true;
            } else {
                z = false;
                $jacocoInit[14] = true;
            }
            if (z) {
                $jacocoInit[16] = true;
                $jacocoInit[17] = true;
                return true;
            }
            $jacocoInit[15] = true;
            $jacocoInit[18] = true;
            return false;
        } else {
            $jacocoInit[12] = true;
            $jacocoInit[18] = true;
            return false;
        }
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        // False hashes to 0 and true to 1, which matches equals because equals compares nothing
        // but this field.
        int z = this.showMaster ? 1 : 0;
        if (z == 0) {
            $jacocoInit[8] = true;
        } else {
            $jacocoInit[9] = true;
            z = 1;
        }
        $jacocoInit[10] = true;
        return z;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // Gives for example ShowMasterViewRoute(showMaster=true).
        String str = "ShowMasterViewRoute(showMaster=" + this.showMaster + ")";
        $jacocoInit[7] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // The count of 19 covers probe index 18, the highest one, which is set where equals
        // returns false.
        zArr = Offline.getProbes(-5201349450802813286L, "de/torvatec/connected/lib/smartaccess/routes/ShowMasterViewRoute", 19);
        isCoverageTest = zArr;
        return zArr;
    }
}
