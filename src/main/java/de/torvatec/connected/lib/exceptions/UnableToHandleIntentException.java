/*
 * Checked exception with no message and no cause. Its only constructor uses Exception's
 * no-argument constructor, so getMessage returns null.
 */
package de.torvatec.connected.lib.exceptions;

import org.jacoco.agent.rt.internal.Offline;

public class UnableToHandleIntentException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Callers can tell this failure apart only by its type and stack trace, since nothing else is
     * stored.
     */
    public UnableToHandleIntentException() {
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    /**
     * Fetches the two-slot probe array from the JaCoCo runtime once and keeps it in the static
     * field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = UnableToHandleIntentException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-4607949368670091437L, "de/torvatec/connected/lib/exceptions/UnableToHandleIntentException", 2);
            UnableToHandleIntentException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
