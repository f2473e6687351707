/*
 * Route value that carries one flag, showForMaster, and extends SmartAccessDetailsRoute with a
 * null superclass argument. equals, hashCode and toString rest on that flag alone. Each method
 * first marks its branch in the static probe array fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ServicePackageExpiredRoute extends SmartAccessDetailsRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * Any boolean is accepted, so there is no check in the constructor.
     */
    private final boolean showForMaster;

    public ServicePackageExpiredRoute(boolean showForMaster) {
        super(null);
        boolean[] probes = initProbes();
        this.showForMaster = showForMaster;
        probes[1] = true;
    }

    public final boolean getShowForMaster() {
        boolean[] probes = initProbes();
        boolean showForMaster = this.showForMaster;
        probes[0] = true;
        return showForMaster;
    }

    /**
     * The highest index set here is 18, hence 19 entries.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ServicePackageExpiredRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-6353292157058479896L,
                    "de/torvatec/connected/lib/smartaccess/routes/ServicePackageExpiredRoute", 19);
            ServicePackageExpiredRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        // This stays false and is the return value on every mismatch path.
        boolean z = false;
        boolean[] probes = initProbes();
        if (this != obj) {
            if (!(obj instanceof ServicePackageExpiredRoute)) {
                probes[12] = true;
                probes[18] = true;
                return z;
            }
            ServicePackageExpiredRoute servicePackageExpiredRoute = (ServicePackageExpiredRoute) obj;
            int i;
            // The flag comparison is turned into 1 or 0, and 0 means not equal.
            if (this.showForMaster == servicePackageExpiredRoute.showForMaster) {
                probes[13] = true;
                i = 1;
            } else {
                probes[14] = true;
                i = 0;
            }
            if (i == 0) {
                probes[15] = true;
                probes[18] = true;
                return z;
            }
            probes[16] = true;
        } else {
            probes[11] = true;
        }
        probes[17] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // The hash is 1 for true and 0 for false, unlike the 1231 and 1237 that Boolean.hashCode
        // uses. It still agrees with equals.
        int i = this.showForMaster ? 1 : 0;
        if (i == 0) {
            probes[8] = true;
        } else {
            probes[9] = true;
            i = 1;
        }
        probes[10] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // The flag prints as true or false.
        String s = "ServicePackageExpiredRoute(showForMaster=" + this.showForMaster + ")";
        probes[7] = true;
        return s;
    }
}
