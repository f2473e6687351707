/*
 * FindMateException subclass for a failed tag reconnection. It stores the command result and tag
 * ID, and leaves the Throwable message unset.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} when tag reconnection fails.
 */
public class FindMateTagReconnectionException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagReconnectionException(CommandResult pFMError, String pTagId) {
		// The two-argument base constructor is used, so getMessage returns null. Error details
		// come only from getFmError, getTagId and the inherited toString.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Looks up the two-slot probe array on first use and caches it in the static field, so the
     * runtime is queried only once.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagReconnectionException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2792638525276751225L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagReconnectionException", 2);
            FindMateTagReconnectionException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
