/*
 * Holds one value, the "country" key of a JSON object, which Gson maps onto the single field, and
 * gives it value semantics. Two instances are equal exactly when their countries are equal or both
 * null, and the hash uses the same field, so equal objects hash alike. Each method first gets the
 * class-wide probe array and flags the branch it took before returning.
 */
package de.torvatec.connected.lib.apis.gcdm.customer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ConnectedDriveCustomer {
    /**
     * Being static and transient, Gson skips this field when reading or writing JSON; it stays
     * null until initProbes first fills it.
     */
    private static transient boolean[] probes;

    @SerializedName("country")
    private String country;

    public final String getCountry() {
        boolean[] m = initProbes();
        String country = this.country;
        m[0] = true;
        return country;
    }

    // Coverage probes of this class, created by the instrumentation runtime on first use
    private static boolean[] initProbes() {
        boolean[] m = probes;
        if (m == null) {
            m = Offline.getProbes(-670399103624888254L,
                    "de/torvatec/connected/lib/apis/gcdm/models/connected_drive/ConnectedDriveCustomer", 18);
            probes = m;
        }
        return m;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] m = initProbes();
        if (this != obj) {
            if (!(obj instanceof ConnectedDriveCustomer)) {
                m[13] = true;
                m[17] = true;
                return false;
            }
            // areEqual counts two nulls as equal and otherwise calls equals on this side's value,
            // so a null country matches only another null country.
            if (!Intrinsics.areEqual(this.country, ((ConnectedDriveCustomer) obj).country)) {
                m[14] = true;
                m[17] = true;
                return false;
            }
            m[15] = true;
        } else {
            m[12] = true;
        }
        m[16] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] m = initProbes();
        int result;
        // A null country hashes to 0, which keeps hashCode consistent with equals, where two null
        // countries compare equal.
        if (this.country != null) {
            result = this.country.hashCode();
            m[9] = true;
        } else {
            result = 0;
            m[10] = true;
        }
        m[11] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] m = initProbes();
        String str = "ConnectedDriveCustomer(country=" + this.country + ")";
        m[8] = true;
        return str;
    }
}
