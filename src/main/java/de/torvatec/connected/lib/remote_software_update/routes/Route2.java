package de.torvatec.connected.lib.remote_software_update.routes;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * This class represents different route states in the rsu flow.
 */
public abstract class Route2 {
    /**
     * Every probe index used in this class stays below the count of 2 passed in _getFlags.
     */
    private static transient boolean[] coverageFlags = null;

    private Route2() {
        boolean[] flags = _getFlags();
        flags[0] = true;
    }

    /**
     * The marker is never read, so subclasses pass null. With the no-argument constructor private,
     * this is the only way to build a route.
     */
    public Route2(DefaultConstructorMarker marker) {
        this();
        boolean[] flags = _getFlags();
        flags[1] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(5101138597290641487L, "de/torvatec/connected/lib/remote_software_update/routes/RsuRoute",
                    2);
            coverageFlags = flags;
        }
        return flags;
    }
}
