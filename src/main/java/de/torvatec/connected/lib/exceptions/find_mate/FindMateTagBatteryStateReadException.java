/*
 * FindMateException subclass raised when a tag's battery state cannot be read. It keeps the
 * command result and tag ID but no message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} when the tag battery state cannot be read.
 */
public class FindMateTagBatteryStateReadException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagBatteryStateReadException(CommandResult pFMError, String pTagId) {
		// No message is passed on, so getMessage returns null. The inherited toString reads the
		// two stored fields instead, and prints null for either one if it is null.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Gets the two-slot probe array from the JaCoCo runtime once, stores it statically, and
     * returns the cached array afterwards.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagBatteryStateReadException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(1203316778598477326L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagBatteryStateReadException", 2);
            FindMateTagBatteryStateReadException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
