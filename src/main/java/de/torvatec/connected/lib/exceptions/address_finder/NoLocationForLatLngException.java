package de.torvatec.connected.lib.exceptions.address_finder;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, if no location is found for the given
 * latitude and longitude.
 */
public class NoLocationForLatLngException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMessage {@link String}
     */
    public NoLocationForLatLngException(final String pMessage) {
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    /**
     * The static field is checked for null before use. Once filled, every instance of this class
     * reuses it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = NoLocationForLatLngException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(4764331223797103920L, "de/torvatec/connected/lib/exceptions/address_finder/NoLocationForLatLngException", 1);
            NoLocationForLatLngException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
