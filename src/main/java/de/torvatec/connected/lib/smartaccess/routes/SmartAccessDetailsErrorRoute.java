/*
 * Keeps a Throwable as an immutable details-route value for an error. The constructor rejects null
 * and stores the error. The getter, equality test, hash and text form use only that error. Because
 * Throwable relies on Object's equals and hashCode, routes compare equal only when they refer to
 * one and the same exception. Each method marks coverage probes along the way, with no effect on
 * what it returns.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessDetailsErrorRoute extends SmartAccessDetailsRoute {

    private final Throwable error;

    public final Throwable getError() {
        boolean[] probes = $jacocoInit();
        Throwable error = this.error;
        probes[0] = true;
        return error;
    }

    public SmartAccessDetailsErrorRoute(Throwable error) {
        // Null is passed as the base constructor's marker, and the base class never reads it.
        super(null);
        boolean[] probes = $jacocoInit();
        // Throws on null before anything is stored.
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
        // The agent is asked once, and the static field then serves the cached 18-entry array.
        probes = Offline.getProbes(2080568371921020946L, "de/torvatec/connected/lib/smartaccess/routes/SmartAccessDetailsErrorRoute", 18);
        $jacocoData = probes;
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] probes = $jacocoInit();
        if (this != obj) {
            if (!(obj instanceof SmartAccessDetailsErrorRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SmartAccessDetailsErrorRoute smartAccessDetailsErrorRoute = (SmartAccessDetailsErrorRoute) obj;
            // This is an identity test, since Throwable keeps Object.equals; separately created
            // errors never match.
            if (!Intrinsics.areEqual(this.error, smartAccessDetailsErrorRoute.error)) {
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
            // Identity hash, consistent with the equality test.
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
        // Throwable.toString gives the class name, then ": " and the message if there is one.
        String text = "SmartAccessDetailsErrorRoute(error=" + this.error + ")";
        probes[8] = true;
        return text;
    }
}
