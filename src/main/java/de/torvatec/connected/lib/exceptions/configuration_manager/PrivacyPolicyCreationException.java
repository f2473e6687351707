package de.torvatec.connected.lib.exceptions.configuration_manager;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when PrivacyPolicy could not be created.
 */
public class PrivacyPolicyCreationException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with error message.
     *
     * @param pMessage {@link String} The error message.
     */
    public PrivacyPolicyCreationException(final String pMessage) {
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    /**
     * Later calls skip creation because the static field already holds the array. Index 0, written
     * by the constructor, must stay within its length.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = PrivacyPolicyCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(8138401709143971290L, "de/torvatec/connected/lib/exceptions/configuration_manager/PrivacyPolicyCreationException", 1);
            PrivacyPolicyCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
