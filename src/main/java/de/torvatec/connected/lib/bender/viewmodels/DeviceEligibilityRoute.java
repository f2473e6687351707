/*
 * A DebugSmartAccessRoute value holding one eligibility flag. equals, hashCode and toString depend
 * only on that flag, so two routes with the same flag are interchangeable. Because the field is a
 * primitive, the constructor has no null check.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import org.jacoco.agent.rt.internal.Offline;

public final class DeviceEligibilityRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData;

    private final boolean isEligible;

    public DeviceEligibilityRoute(boolean isEligible) {
        super(null);
        this.isEligible = isEligible;
        $jacocoInit()[1] = true;
    }

    public final boolean isEligible() {
        $jacocoInit()[0] = true;
        return this.isEligible;
    }

    /**
     * Fetches the probe array once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1063247552022966834L,
                    "de/torvatec/connected/lib/bender/view_models/DeviceEligibilityRoute", 19);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean sameEligibility;
        boolean[] $jacocoInit = $jacocoInit();
        // Identity short-circuits to true; any object that is not a DeviceEligibilityRoute gives
        // false; otherwise the two flags decide, e.g. true against false gives false and true
        // against true gives true.
        if (this != o) {
            if (!(o instanceof DeviceEligibilityRoute)) {
                $jacocoInit[12] = true;
                $jacocoInit[18] = true;
                return false;
            } else if (this.isEligible == ((DeviceEligibilityRoute) o).isEligible) {
                sameEligibility = true;
                $jacocoInit[13] = true;
            } else {
                $jacocoInit[14] = true;
                sameEligibility = false;
            }
            if (!sameEligibility) {
                $jacocoInit[15] = true;
                $jacocoInit[18] = true;
                return false;
            }
            $jacocoInit[16] = true;
        } else {
            $jacocoInit[11] = true;
        }
        $jacocoInit[17] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        // true maps to 1 and false to 0, which keeps equal routes on equal hashes.
        int hashCode = this.isEligible ? 1 : 0;
        if (hashCode == 0) {
            $jacocoInit[8] = true;
        } else {
            hashCode = 1;
            $jacocoInit[9] = true;
        }
        $jacocoInit[10] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // Gives DeviceEligibilityRoute(isEligible=true) or
        // DeviceEligibilityRoute(isEligible=false).
        String str = "DeviceEligibilityRoute(isEligible=" + this.isEligible + ")";
        $jacocoInit[7] = true;
        return str;
    }
}
