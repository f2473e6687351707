/*
 * Carries the result of an applet installation check as a route holding one boolean. Unlike the
 * singleton routes, a new instance is built for each result. Equality and hashing are value-based,
 * so two routes with the same flag compare equal and share a hash.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import org.jacoco.agent.rt.internal.Offline;

public final class AppletInstallationCheckRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData = null;
    /**
     * The only state of the route: toString, hashCode and equals all derive from this flag alone.
     */
    private final boolean installed;

    public final boolean isInstalled() {
        boolean[] $jacocoData = $jacocoInit();
        boolean value = this.installed;
        $jacocoData[0] = true;
        return value;
    }

    public AppletInstallationCheckRoute(boolean installed) {
        // Passes null to the parent constructor, as the other routes in this package do.
        super(null);
        boolean[] $jacocoData = $jacocoInit();
        this.installed = installed;
        $jacocoData[1] = true;
    }

    @Override
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        String description = "AppletInstallationCheckRoute(isInstalled=" + this.installed + ")";
        $jacocoData[7] = true;
        return description;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoData = $jacocoInit();
        // False maps to 0 and true maps to 1, so there are just two hash values, and equal routes
        // always get the same one.
        boolean flag = this.installed;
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
        // The same reference short-circuits to true. Otherwise null or any other type fails the
        // instanceof check and returns false.
        if (this != other) {
            if (!(other instanceof AppletInstallationCheckRoute)) {
                $jacocoData[12] = true;
                $jacocoData[18] = true;
                return false;
            }

            AppletInstallationCheckRoute route = (AppletInstallationCheckRoute) other;
            boolean same;
            // Routes match only on the flag. For example, new AppletInstallationCheckRoute(true)
            // equals another built with true, but one built with false takes the else branch and
            // ends in return false.
            if (this.installed == route.installed) {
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
            probes = Offline.getProbes(5509958572824294819L,
                    "de/torvatec/connected/lib/bender/view_models/AppletInstallationCheckRoute", 19);
            $jacocoData = probes;
        }
        return probes;
    }
}
