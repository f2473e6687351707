/*
 * FindMateException subclass whose only constructor fixes both base fields. Instances differ only
 * in their stack traces.
 */
package de.torvatec.connected.lib.exceptions.find_mate;

import org.jacoco.agent.rt.internal.Offline;

/**
 * {@link FindMateException} extension for device scanning errors.
 */
public class FindMateDeviceScanningException extends FindMateException {
    private static transient boolean[] $jacocoData;

	/**
	 * Default constructor.
	 */
	public FindMateDeviceScanningException() {
		// Selects the two-argument base constructor, which gives Exception no message. So
		// getMessage and getFmError return null, getTagId returns an empty string, and toString
		// shows an empty tag ID.
		super(null, "");
		boolean[] $jacocoInit = $jacocoInit();
		$jacocoInit[0] = true;
	}

	private static boolean[] $jacocoInit() {
		boolean[] $jacocoData = FindMateDeviceScanningException.$jacocoData;
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(6844928601593893134L, "de/torvatec/connected/lib/exceptions/find_mate/FindMateDeviceScanningException", 1);
			FindMateDeviceScanningException.$jacocoData = $jacocoData;
		}
		return $jacocoData;
	}
}
