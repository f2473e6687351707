package de.torvatec.connected.lib.exceptions.eula;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension to indicate problems when parsing the server response.
 */
public class ContentServerResponseParseException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with error message.
     *
     * @param pMessage {@link String} The error message.
     */
    public ContentServerResponseParseException(final String pMessage) {
        // Only the message is kept. Wrapping a parse error would need initCause, since no
        // constructor here takes a cause.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = ContentServerResponseParseException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-4256581364389474245L, "de/torvatec/connected/lib/exceptions/eula/ContentServerResponseParseException", 1);
            ContentServerResponseParseException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
