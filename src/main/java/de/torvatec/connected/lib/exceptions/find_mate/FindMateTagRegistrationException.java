/*
 * FindMateException subclass for a failed tag registration. It carries the command result and tag
 * ID, without a message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} extension when tag registration fails.
 */
public class FindMateTagRegistrationException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagRegistrationException(CommandResult pFMError, String pTagId) {
		// Picks the base constructor without a message, so getMessage returns null. Both arguments
		// are stored as given, including null, and show up in the inherited toString.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Retrieves the two-slot probe array from the JaCoCo runtime on the first call and keeps it in
     * the static field for reuse.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagRegistrationException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(8220426028275921383L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagRegistrationException", 2);
            FindMateTagRegistrationException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
