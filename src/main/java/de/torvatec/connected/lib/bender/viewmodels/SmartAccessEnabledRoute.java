/*
 * Carries whether smart access is enabled as a route value. Routes with the same flag are equal
 * and hash alike, so observers can compare them by value instead of by identity.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessEnabledRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData = null;
    /**
     * Sole field; toString, hashCode and equals all depend on it only.
     */
    private final boolean enabled;

    public final boolean isEnabled() {
        boolean[] $jacocoData = $jacocoInit();
        boolean value = this.enabled;
        $jacocoData[0] = true;
        return value;
    }

    public SmartAccessEnabledRoute(boolean enabled) {
        super(null);
        boolean[] $jacocoData = $jacocoInit();
        this.enabled = enabled;
        $jacocoData[1] = true;
    }

    @Override
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        // Renders for example SmartAccessEnabledRoute(enabled=true).
        String description = "SmartAccessEnabledRoute(enabled=" + this.enabled + ")";
        $jacocoData[7] = true;
        return description;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoData = $jacocoInit();
        // Only two hash values exist: false gives 0 and true gives 1.
        boolean flag = this.enabled;
        int hash;
        if (!flag) {
            $jacocoData[8] = true;
            hash = 0;
        } else {
            hash = 1;
            $jacocoData[9] = true;
        }

        $jacocoData[10] = true;
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoData = $jacocoInit();
        // The same reference returns true straight away. Anything that is not a
        // SmartAccessEnabledRoute, null included, returns false.
        if (this != other) {
            if (!(other instanceof SmartAccessEnabledRoute)) {
                $jacocoData[12] = true;
                $jacocoData[18] = true;
                return false;
            }

            SmartAccessEnabledRoute route = (SmartAccessEnabledRoute) other;
            boolean same;
            // Example: SmartAccessEnabledRoute(true) equals another built with true. A route built
            // with false sets same to false and returns false in the branch below.
            if (this.enabled == route.enabled) {
                $jacocoData[13] = true;
                same = true;
            } else {
                $jacocoData[14] = true;
                same = false;
            }

            if (same) {
                $jacocoData[16] = true;
            } else {
                $jacocoData[15] = true;
                $jacocoData[18] = true;
                return false;
            }
        } else {
            $jacocoData[11] = true;
        }

        $jacocoData[17] = true;
        return true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-146622091159102793L,
                    "de/torvatec/connected/lib/bender/view_models/SmartAccessEnabledRoute", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
