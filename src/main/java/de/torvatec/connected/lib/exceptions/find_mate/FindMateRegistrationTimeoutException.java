/*
 * FindMateException subclass for a registration timeout. It goes through the three-argument base
 * constructor, so besides the command result and tag ID it also carries a message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

public class FindMateRegistrationTimeoutException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pException {@link String}
	 * @param pFMError {@link com.cyletro.findmate.CommandResult} 
	 * @param pTagId {@link String} 
	 */
	public FindMateRegistrationTimeoutException(String pException, CommandResult pFMError, String pTagId) {
		// The message reaches Throwable through the base constructor, but the inherited toString
		// ignores it, so it must be read with getMessage. Null arguments are stored unchanged.
		super(pException, pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[1] = true;
	}

    /**
     * Fetches the two-slot probe array once and caches it statically. The constructor marks slot
     * 1.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateRegistrationTimeoutException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(2408849232518771689L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateRegistrationTimeoutException", 2);
            FindMateRegistrationTimeoutException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
