/*
 * Models a SmartAccessActivationRoute that holds one immutable visibility flag read through
 * isVisible(). Two instances are equal exactly when their flags match, and hashCode and toString
 * follow that same field. The constructor and each public method set flags in a class-wide probe
 * array, which is fetched once and reused after that.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowLoadingIndicatorRoute extends SmartAccessActivationRoute {
    private final boolean isVisible;
    private static transient boolean[] isCoverageTest;

    public ShowLoadingIndicatorRoute(boolean isVisible) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        this.isVisible = isVisible;
        $jacocoInit[1] = true;
    }

    public final boolean isVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.isVisible;
        $jacocoInit[0] = true;
        return z;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        boolean[] $jacocoInit = $jacocoInit();
        // Returns true for the same reference; otherwise the other object must be a
        // ShowLoadingIndicatorRoute whose flag matches, and null or any other type returns false.
        if (this == other) {
            $jacocoInit[11] = true;
            $jacocoInit[17] = true;
            return true;
        } else if (other instanceof ShowLoadingIndicatorRoute) {
            if (this.isVisible == ((ShowLoadingIndicatorRoute) other).isVisible) {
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
        // Turns the flag into 0 or 1, so a route built with true hashes to 1 and one built with
        // false hashes to 0, in step with equals.
        int z = this.isVisible ? 1 : 0;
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
        // Produces text such as ShowLoadingIndicatorRoute(isVisible=true).
        String str = "ShowLoadingIndicatorRoute(isVisible=" + this.isVisible + ")";
        $jacocoInit[7] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Nineteen flags are enough because the probe indexes in use run from 0 up to 18.
        zArr = Offline.getProbes(-1534730309988036426L, "de/torvatec/connected/lib/smartaccess/routes/ShowLoadingIndicatorRoute", 19);
        isCoverageTest = zArr;
        return zArr;
    }
}
