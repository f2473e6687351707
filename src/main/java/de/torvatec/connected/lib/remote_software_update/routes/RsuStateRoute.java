/*
 * Wraps a single non-null RsuState as a route value, with equality, hashing and a readable string
 * so that two routes carrying equal states compare equal. Each method first fetches the class's
 * shared probe array through _getFlags and then marks its own fixed slots in it.
 */
package de.torvatec.connected.lib.remote_software_update.routes;

import de.torvatec.connected.lib.remote_software_update.models.RsuState;

import kotlin.jvm.internal.Intrinsics;

/**
 * This route states the current update state on the software update progress.
 *
 *@param state current state of the remote software update.
 */
public final class RsuStateRoute extends Route2 {
    private static transient boolean[] coverageFlags = null;
    /**
     * Set once in the constructor and never reassigned; it is the only field compared in equals
     * and hashed in hashCode.
     */
    private final RsuState state;

    /**
     *
     *@param state current state of the remote software update.
     */
    public RsuStateRoute(RsuState state) {
        // Passing null selects Route2's marker constructor, which chains to its private
        // no-argument constructor; a subclass has no other way to reach that constructor.
        super(null);
        boolean[] flags = _getFlags();
        // Rejects a null state with an exception before assignment, so getState never returns null
        // for an instance built here.
        Intrinsics.checkParameterIsNotNull(state, "state");
        flags[1] = true;
        this.state = state;
        flags[2] = true;
    }

	public final RsuState getState() {
        boolean[] flags = _getFlags();
        RsuState currentState = this.state;
        flags[0] = true;
        return currentState;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-8005007162748096402L,
                    "de/torvatec/connected/lib/remote_software_update/routes/RsuStateRoute", 18);
            coverageFlags = flags;
        }
        return flags;
    }

    @Override
	public String toString() {
        boolean[] flags = _getFlags();
        // Produces text like RsuStateRoute(state=X), where X is whatever RsuState.toString
        // returns.
        String description = "RsuStateRoute(state=" + this.state + ")";
        flags[8] = true;
        return description;
    }

    @Override
	public int hashCode() {
        boolean[] flags = _getFlags();
		RsuState currentState = this.state;
        int hash;
        // The null branch yields 0, which matches the null-tolerant comparison in equals.
        if (currentState != null) {
            hash = currentState.hashCode();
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
        // Comparing an instance with itself returns true at once, without looking at the state.
        if (this != other) {
            if (other instanceof RsuStateRoute) {
                RsuState ownState = this.state;
                RsuState otherState = ((RsuStateRoute) other).state;
                // areEqual treats two null states as equal and otherwise defers to
                // RsuState.equals; any object of another class, including other Route2 subclasses,
                // was already rejected above.
                if (Intrinsics.areEqual(ownState, otherState)) {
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
        }else{
            flags[12] = true;
        }
        flags[16] = true;
        return true;
    }
}
