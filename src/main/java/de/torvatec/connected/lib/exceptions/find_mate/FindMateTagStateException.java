/*
 * FindMateException subclass for tag state errors. It records a command result and tag ID through
 * the base constructor, with no message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

public class FindMateTagStateException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagStateException(CommandResult pFMError, String pTagId) {
		// No message reaches Throwable, so getMessage returns null. The inherited toString builds
		// its text from the class, the tag ID and the command result.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Fetches the two-slot probe array from the JaCoCo runtime on first use and caches it in the
     * static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagStateException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-5010267193107459298L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagStateException", 2);
            FindMateTagStateException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
