/*
 * Holds a Throwable as an immutable value of a navigation-drawer route. The constructor accepts
 * only a non-null error. The getter, equality test, hash and text form are all computed from that
 * error. Throwable uses Object's equals and hashCode, so two of these routes are equal only when
 * they wrap the identical exception object. Every method first marks entries in the shared
 * coverage probe array, which does not influence results.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessNavigationDrawerErrorOccuredRoute extends SmartAccessNavigationDrawerRoute {

    private final Throwable error;

    public final Throwable getError() {
        boolean[] probes = $jacocoInit();
        Throwable error = this.error;
        probes[0] = true;
        return error;
    }

    public SmartAccessNavigationDrawerErrorOccuredRoute(Throwable error) {
        // Hands null to the superclass constructor.
        super(null);
        boolean[] probes = $jacocoInit();
        // Rejects a null error before the field is assigned, so getError never returns null.
        Intrinsics.checkParameterIsNotNull(error, "error");
        probes[1] = true;
        this.error = error;
        probes[2] = true;
    }

    private static transient boolean[] $jacocoData;

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Fetched on first use and kept in the static field; all probe indexes here, 0 to 17, fit
        // its 18 entries.
        probes = Offline.getProbes(-1193927283389620491L, "de/torvatec/connected/lib/smartaccess/routes/SmartAccessNavigationDrawerErrorOccuredRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof SmartAccessNavigationDrawerErrorOccuredRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SmartAccessNavigationDrawerErrorOccuredRoute smartAccessNavigationDrawerErrorOccuredRoute = (SmartAccessNavigationDrawerErrorOccuredRoute) obj;
            // Since Throwable does not override equals, this compares references: two errors with
            // the same type and message are still unequal.
            if (!Intrinsics.areEqual(this.error, smartAccessNavigationDrawerErrorOccuredRoute.error)) {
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
        boolean[] probes = $jacocoInit();
        Throwable error = this.error;
        int hash;
        if (error != null) {
            // Identity-based hash from Object, which agrees with the reference equality above.
            hash = error.hashCode();
            probes[9] = true;
        } else {
            hash = 0;
            probes[10] = true;
        }
        probes[11] = true;
        return hash;
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // Prints the error's class name, plus ": " and its message when the message is not null.
        String text = "SmartAccessNavigationDrawerErrorOccuredRoute(error=" + this.error + ")";
        probes[8] = true;
        return text;
    }
}
