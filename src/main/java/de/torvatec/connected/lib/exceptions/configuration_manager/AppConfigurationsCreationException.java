package de.torvatec.connected.lib.exceptions.configuration_manager;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link Exception} extension, when AppConfigurations could not be created.
 */
public class AppConfigurationsCreationException extends Exception {
    private static transient boolean[] $jacocoData;

    /**
     * Constructor with error message.
     *
     * @param pMessage {@link String} The error message.
     */
    public AppConfigurationsCreationException(final String pMessage) {
        // Only a message is kept. No cause is attached, so getCause returns null unless initCause
        // is called later.
        super(pMessage);
        boolean[] iArrVal = $jacocoInit();
        iArrVal[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = AppConfigurationsCreationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-1462366382033549382L, "de/torvatec/connected/lib/exceptions/configuration_manager/AppConfigurationsCreationException", 1);
            AppConfigurationsCreationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
