/*
 * Wraps one boolean flag in an immutable SmartAccessDetailsRoute value, so two routes built with
 * the same flag compare equal and hash alike. The getter, equals, hashCode and toString read only
 * that field, and the constructor and each public method set flags in a probe array that is
 * fetched on first use and then shared by the whole class.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowDetailsLoadingIndicatorRoute extends SmartAccessDetailsRoute {
    private final boolean show;
    private static transient boolean[] isCoverageTest;

    public ShowDetailsLoadingIndicatorRoute(boolean show) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        this.show = show;
        $jacocoInit[1] = true;
    }

    public final boolean getShow() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.show;
        $jacocoInit[0] = true;
        return z;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        boolean[] $jacocoInit = $jacocoInit();
        // Identical references return true at once; otherwise the other object must be this final
        // type with the same flag, and anything else, null included, gives false.
        if (this == other) {
            $jacocoInit[11] = true;
            $jacocoInit[17] = true;
            return true;
        } else if (other instanceof ShowDetailsLoadingIndicatorRoute) {
            if (this.show == ((ShowDetailsLoadingIndicatorRoute) other).show) {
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
        // False maps to 0 and true to 1, so two routes with equal flags always share a hash, which
        // keeps hashCode consistent with equals.
        int z = this.show ? 1 : 0;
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
        // Gives for example ShowDetailsLoadingIndicatorRoute(show=true).
        String str = "ShowDetailsLoadingIndicatorRoute(show=" + this.show + ")";
        $jacocoInit[7] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Nineteen flags cover probe indexes 0 to 18, the highest being set on the paths where
        // equals returns false.
        zArr = Offline.getProbes(2920454789719752101L, "de/torvatec/connected/lib/smartaccess/routes/ShowDetailsLoadingIndicatorRoute", 19);
        isCoverageTest = zArr;
        return zArr;
    }
}
