/*
 * Wraps one RsuUpdateInformation as a route value whose equality, hash and text come only from
 * that object, so routes carrying equal information are interchangeable in comparisons and hashed
 * collections. The constructor refuses null. Every method first fetches the class's probe array
 * through _getFlags and marks its own fixed slots in it.
 */
package de.torvatec.connected.lib.remote_software_update.routes;

import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;

import kotlin.jvm.internal.Intrinsics;

/**
 * This route provides all information regarding an ongoing remote software update.
 *
 *@param rsuUpdateInformation current update information.
 */
public final class UpdateInformationRoute extends Route2 {
    private static transient boolean[] coverageFlags = null;
    /**
     * The field name differs from the constructor parameter and the toString label, which both use
     * rsuUpdateInformation, but it holds the same object.
     */
    private final RsuUpdateInformation updateInformation;

    /**
     * This route provides all information regarding an ongoing remote software update.
     *
     *@param rsuUpdateInformation current update information.
     */
    public UpdateInformationRoute(RsuUpdateInformation rsuUpdateInformation) {
        // null is the marker argument that selects Route2's public constructor, which in turn runs
        // Route2's private one.
        super(null);
        boolean[] flags = _getFlags();
        // Throws on a null argument, so the field is non-null for every instance created through
        // this constructor.
        Intrinsics.checkParameterIsNotNull(rsuUpdateInformation, "rsuUpdateInformation");
        flags[1] = true;
        this.updateInformation = rsuUpdateInformation;
        flags[2] = true;
    }

	public final RsuUpdateInformation getUpdateInformation() {
        boolean[] flags = _getFlags();
        // Returns the stored reference itself rather than a new object.
        RsuUpdateInformation information = this.updateInformation;
        flags[0] = true;
        return information;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] _getFlags() {
        boolean[] flags = coverageFlags;
        if (flags == null) {
            flags = org.jacoco.agent.rt.internal.Offline.getProbes(-1042408478313237852L,
                    "de/torvatec/connected/lib/remote_software_update/routes/UpdateInformationRoute", 18);
            coverageFlags = flags;
        }
        return flags;
    }

    @Override
	public String toString() {
        boolean[] flags = _getFlags();
        // Produces text like UpdateInformationRoute(rsuUpdateInformation=...), where the part
        // after the equals sign is RsuUpdateInformation.toString.
        String description = "UpdateInformationRoute(rsuUpdateInformation=" + this.updateInformation + ")";
        flags[8] = true;
        return description;
    }

    @Override
	public int hashCode() {
        boolean[] flags = _getFlags();
		RsuUpdateInformation information = this.updateInformation;
        int hash;
        // Using zero for null keeps hashCode consistent with equals, which treats two nulls as
        // equal.
        if (information != null) {
            hash = information.hashCode();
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
            // Rejects any object that is not this exact route class before the fields are
            // compared.
            if (other instanceof UpdateInformationRoute) {
                RsuUpdateInformation ownInformation = this.updateInformation;
                RsuUpdateInformation otherInformation = ((UpdateInformationRoute)other).updateInformation;
                // Null-safe comparison that otherwise delegates to RsuUpdateInformation.equals;
                // only a match reaches the shared true exit below.
                if (Intrinsics.areEqual(ownInformation, otherInformation)) {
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
