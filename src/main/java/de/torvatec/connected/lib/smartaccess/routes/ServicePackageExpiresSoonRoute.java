/*
 * Route value that carries showForMaster and a day count as a long. It extends
 * SmartAccessDetailsRoute, with null passed to the superclass constructor. equals compares the
 * flag first and then the days, and hashCode folds both in the same order. Each method first marks
 * its branch in the static probe array fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ServicePackageExpiresSoonRoute extends SmartAccessDetailsRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * No range is enforced, so zero or negative counts are stored as given.
     */
    private final long days;
    private final boolean showForMaster;

    /**
     * The constructor's parameters are ordered flag first, then days.
     */
    public ServicePackageExpiresSoonRoute(boolean showForMaster, long days) {
        super(null);
        boolean[] probes = initProbes();
        probes[2] = true;
        this.showForMaster = showForMaster;
        this.days = days;
        probes[3] = true;
    }

    public final boolean getShowForMaster() {
        boolean[] probes = initProbes();
        boolean showForMaster = this.showForMaster;
        probes[0] = true;
        return showForMaster;
    }

    public final long getDays() {
        boolean[] probes = initProbes();
        long days = this.days;
        probes[1] = true;
        return days;
    }

    /**
     * The highest probe index set here is 26, so 27 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ServicePackageExpiresSoonRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-5792434199051394328L,
                    "de/torvatec/connected/lib/smartaccess/routes/ServicePackageExpiresSoonRoute", 27);
            ServicePackageExpiresSoonRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        // This remains false and is returned by each mismatch branch.
        boolean z = false;
        boolean[] probes = initProbes();
        if (this != obj) {
            if (!(obj instanceof ServicePackageExpiresSoonRoute)) {
                probes[17] = true;
                probes[26] = true;
                return z;
            }
            ServicePackageExpiresSoonRoute servicePackageExpiresSoonRoute = (ServicePackageExpiresSoonRoute) obj;
            int i;
            // When the flags differ, the method returns before the days are compared.
            if (this.showForMaster == servicePackageExpiresSoonRoute.showForMaster) {
                probes[18] = true;
                i = 1;
            } else {
                probes[19] = true;
                i = 0;
            }
            if (i == 0) {
                probes[20] = true;
                probes[26] = true;
                return z;
            }
            int i2;
            // The longs are compared exactly with ==.
            if (this.days == servicePackageExpiresSoonRoute.days) {
                probes[21] = true;
                i2 = 1;
            } else {
                probes[22] = true;
                i2 = 0;
            }
            if (i2 == 0) {
                probes[23] = true;
                probes[26] = true;
                return z;
            }
            probes[24] = true;
        } else {
            probes[16] = true;
        }
        probes[25] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // The result is (flag ? 1 : 0) * 31 plus the Long-style fold of days, meaning the low 32
        // bits XOR the high 32 bits. For example, true with 7 days gives 31 + 7 = 38. With days =
        // 2^32 the fold is 1, so true gives 32.
        int flag = this.showForMaster ? 1 : 0;
        if (flag == 0) {
            probes[13] = true;
        } else {
            probes[14] = true;
            flag = 1;
        }
        int i = flag * 31;
        long days = this.days;
        probes[15] = true;
        return i + ((int) (days ^ (days >>> 32)));
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // Both values are printed with the days as a plain decimal.
        String s = "ServicePackageExpiresSoonRoute(showForMaster=" + this.showForMaster + ", days=" + this.days + ")";
        probes[12] = true;
        return s;
    }
}
