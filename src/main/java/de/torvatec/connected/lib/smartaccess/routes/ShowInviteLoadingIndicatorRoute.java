/*
 * Carries a single boolean, showIndicator, as an immutable SmartAccessInvitationRoute value whose
 * equality and hash depend on that boolean alone. Two routes created with true are
 * interchangeable, while a true and a false route differ. The constructor and each public method
 * set their own flags in a probe array that the class fetches on first use and then keeps.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowInviteLoadingIndicatorRoute extends SmartAccessInvitationRoute {
    private final boolean showIndicator;
    private static transient boolean[] isCoverageTest;

    public ShowInviteLoadingIndicatorRoute(boolean showIndicator) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        this.showIndicator = showIndicator;
        $jacocoInit[1] = true;
    }

    public final boolean getShowIndicator() {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z = this.showIndicator;
        $jacocoInit[0] = true;
        return z;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        boolean[] $jacocoInit = $jacocoInit();
        // The same reference is equal to itself; otherwise only another
        // ShowInviteLoadingIndicatorRoute with the same showIndicator value is equal, and null or
        // any other type gives false.
        if (this == other) {
            $jacocoInit[11] = true;
            $jacocoInit[17] = true;
            return true;
        } else if (other instanceof ShowInviteLoadingIndicatorRoute) {
            if (this.showIndicator == ((ShowInviteLoadingIndicatorRoute) other).showIndicator) {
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
        // Yields 1 for true and 0 for false, so routes that equals treats as the same always share
        // a hash code.
        int z = this.showIndicator ? 1 : 0;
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
        // Yields for example ShowInviteLoadingIndicatorRoute(showIndicator=false), which is handy
        // in logs and test output.
        String str = "ShowInviteLoadingIndicatorRoute(showIndicator=" + this.showIndicator + ")";
        $jacocoInit[7] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Requests nineteen flags because the highest index used is 18, which is set on both false
        // returns of equals.
        zArr = Offline.getProbes(8056330754926052950L, "de/torvatec/connected/lib/smartaccess/routes/ShowInviteLoadingIndicatorRoute", 19);
        isCoverageTest = zArr;
        return zArr;
    }
}
