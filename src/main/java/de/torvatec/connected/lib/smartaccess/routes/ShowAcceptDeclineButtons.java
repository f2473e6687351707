/*
 * Route value that carries one visibility flag and extends SmartAccessActivationRoute, whose
 * constructor gets null. equals, hashCode and toString depend only on that flag, and each marks
 * its branch in the static probe array fetched through initProbes.
 */
package de.torvatec.connected.lib.smartaccess.routes;

import org.jacoco.agent.rt.internal.Offline;

public final class ShowAcceptDeclineButtons extends SmartAccessActivationRoute {
    // Coverage probes, fetched lazily from the instrumentation runtime.
    private static transient boolean[] probes;

    /**
     * Any boolean is accepted, and it is fixed for the life of the instance.
     */
    private final boolean visible;

    public ShowAcceptDeclineButtons(boolean visible) {
        super(null);
        boolean[] probes = initProbes();
        this.visible = visible;
        probes[1] = true;
    }

    public final boolean isVisible() {
        boolean[] probes = initProbes();
        boolean visible = this.visible;
        probes[0] = true;
        return visible;
    }

    /**
     * The highest probe index set here is 18, hence 19 entries.
     */
    private static boolean[] initProbes() {
        boolean[] probes = ShowAcceptDeclineButtons.probes;
        if (probes == null) {
            probes = Offline.getProbes(4125084906298259770L,
                    "de/torvatec/connected/lib/smartaccess/routes/ShowAcceptDeclineButtons", 19);
            ShowAcceptDeclineButtons.probes = probes;
        }
        return probes;
    }

    @Override
    public boolean equals(Object obj) {
        // This stays false and serves as the return value for both mismatch branches.
        boolean z = false;
        boolean[] probes = initProbes();
        if (this != obj) {
            if (!(obj instanceof ShowAcceptDeclineButtons)) {
                probes[12] = true;
                probes[18] = true;
                return z;
            }
            ShowAcceptDeclineButtons showAcceptDeclineButtons = (ShowAcceptDeclineButtons) obj;
            int i;
            // The comparison becomes 1 or 0, and 0 ends the method with false.
            if (this.visible == showAcceptDeclineButtons.visible) {
                probes[13] = true;
                i = 1;
            } else {
                probes[14] = true;
                i = 0;
            }
            if (i == 0) {
                probes[15] = true;
                probes[18] = true;
                return z;
            }
            probes[16] = true;
        } else {
            probes[11] = true;
        }
        probes[17] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] probes = initProbes();
        // The hash is 1 for a visible route and 0 otherwise, which agrees with equals.
        int i = this.visible ? 1 : 0;
        if (i == 0) {
            probes[8] = true;
        } else {
            probes[9] = true;
            i = 1;
        }
        probes[10] = true;
        return i;
    }

    @Override
    public String toString() {
        boolean[] probes = initProbes();
        // The label printed is isVisible, not the field name.
        String s = "ShowAcceptDeclineButtons(isVisible=" + this.visible + ")";
        probes[7] = true;
        return s;
    }
}
