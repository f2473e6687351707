/*
 * Route value that wraps a Throwable describing a failure and extends SmartAccessSendTanRoute,
 * whose constructor gets null. The error is checked non-null and stored final. equals, hashCode
 * and toString all delegate to it, and each method marks its branch in the static probe array
 * fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class SendTanFriendSlotErrorRoute extends SmartAccessSendTanRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;
    /**
     * Throwable inherits Object.equals and Object.hashCode. Two routes are therefore equal only
     * when they wrap the very same Throwable instance, not merely one with the same message.
     */
    private final Throwable error;

    public SendTanFriendSlotErrorRoute(Throwable error) {
        super(null);
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(error, "error");
        probes[1] = true;
        this.error = error;
        probes[2] = true;
    }

    public final Throwable getError() {
        boolean[] probes = initProbes();
        Throwable th = this.error;
        probes[0] = true;
        return th;
    }

    /**
     * The highest probe index set here is 17, so 18 entries are requested.
     */
    private static boolean[] initProbes() {
        boolean[] probes = SendTanFriendSlotErrorRoute.probes;
        if (probes == null) {
            probes = Offline.getProbes(-7119521085188074181L,
                    "de/torvatec/connected/lib/smartaccess/routes/SendTanFriendSlotErrorRoute", 18);
            SendTanFriendSlotErrorRoute.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object o) {
        boolean[] probes = initProbes();
        if (this != o) {
            if (!(o instanceof SendTanFriendSlotErrorRoute)) {
                probes[13] = true;
                probes[17] = true;
                return false;
            }
            SendTanFriendSlotErrorRoute sendTanFriendSlotErrorRoute = (SendTanFriendSlotErrorRoute) o;
            // areEqual ends up in Throwable's identity-based equals for a non-null error.
            if (!Intrinsics.areEqual(this.error, sendTanFriendSlotErrorRoute.error)) {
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
        // This is the Throwable's identity hash in practice, or 0 for null, matching the identity
        // equality above.
        Throwable th = this.error;
        int hashCode;
        if (th != null) {
            hashCode = th.hashCode();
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
        // Throwable.toString gives the class name, followed by the message when one is set.
        String s = "SendTanFriendSlotErrorRoute(error=" + this.error + ")";
        probes[8] = true;
        return s;
    }
}
