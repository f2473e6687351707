/*
 * Carries an openAsMaster flag and an optional day count as one immutable smart-access details
 * route value. The constructor stores both arguments without checks, and the getters return them
 * unchanged. toString, equals and hashCode all use the same two fields, so routes with the same
 * flag and an equal or jointly null day count compare equal and hash alike. Every method marks its
 * own slots in the coverage probe array that loadProbes caches on first use.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class GetServicePackageExtensionRoute extends SmartAccessDetailsRoute {
    private static transient boolean[] probes = null;
    /**
     * Can be null, because the constructor stores it without a check; toString then prints "null"
     * and hashCode counts it as 0.
     */
    private final Long daysUntilExpiration;
    private final boolean openAsMaster;

    /**
     * The argument open becomes openAsMaster, and neither argument is checked.
     */
    public GetServicePackageExtensionRoute(boolean open, Long daysUntilExpiration) {
        super(null);
        boolean[] $jacocoInit = loadProbes();
        $jacocoInit[2] = true;
        this.openAsMaster = open;
        this.daysUntilExpiration = daysUntilExpiration;
        $jacocoInit[3] = true;
    }

    public final boolean getOpenAsMaster() {
        boolean[] $jacocoInit = loadProbes();
        boolean openAsMaster = this.openAsMaster;
        $jacocoInit[0] = true;
        return openAsMaster;
    }

    public final Long getDaysUntilExpiration() {
        boolean[] $jacocoInit = loadProbes();
        Long daysUntilExpiration = this.daysUntilExpiration;
        $jacocoInit[1] = true;
        return daysUntilExpiration;
    }

    // Coverage probe flags of this class, created on first use.
    private static boolean[] loadProbes() {
        boolean[] probes = GetServicePackageExtensionRoute.probes;
        if (probes == null) {
            // Requests 27 flags for this class; the highest slot written below is 26.
            probes = Offline.getProbes(2737300932606333520L,
                    "de/torvatec/connected/lib/smartaccess/routes/GetServicePackageExtensionRoute", 27);
            GetServicePackageExtensionRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = loadProbes();
        String text = "GetServicePackageExtensionRoute(openAsMaster=" + openAsMaster + ", daysUntilExpiration=" + daysUntilExpiration + ")";
        $jacocoInit[12] = true;
        return text;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = loadProbes();
        // The flag contributes 1 when true and 0 when false; the branch that follows only records
        // which case ran.
        int masterHash = this.openAsMaster ? 1 : 0;
        if (masterHash == 0) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            masterHash = 1;
        }
        // The hash is 31 * masterHash + hash(days); with openAsMaster true and daysUntilExpiration
        // 5L it is 31 + Long.hashCode(5) = 31 + 5 = 36, and with false and null it is 0.
        int result = masterHash * 31;
        Long daysUntilExpiration = this.daysUntilExpiration;
        int daysHash;
        if (daysUntilExpiration != null) {
            daysHash = daysUntilExpiration.hashCode();
            $jacocoInit[15] = true;
        } else {
            daysHash = 0;
            $jacocoInit[16] = true;
        }
        int hash = daysHash + result;
        $jacocoInit[17] = true;
        return hash;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = loadProbes();
        if (this != o) {
            // Rejects null and every other type; the class is final, so only exact instances pass.
            if (!(o instanceof GetServicePackageExtensionRoute)) {
                $jacocoInit[19] = true;
                $jacocoInit[26] = true;
                return false;
            }
            GetServicePackageExtensionRoute other = (GetServicePackageExtensionRoute) o;
            boolean sameMaster;
            // The flags are compared first, and a mismatch returns false before the Long is looked
            // at.
            if (openAsMaster == other.openAsMaster) {
                $jacocoInit[20] = true;
                sameMaster = true;
            } else {
                $jacocoInit[21] = true;
                sameMaster = false;
            }
            if (!sameMaster) {
                $jacocoInit[22] = true;
                $jacocoInit[26] = true;
                return false;
            }
            // The Long values are compared by value through Intrinsics.areEqual, where two nulls
            // count as equal, so two separately boxed 5L values match.
            if (!Intrinsics.areEqual(daysUntilExpiration, other.daysUntilExpiration)) {
                $jacocoInit[23] = true;
                $jacocoInit[26] = true;
                return false;
            }
            $jacocoInit[24] = true;
        } else {
            $jacocoInit[18] = true;
        }
        $jacocoInit[25] = true;
        return true;
    }
}
