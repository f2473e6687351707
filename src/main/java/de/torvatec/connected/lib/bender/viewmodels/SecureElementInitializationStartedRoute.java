/*
 * Wraps a SecureElementInitStarted status as a route value, with its text, hash and equality all
 * derived from that status. A fresh instance is built for each status. Two routes are equal
 * exactly when their statuses are, with null treated as a valid status.
 */
package de.torvatec.connected.lib.bender.viewmodels;

import de.torvatec.connected.lib.secureelement.SecureElementInitStarted;
import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SecureElementInitializationStartedRoute extends DebugSmartAccessRoute {
    private static transient boolean[] $jacocoData = null;
    /**
     * May be null: hashCode maps null to 0, and equals uses Intrinsics.areEqual, which treats two
     * nulls as equal.
     */
    private final SecureElementInitStarted status;

    public final SecureElementInitStarted getStatus() {
        boolean[] $jacocoData = $jacocoInit();
        SecureElementInitStarted secureElementInitStarted = this.status;
        $jacocoData[0] = true;
        return secureElementInitStarted;
    }

    public SecureElementInitializationStartedRoute(SecureElementInitStarted status) {
        super(null);
        boolean[] $jacocoData = $jacocoInit();
        $jacocoData[1] = true;
        this.status = status;
        $jacocoData[2] = true;
    }

    @Override
    public String toString() {
        boolean[] $jacocoData = $jacocoInit();
        // Concatenation prints a missing status as null, e.g.
        // SecureElementInitializationStartedRoute(status=null).
        String description = "SecureElementInitializationStartedRoute(status=" + this.status + ")";
        $jacocoData[8] = true;
        return description;
    }

    @Override
    public int hashCode() {
        boolean[] $jacocoData = $jacocoInit();
        SecureElementInitStarted currentStatus = this.status;
        int hash;
        // Uses the status's own hash, or 0 when no status is set. This keeps the hash consistent
        // with the null-aware equals below.
        if (currentStatus != null) {
            hash = currentStatus.hashCode();
            $jacocoData[9] = true;
        } else {
            hash = 0;
            $jacocoData[10] = true;
        }

        $jacocoData[11] = true;
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoData = $jacocoInit();
        // The same reference returns true at once. Null or any other type fails instanceof and
        // returns false.
        if (this != other) {
            if (!(other instanceof SecureElementInitializationStartedRoute)) {
                $jacocoData[13] = true;
                $jacocoData[17] = true;
                return false;
            }

            SecureElementInitializationStartedRoute route = (SecureElementInitializationStartedRoute) other;
            // Delegates to the status's equals, so route equality is only as strict as
            // SecureElementInitStarted defines it.
            if (!Intrinsics.areEqual(this.status, route.status)) {
                $jacocoData[14] = true;
                $jacocoData[17] = true;
                return false;
            }

            $jacocoData[15] = true;
        } else {
            $jacocoData[12] = true;
        }

        $jacocoData[16] = true;
        return true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(9005919452668884555L,
                    "de/torvatec/connected/lib/bender/view_models/SecureElementInitializationStartedRoute", 18);
            $jacocoData = probes;
        }
        return probes;
    }
}
