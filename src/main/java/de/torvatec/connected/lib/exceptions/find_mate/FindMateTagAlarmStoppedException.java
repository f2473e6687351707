/*
 * FindMateException subclass for a stopped tag alarm. It carries the command result and tag ID as
 * given, with no message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} extension for a stopped tag alarm.
 */
public class FindMateTagAlarmStoppedException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagAlarmStoppedException(CommandResult pFMError, String pTagId) {
		// Uses the base constructor that sets no Throwable message, so getMessage returns null.
		// Callers read the details through getFmError and getTagId, or through the inherited
		// toString.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Fetches the two-slot probe array on the first construction only. The static field then
     * serves all later instances.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagAlarmStoppedException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-292970130830140834L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagAlarmStoppedException", 2);
            FindMateTagAlarmStoppedException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
