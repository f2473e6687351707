package de.torvatec.connected.lib.exceptions;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension for errors in the contacts cursor.
 */
public class ContactsCursorException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMessage {@link String}
     */
    public ContactsCursorException(final String pMessage) {
        // The message goes to Exception's constructor, which must run first. getMessage returns
        // it, and toString puts the class name in front of it.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = ContactsCursorException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-1502223370301332928L, "de/torvatec/connected/lib/exceptions/ContactsCursorException", 1);
            ContactsCursorException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
