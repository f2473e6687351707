package de.torvatec.connected.lib.remote_software_update.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * This route provides the progress of downloading of data chunks regarding an ongoing remote software
 * update.
 *
 *@param progress current progress of data chunks downloading.
 */
public final class UpdateDownloadProgressRoute extends Route2 {
    private static transient boolean[] coverageFlags = null;
    /**
     * Set once in the constructor. toString, hashCode and equals all rest on this String alone.
     */
    private final String progress;

    /**
     * This route provides the progress of downloading of data chunks regarding an ongoing remote software
     * update.
     *
     *@param progress current progress of data chunks downloading.
     */
    public UpdateDownloadProgressRoute(String progress) {
        super(null);
        boolean[] flags = _getFlags();
        Intrinsics.checkParameterIsNotNull(progress, "progress");
        flags[1] = true;
        this.progress = progress;
        flags[2] = true;
    }

	public final String getProgress() {
        boolean[] flags = _getFlags();
        String currentProgress = this.progress;
        flags[0] = true;
        return currentProgress;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            // Probe indices in this class run from 0 through 17 and must stay below the 18 passed
            // here. A new probe needs a larger count.
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(1114552230406948728L,
                    "de/torvatec/connected/lib/remote_software_update/routes/UpdateDownloadProgressRoute", 18);
            coverageFlags = flags;
        }
        return flags;
    }

    @Override
	public String toString() {
        boolean[] flags = _getFlags();
        // Yields for example "UpdateDownloadProgressRoute(progress=P)", with the progress string
        // inserted as is.
        String description = "UpdateDownloadProgressRoute(progress=" + this.progress + ")";
        flags[8] = true;
        return description;
    }

    @Override
	public int hashCode() {
        boolean[] flags = _getFlags();
		String currentProgress = this.progress;
        int hash;
        // A null progress hashes to 0. Otherwise this is the String hash, so equal progress text
        // always gives equal hashes.
        if (currentProgress != null) {
            hash = currentProgress.hashCode();
            flags[9] = true;
        }else{
            hash = 0;
            flags[10] = true;
        }
        flags[11] = true;
        return hash;
    }

    @Override
	public boolean equals(Object other) {
        boolean[] flags = _getFlags();
        // The same instance is always equal. Null and other types are never equal, and two
        // progress routes match only on their progress strings.
        if (this != other) {
            if (other instanceof UpdateDownloadProgressRoute) {
                if (Intrinsics.areEqual((Object)this.progress, (Object)((UpdateDownloadProgressRoute)other).progress)) {
                    flags[15] = true;
                } else {
                    flags[14] = true;
                    flags[17] = true;
                    return false;
                }
            } else {
                flags[13] = true;
                flags[17] = true;
                return false;
            }
        }else {
            flags[12] = true;
        }
        flags[16] = true;
        return true;
    }
}
