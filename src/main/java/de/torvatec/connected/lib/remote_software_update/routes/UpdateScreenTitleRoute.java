/*
 * Holds the title text for the update screen as an immutable route value whose equality and hash
 * depend only on the title string. The constructor rejects null. Each method marks its own slots
 * in the class's probe array, which it obtains through _getFlags.
 */
package de.torvatec.connected.lib.remote_software_update.routes;

import kotlin.jvm.internal.Intrinsics;

/**
 * This route shows the title of the update screen.
 *
 *@param title title of the update screen.
 */
public final class UpdateScreenTitleRoute extends Route2 {
    private static transient boolean[] coverageFlags = null;
    /**
     * Final, so a route keeps its title for its whole lifetime; showing a different title needs a
     * new route instance.
     */
    private final String title;

    /**
     * This route shows the title of the update screen.
     *
     *@param title title of the update screen.
     */
    public UpdateScreenTitleRoute(String title) {
        // The null marker selects Route2's public constructor, the only Route2 constructor a
        // subclass can call.
        super(null);
        boolean[] flags = _getFlags();
        // A null title fails here with an exception, so every later method sees a non-null string.
        Intrinsics.checkParameterIsNotNull(title, "title");
        flags[1] = true;
        this.title = title;
        flags[2] = true;
    }

	public final String getTitle() {
        boolean[] flags = _getFlags();
        String currentTitle = this.title;
        flags[0] = true;
        return currentTitle;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-2130258113952241953L,
                    "de/torvatec/connected/lib/remote_software_update/routes/UpdateScreenTitleRoute", 18);
            coverageFlags = flags;
        }
        return flags;
    }

    @Override
	public String toString() {
        boolean[] flags = _getFlags();
        // For the title "Update", this yields UpdateScreenTitleRoute(title=Update).
        String description = "UpdateScreenTitleRoute(title=" + this.title + ")";
        flags[8] = true;
        return description;
    }

    @Override
	public int hashCode() {
        boolean[] flags = _getFlags();
		String currentTitle = this.title;
        int hash;
        // Delegates to String.hashCode, so equal titles give equal hashes as equals requires; null
        // would give 0.
        if (currentTitle != null) {
            hash = currentTitle.hashCode();
            flags[9] = true;
        }else {
            hash = 0;
            flags[10] = true;
        }
        flags[11] = true;
        return hash;
    }

    @Override
	public boolean equals(Object other) {
        boolean[] flags = _getFlags();
        if (this != other) {
            if (other instanceof UpdateScreenTitleRoute) {
                // Compares titles by string content, not by identity, so two routes built from
                // separately created "Update" strings are equal.
                if (Intrinsics.areEqual((Object)this.title, (Object)((UpdateScreenTitleRoute)other).title)) {
                    flags[15] = true;
                }else {
                    flags[14] = true;
                    flags[17] = true;
                    return false;
                }
            }else {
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
