/*
 * Route value that carries a tan string and extends SmartAccessSendTanRoute, whose constructor
 * receives null. equals, hashCode and toString rest on the tan alone, and they mark their branches
 * in the static probe array fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ShareTanWithUserRoute extends SmartAccessSendTanRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * Only the constructor assigns this field, and it performs no null check, so the field may
     * hold null.
     */
    private String tan;

    public final String getTan() {
        boolean[] probes = initProbes();
        String tan = this.tan;
        probes[0] = true;
        return tan;
    }

    /**
     * The highest probe index set here is 17, so 18 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ShareTanWithUserRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(4304895244545155719L, "de/torvatec/connected/lib/smartaccess/routes/ShareTanWithUserRoute",
                    18);
            ShareTanWithUserRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        if (this != o) {
            if (!(o instanceof ShareTanWithUserRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            ShareTanWithUserRoute shareTanWithUserRoute = (ShareTanWithUserRoute) o;
            // areEqual treats two null tans as equal.
            if (!Intrinsics.areEqual((Object) this.tan, (Object) shareTanWithUserRoute.tan)) {
                probes[14] = true;
                probes[17] = true;
                return false;
            }
            probes[15] = true;
        } else {
            probes[12] = true;
        }
        probes[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // Returns the String hash, or 0 when the tan is null.
        String str = this.tan;
        int hashCode;
        if (str != null) {
            hashCode = str.hashCode();
            probes[9] = true;
        } else {
            hashCode = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hashCode;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // The tan is written out in full.
        String s = "ShareTanWithUserRoute(tan=" + this.tan + ")";
        probes[8] = true;
        return s;
    }

    /**
     * Unlike the other methods, this constructor neither fetches probes nor validates its
     * argument, so a null tan is stored unchanged.
     */
    public ShareTanWithUserRoute(String tan) {
        super(null);
        this.tan = tan;
    }
}
