/*
 * A DebugSmartAccessRoute that carries a non-null error message as a value object: equality and
 * hash code depend on errorMsg alone, and toString prints it. Each method also marks a JaCoCo
 * coverage probe through $jacocoInit.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class DebugSmartAccessErrorRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData;

    private final String errorMsg;

    public DebugSmartAccessErrorRoute(String errorMsg) {
        // Passes null as the DefaultConstructorMarker, which the base constructor does not read;
        // the null check on errorMsg runs after super returns.
        super(null);
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(errorMsg, "errorMsg");
        $jacocoInit[1] = true;
        this.errorMsg = errorMsg;
        $jacocoInit[2] = true;
    }

    public final String getErrorMsg() {
        $jacocoInit()[0] = true;
        return this.errorMsg;
    }

    /**
     * Fetches the probe array from the JaCoCo runtime on the first call and caches it in
     * $jacocoData for later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1459183168608343846L,
                    "de/torvatec/connected/lib/bender/view_models/DebugSmartAccessErrorRoute", 18);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same instance is equal. Otherwise only another DebugSmartAccessErrorRoute whose
        // errorMsg matches under Intrinsics.areEqual is equal.
        if (this != o) {
            if (!(o instanceof DebugSmartAccessErrorRoute)) {
                $jacocoInit[13] = true;
            } else if (!Intrinsics.areEqual((Object) this.errorMsg, (Object) ((DebugSmartAccessErrorRoute) o).errorMsg)) {
                $jacocoInit[14] = true;
            } else {
                $jacocoInit[15] = true;
                $jacocoInit[16] = true;
                return true;
            }
            $jacocoInit[17] = true;
            return false;
        }
        $jacocoInit[12] = true;
        $jacocoInit[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        // Returns errorMsg's String hash, or 0 when it is null, so two routes equal under equals
        // share a hash code; errorMsg "x" gives 120.
        int result;
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.errorMsg;
        if (str != null) {
            result = str.hashCode();
            $jacocoInit[9] = true;
        } else {
            result = 0;
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        // For errorMsg "timeout" this yields DebugSmartAccessErrorRoute(errorMsg=timeout).
        String str = "DebugSmartAccessErrorRoute(errorMsg=" + this.errorMsg + ")";
        $jacocoInit[8] = true;
        return str;
    }
}
