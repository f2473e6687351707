/*
 * Wraps the nested JSON object under the "customer" key, which Gson reads into a CustomerProfile,
 * and gives the wrapper value semantics. Equality, hashing and text form all delegate to that one
 * nested object, so two profiles compare by every field CustomerProfile itself compares. Every
 * method first gets the shared probe array and flags its branch.
 */
package de.torvatec.connected.lib.apis.gcdm.customer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ConnectedDriveProfile {
    private static transient boolean[] probes;

    @SerializedName("customer")
    private CustomerProfile customerProfile;

    public final CustomerProfile getCustomerProfile() {
        boolean[] m = initProbes();
        CustomerProfile customerProfile = this.customerProfile;
        m[0] = true;
        return customerProfile;
    }

    // Coverage probes of this class, created by the instrumentation runtime on first use
    private static boolean[] initProbes() {
        boolean[] m = probes;
        if (m == null) {
            m = Offline.getProbes(-324166655506295532L,
                    "de/torvatec/connected/lib/apis/gcdm/models/connected_drive/ConnectedDriveProfile", 17);
            probes = m;
        }
        return m;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] m = initProbes();
        if (this != obj) {
            if (!(obj instanceof ConnectedDriveProfile)) {
                m[12] = true;
                m[16] = true;
                return false;
            }
            // Delegates to CustomerProfile.equals when this side is non-null, so the result
            // depends on all four of its fields; two missing profiles are equal.
            if (!Intrinsics.areEqual(this.customerProfile, ((ConnectedDriveProfile) obj).customerProfile)) {
                m[13] = true;
                m[16] = true;
                return false;
            }
            m[14] = true;
        } else {
            m[11] = true;
        }
        m[15] = true;
        return true;
    }

    @Override
    public int hashCode() {
        boolean[] m = initProbes();
        int result;
        // Reuses CustomerProfile's field-based hash; a missing profile gives 0.
        if (this.customerProfile != null) {
            result = this.customerProfile.hashCode();
            m[8] = true;
        } else {
            result = 0;
            m[9] = true;
        }
        m[10] = true;
        return result;
    }

    @Override
    public String toString() {
        boolean[] m = initProbes();
        // String concatenation calls the nested toString, giving for example
        // "ConnectedDriveProfile(customerProfile=CustomerProfile(salutation=..., ...))", or
        // "customerProfile=null" when the key was absent.
        String str = "ConnectedDriveProfile(customerProfile=" + this.customerProfile + ")";
        m[7] = true;
        return str;
    }
}
