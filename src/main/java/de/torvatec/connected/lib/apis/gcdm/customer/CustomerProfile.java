/*
 * Holds a person's salutation, first name, last name and country as Gson reads them from the
 * matching JSON keys. The class has value semantics over all four fields. equals compares them in
 * a fixed order and stops at the first mismatch. hashCode folds the same four fields with a
 * multiplier of 31, so equal profiles always hash alike. Every method first gets the class-wide
 * probe array and flags the branch it ran.
 */
package de.torvatec.connected.lib.apis.gcdm.customer;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class CustomerProfile {
    private static transient boolean[] probes;

    @SerializedName("salutation")
    private String salutation;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Country has no getter here, yet it still takes part in equals, hashCode and toString.
     */
    @SerializedName("country")
    private String country;

    public final String getSalutation() {
        boolean[] m = initProbes();
        String salutation = this.salutation;
        m[0] = true;
        return salutation;
    }

    public final String getFirstName() {
        boolean[] m = initProbes();
        String firstName = this.firstName;
        m[1] = true;
        return firstName;
    }

    public final String getLastName() {
        boolean[] m = initProbes();
        String lastName = this.lastName;
        m[2] = true;
        return lastName;
    }

    // Coverage probes of this class, created by the instrumentation runtime on first use
    private static boolean[] initProbes() {
        boolean[] m = probes;
        if (m == null) {
            m = Offline.getProbes(-2880837583919775261L,
                    "de/torvatec/connected/lib/apis/gcdm/models/connected_drive/CustomerProfile", 39);
            probes = m;
        }
        return m;
    }

    @Override
    public boolean equals(Object obj) {
        boolean[] m = initProbes();
        if (this != obj) {
            if (!(obj instanceof CustomerProfile)) {
                m[31] = true;
                m[38] = true;
                return false;
            }
            CustomerProfile other = (CustomerProfile) obj;
            // Fields are checked in declaration order with null-safe areEqual, so two nulls match
            // and a null never matches a non-null string.
            if (!Intrinsics.areEqual(this.salutation, other.salutation)) {
                m[32] = true;
                m[38] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
                m[33] = true;
                m[38] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, other.lastName)) {
                m[34] = true;
                m[38] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.country, other.country)) {
                m[35] = true;
                m[38] = true;
                return false;
            }
            m[36] = true;
        } else {
            m[30] = true;
        }
        m[37] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int salutationHashCode;
        int firstNameHashCode;
        int lastNameHashCode;
        // Preset to 0 so the null-country branch needs no assignment; the other three locals are
        // set on both branches.
        int countryHashCode = 0;
        boolean[] m = initProbes();
        if (this.salutation != null) {
            salutationHashCode = this.salutation.hashCode();
            m[21] = true;
        } else {
            m[22] = true;
            salutationHashCode = 0;
        }
        // Computes ((s*31 + f)*31 + l)*31 + c, with a null field counting as 0. For example, field
        // hashes 1, 2, 3 and 4 give 33, then 1026, then 31810. Large hashes wrap silently in int
        // arithmetic.
        int result = salutationHashCode * 31;
        if (this.firstName != null) {
            firstNameHashCode = this.firstName.hashCode();
            m[23] = true;
        } else {
            m[24] = true;
            firstNameHashCode = 0;
        }
        int result2 = (firstNameHashCode + result) * 31;
        if (this.lastName != null) {
            lastNameHashCode = this.lastName.hashCode();
            m[25] = true;
        } else {
            m[26] = true;
            lastNameHashCode = 0;
        }
        int result3 = (lastNameHashCode + result2) * 31;
        if (this.country != null) {
            countryHashCode = this.country.hashCode();
            m[27] = true;
        } else {
            m[28] = true;
        }
        int result4 = result3 + countryHashCode;
        m[29] = true;
        return result4;
    }

    @Override
    public String toString() {
        boolean[] m = initProbes();
        // Concatenation prints null fields as the text "null", for example
        // "CustomerProfile(salutation=null, firstName=..., ...)".
        String str = "CustomerProfile(salutation=" + this.salutation + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", country=" + this.country + ")";
        m[20] = true;
        return str;
    }
}
