package de.torvatec.connected.lib.exceptions.address_finder;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when no results can be retrieved of the geocoding response.
 */
public class NoGeocodingResultsException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMessage {@link String}
     */
    public NoGeocodingResultsException(final String pMessage) {
        // super must be the first statement, so the message is set on Exception before the array
        // lookup below runs.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = NoGeocodingResultsException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2680053143627075279L, "de/torvatec/connected/lib/exceptions/address_finder/NoGeocodingResultsException", 1);
            NoGeocodingResultsException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
