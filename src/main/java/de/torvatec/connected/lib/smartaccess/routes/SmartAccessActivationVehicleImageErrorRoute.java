/*
 * Holds a Throwable as an immutable activation-route value for an image error. The constructor
 * insists on a non-null error and stores it. The equality test, hash and text form rely only on
 * that error. Throwable inherits Object's equals and hashCode, so two such routes are equal only
 * when they share one exception object. The methods mark coverage probes as they run, which does
 * not change their results.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessActivationVehicleImageErrorRoute extends SmartAccessActivationRoute {

    private final Throwable error;

    public SmartAccessActivationVehicleImageErrorRoute(Throwable error) {
        // The null argument selects the base constructor that takes a marker it never uses.
        super(null);
        boolean[] probes = $jacocoInit();
        // Rejects null up front, so the error field is set only to a real Throwable.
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
        // Cached in the static field after the first call; indexes 0 to 17 fit in its 18 entries.
        probes = Offline.getProbes(4589349746188285303L, "de/torvatec/connected/lib/smartaccess/routes/SmartAccessActivationVehicleImageErrorRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof SmartAccessActivationVehicleImageErrorRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SmartAccessActivationVehicleImageErrorRoute smartAccessActivationVehicleImageErrorRoute = (SmartAccessActivationVehicleImageErrorRoute) obj;
            // Identity comparison in effect, because Throwable keeps Object.equals; equal messages
            // are not enough.
            if (!Intrinsics.areEqual(this.error, smartAccessActivationVehicleImageErrorRoute.error)) {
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
            // Identity hash, matching the identity-based equality.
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
        // Shows the error's class name plus its message when one is set.
        String text = "SmartAccessActivationVehicleImageErrorRoute(error=" + this.error + ")";
        probes[8] = true;
        return text;
    }
}
