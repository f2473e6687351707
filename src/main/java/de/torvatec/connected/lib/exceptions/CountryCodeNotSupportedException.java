package de.torvatec.connected.lib.exceptions;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension for country codes that aren't supported.
 */
public class CountryCodeNotSupportedException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with exception message.
     *
     * @param pMsg {@link String} The message.
     */
    public CountryCodeNotSupportedException(final String pMsg) {
        // Passing the message to Exception makes it the detail message. A null message leaves
        // getMessage returning null.
        super(pMsg);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = CountryCodeNotSupportedException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-7849226278501070183L, "de/torvatec/connected/lib/exceptions/CountryCodeNotSupportedException", 1);
            CountryCodeNotSupportedException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
