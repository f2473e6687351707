/*
 * Route value that carries one SmartAccessStatus, checked non-null when constructed. It extends
 * SmartAccessActivationRoute, whose constructor gets null. equals, hashCode and toString all
 * delegate to the status, and each marks its branch in the static probe array fetched through
 * initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowActivationStatusRoute extends SmartAccessActivationRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * This field is final, and the constructor check keeps it non-null.
     */
    private final SmartAccessStatus status;

    public ShowActivationStatusRoute(SmartAccessStatus smartAccessStatus) {
        super(null);
        boolean[] probes = initProbes();
        // The argument goes to Intrinsics.checkParameterIsNotNull under the name "status" before it is stored.
        Intrinsics.checkParameterIsNotNull(smartAccessStatus, "status");
        probes[1] = true;
        this.status = smartAccessStatus;
        probes[2] = true;
    }

    public final SmartAccessStatus getStatus() {
        boolean[] probes = initProbes();
        SmartAccessStatus smartAccessStatus = this.status;
        probes[0] = true;
        return smartAccessStatus;
    }

    /**
     * The highest probe index set here is 17, so 18 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ShowActivationStatusRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-7430978973610748751L,
                    "de/torvatec/connected/lib/smartaccess/routes/ShowActivationStatusRoute", 18);
            ShowActivationStatusRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        if (this != o) {
            if (!(o instanceof ShowActivationStatusRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            ShowActivationStatusRoute showActivationStatusRoute = (ShowActivationStatusRoute) o;
            // The outcome depends on SmartAccessStatus's own equals. areEqual only adds null
            // handling on top of it.
            if (!Intrinsics.areEqual(this.status, showActivationStatusRoute.status)) {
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
        // Returns the status's own hash, or 0 for null, so it stays consistent with equals.
        SmartAccessStatus smartAccessStatus = this.status;
        int hashCode;
        if (smartAccessStatus != null) {
            hashCode = smartAccessStatus.hashCode();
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
        // The text inside the parentheses is whatever SmartAccessStatus.toString produces.
        String s = "ShowActivationStatusRoute(status=" + this.status + ")";
        probes[8] = true;
        return s;
    }
}
