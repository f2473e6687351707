/*
 * Throwable subclass signalling that tag registration did not start, built either without a
 * message or with one.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Extends Throwable directly, not Exception or Error. It is therefore checked, so throwing methods
 * must declare it, and a catch block for Exception does not catch it.
 */
public class TagRegistrationDidNotStartException extends Throwable {
    private static transient boolean[] $jacocoData;

    /**
     * Leaves the detail message null, so getMessage returns null.
     */
    public TagRegistrationDidNotStartException() {
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    /**
     * Passes the message to Throwable, so getMessage returns it as given, including null.
     */
    public TagRegistrationDidNotStartException(String message) {
        super(message);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = TagRegistrationDidNotStartException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-6692281762452615300L, "de/torvatec/connected/lib/exceptions/find_mate/TagRegistrationDidNotStartException", 5);
            TagRegistrationDidNotStartException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
