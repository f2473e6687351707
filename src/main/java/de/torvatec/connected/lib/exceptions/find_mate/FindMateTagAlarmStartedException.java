/*
 * FindMateException subclass for a started tag alarm. It records the command result and tag ID,
 * but no message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} extension for a started tag alarm.
 */
public class FindMateTagAlarmStartedException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 *
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagAlarmStartedException(CommandResult pFMError, String pTagId) {
		// The two-argument base constructor gives Exception no message, so getMessage returns
		// null. The inherited toString shows only the class, the tag ID and the command result,
		// printing null for either one that is missing.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Lazily fetches a two-slot probe array from the JaCoCo runtime and caches it in the static
     * field for every later instance.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagAlarmStartedException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-6454584258735048908L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagAlarmStartedException", 2);
            FindMateTagAlarmStartedException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
