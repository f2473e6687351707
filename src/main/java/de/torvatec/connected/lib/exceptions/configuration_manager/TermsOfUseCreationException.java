package de.torvatec.connected.lib.exceptions.configuration_manager;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when TermsOfUse could not be created.
 */
public class TermsOfUseCreationException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with error message.
     *
     * @param pMessage {@link String} The error message.
     */
    public TermsOfUseCreationException(final String pMessage) {
        // The message passes unchanged to Exception. No cause is set, so a stack trace shows only
        // this exception.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = TermsOfUseCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-7122928355977425218L, "de/torvatec/connected/lib/exceptions/configuration_manager/TermsOfUseCreationException", 1);
            TermsOfUseCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
