package de.torvatec.connected.lib.exceptions;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when no exact match for a location name can be retrieved.
 */
public class NoExactMatchForLocationNameException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMessage {@link String}
     */
    public NoExactMatchForLocationNameException(final String pMessage) {
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    /**
     * Creates the array only while the static field is still null and stores it there, so every
     * later call returns that same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = NoExactMatchForLocationNameException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-399623605957323179L, "de/torvatec/connected/lib/exceptions/NoExactMatchForLocationNameException", 1);
            NoExactMatchForLocationNameException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
