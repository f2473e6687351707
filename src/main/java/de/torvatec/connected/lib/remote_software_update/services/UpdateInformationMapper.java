/*
 * Converts each RsuRequest into an RsuUpdateInformation by copying six fields, and acts as the Rx
 * Function that RsuService applies to its request stream. One shared INSTANCE is created in the
 * static initializer. apply casts its raw argument and forwards it to mapToUpdateInformation.
 */
package de.torvatec.connected.lib.remote_software_update.services;

import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UpdateInformationMapper implements Function {
    private static transient boolean[] coverageFlags = null;
    /**
     * Holds no per-call state, so one instance serves every mapping.
     */
    public static final UpdateInformationMapper INSTANCE;

    UpdateInformationMapper() {
        boolean[] flags = _getFlags();
        flags[9] = true;
    }

	/**
	 * Passes status, update result, release notes URL, expiry date, current version and new
	 * version to the constructor in that order; only the request itself is checked, and no value
	 * is transformed.
	 */
	public final RsuUpdateInformation mapToUpdateInformation(RsuRequest rsuRequest) {
        boolean[] flags = _getFlags();
        // A null request fails here with an exception rather than later, when its getters are
        // called.
        Intrinsics.checkParameterIsNotNull(rsuRequest, "rsuRequest");
        flags[1] = true;
        RemoteSoftwareUpdatePhase status = rsuRequest.getStatus();
        flags[2] = true;
        RsuUpdateResult updateResult = rsuRequest.getUpdateResult();
        flags[3] = true;
        String releaseNotesUrl = rsuRequest.getReleaseNotesUrl();
        flags[4] = true;
        String expiryDate = rsuRequest.getExpiryDate();
        flags[5] = true;
        String versionCurrent = rsuRequest.getVersionCurrent();
        flags[6] = true;
        String versionNew = rsuRequest.getVersionNew();
        flags[7] = true;
        RsuUpdateInformation information = new RsuUpdateInformation(status, updateResult, releaseNotesUrl, expiryDate, versionCurrent, versionNew);
        flags[8] = true;
        return information;
    }

    @Override
    public Object apply(Object value){
        boolean[] flags = _getFlags();
		// The raw Function signature accepts any Object; a value that is not an RsuRequest throws
		// ClassCastException.
		RsuUpdateInformation information = mapToUpdateInformation((RsuRequest)value);
		flags[0] = true;
		return information;
	}

    static {
        boolean[] flags = _getFlags();
        // Built once when the class is initialized, before any code can read INSTANCE.
        INSTANCE = new UpdateInformationMapper();
        flags[10] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(458880075287211031L,
                    "de/torvatec/connected/lib/remote_software_update/services/RsuService$getCurrentUpdateInformation$2", 11);
            coverageFlags = flags;
        }
        return flags;
    }
}
