/*
 * Reads the same "customer" key as ConnectedDriveProfile, but into the country-only
 * ConnectedDriveCustomer type. Gson by default ignores JSON keys with no matching field, so from
 * the same payload only the country survives here. Equality, hashing and toString delegate to that
 * nested object, so two instances are equal when their countries match or both customers are null.
 * Each method flags its branch in the shared probe array first.
 */
package de.torvatec.connected.lib.apis.gcdm.customer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class ConnectedDriveProfileValidation {
    private static transient boolean[] probes;

    @SerializedName("customer")
    private ConnectedDriveCustomer connectedDriveCustomer;

    public final ConnectedDriveCustomer getConnectedDriveCustomer() {
        boolean[] m = initProbes();
        ConnectedDriveCustomer connectedDriveCustomer = this.connectedDriveCustomer;
        m[0] = true;
        return connectedDriveCustomer;
    }

    // Coverage probes of this class, created by the instrumentation runtime on first use
    private static boolean[] initProbes() {
        boolean[] m = probes;
        if (m == null) {
            m = Offline.getProbes(-2210769665698333339L,
                    "de/torvatec/connected/lib/apis/gcdm/models/connected_drive/ConnectedDriveProfileValidation", 18);
            probes = m;
        }
        return m;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] m = initProbes();
        if (this != obj) {
            if (!(obj instanceof ConnectedDriveProfileValidation)) {
                m[13] = true;
                m[17] = true;
                return false;
            }
            // Null-safe comparison: two absent customers are equal. Otherwise
            // ConnectedDriveCustomer.equals decides, and it compares only the country.
            if (!Intrinsics.areEqual(this.connectedDriveCustomer, ((ConnectedDriveProfileValidation) obj).connectedDriveCustomer)) {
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
        // Delegates to the nested hash, which is the country's hash, or 0 when either the customer
        // or its country is null.
        if (this.connectedDriveCustomer != null) {
            result = this.connectedDriveCustomer.hashCode();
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
        String str = "ConnectedDriveProfileValidation(connectedDriveCustomer=" + this.connectedDriveCustomer + ")";
        m[8] = true;
        return str;
    }
}
