package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * Base {@link Exception} for FindMate errors.
 */
public class FindMateException extends Exception {
    private static transient boolean[] $jacocoData;

	/**
	 * {@link com.cyletro.findmate.CommandResult} variable.
	 */
	CommandResult mFMError;

	/**
	 * Tag ID.
	 */
	String mTagId;

	/**
	 * Constructor.
	 * 
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateException(CommandResult pFMError, String pTagId) {
		// No message is passed to Exception here, so getMessage returns null. The error and the
		// tag ID are the only details kept.
		boolean[] $jacocoInit = $jacocoInit();
		this.mFMError = pFMError;
		this.mTagId = pTagId;
		$jacocoInit[0] = true;
	}

	/**
	 * Constructor with error message.
	 * 
	 * @param pException
	 *            {@link String}
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateException(String pException, CommandResult pFMError, String pTagId) {
		super(pException);
		boolean[] $jacocoInit = $jacocoInit();
		this.mFMError = pFMError;
		this.mTagId = pTagId;
		$jacocoInit[1] = true;
	}

	/**
	 * Getter for {@link com.cyletro.findmate.CommandResult}.
	 * 
	 * @return {@link com.cyletro.findmate.CommandResult}
	 */
	public CommandResult getFmError() {
		boolean[] $jacocoInit = $jacocoInit();
		CommandResult commandResult = this.mFMError;
		$jacocoInit[2] = true;
		return commandResult;
	}

	/**
	 * Getter for the tag ID.
	 * 
	 * @return {@link String}
	 */
	public String getTagId() {
		boolean[] $jacocoInit = $jacocoInit();
		String tagId = this.mTagId;
		$jacocoInit[3] = true;
		return tagId;
	}

	/**
	 * Uses neither the message nor the cause. getClass prints with a "class " prefix and null
	 * fields print as "null". Example: "class
	 * de.torvatec.connected.lib.exceptions.find_mate.FindMateTagStateException for tag ID 42 with
	 * FMError null".
	 */
	@Override
	public String toString() {
		boolean[] $jacocoInit = $jacocoInit();
		String str = new StringBuilder().append(getClass()).append(" for tag ID ").append(this.mTagId).append(" with FMError ").append(this.mFMError).toString();
		$jacocoInit[4] = true;
		return str;
	}

    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-8999699088172969441L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateException", 5);
            FindMateException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
