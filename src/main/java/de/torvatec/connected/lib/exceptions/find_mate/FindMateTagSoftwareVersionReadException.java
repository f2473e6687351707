/*
 * FindMateException subclass raised when a tag's software version cannot be read. It holds the
 * command result and tag ID but no message.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

import com.cyletro.findmate.CommandResult;

/**
 * {@link FindMateException} when the tag software version cannot be read.
 */
public class FindMateTagSoftwareVersionReadException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Constructor.
	 *
	 * @param pFMError
	 *            {@link com.cyletro.findmate.CommandResult}
	 * @param pTagId
	 *            {@link String}
	 */
	public FindMateTagSoftwareVersionReadException(CommandResult pFMError, String pTagId) {
		// Goes through the two-argument base constructor, which sets no Throwable message, so
		// getMessage returns null. The stored command result and tag ID are what the inherited
		// toString prints.
		super(pFMError, pTagId);
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

    /**
     * Fetches the two-slot probe array lazily and caches it statically, so every later
     * construction reuses the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FindMateTagSoftwareVersionReadException.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes(-7674727585742717156L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateTagSoftwareVersionReadException", 2);
            FindMateTagSoftwareVersionReadException.$jacocoData = jacocoData;
        }
        return jacocoData;
    }
}
