/*
 * Holds a single non-null tan string as a SmartAccessSendTanRoute. Two routes are equal when their
 * strings have the same characters, and the hash and text form come from the same field. The
 * constructor and each public method set flags in a probe array that is fetched once and then
 * shared by the class.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class ShowTanRoute extends SmartAccessSendTanRoute {
    private final String tan;
    private static transient boolean[] isCoverageTest;

    public ShowTanRoute(String tan) {
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        // Throws at once, naming tan, if the argument is null, so the field is always set from a
        // real string.
        Intrinsics.checkParameterIsNotNull(tan, "tan");
        $jacocoInit[1] = true;
        this.tan = tan;
        $jacocoInit[2] = true;
    }

    public final String getTan() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.tan;
        $jacocoInit[0] = true;
        return str;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this != other) {
            if (other instanceof ShowTanRoute) {
                // Compares the strings by content rather than by reference, so two routes built
                // from separately created but identical strings are equal.
                if (Intrinsics.areEqual((Object) this.tan, (Object) ((ShowTanRoute) other).tan)) {
                    $jacocoInit[15] = true;
                } else {
                    $jacocoInit[14] = true;
                    $jacocoInit[17] = true;
                    return false;
                }
            } else {
                $jacocoInit[13] = true;
                $jacocoInit[17] = true;
                return false;
            }
        } else {
            $jacocoInit[12] = true;
        }
        $jacocoInit[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.tan;
        int hashCode;
        // Uses String.hashCode, which depends only on the characters, so routes that equals
        // accepts share a hash; the fallback for a null field is 0.
        if (str != null) {
            hashCode = str.hashCode();
            $jacocoInit[9] = true;
        } else {
            hashCode = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // Places the tan text unchanged inside ShowTanRoute(tan=...).
        String str = "ShowTanRoute(tan=" + this.tan + ")";
        $jacocoInit[8] = true;
        return str;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] zArr = isCoverageTest;
        if (zArr != null) {
            return zArr;
        }
        // Eighteen flags cover indexes 0 to 17, with 17 set on each false return of equals.
        zArr = Offline.getProbes(-5186568740930851098L, "de/torvatec/connected/lib/smartaccess/routes/ShowTanRoute", 18);
        isCoverageTest = zArr;
        return zArr;
    }
}
