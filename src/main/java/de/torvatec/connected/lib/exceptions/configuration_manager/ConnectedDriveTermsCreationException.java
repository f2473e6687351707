package de.torvatec.connected.lib.exceptions.configuration_manager;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when ConnectedDriveTerms could not be created.
 */
public class ConnectedDriveTermsCreationException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with error message.
     *
     * @param pMessage {@link String} The error message.
     */
    public ConnectedDriveTermsCreationException(final String pMessage) {
        // As a checked exception, callers must catch or declare it. The message becomes the detail
        // text returned by getMessage.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = ConnectedDriveTermsCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-638366009850896398L, "de/torvatec/connected/lib/exceptions/configuration_manager/ConnectedDriveTermsCreationException", 1);
            ConnectedDriveTermsCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
