/*
 * Carries the four name fields of a JSON salutation payload that Gson fills by key, exposed
 * through plain getters. Unlike the customer models, the class is not final and defines no equals,
 * hashCode or toString, so instances compare by identity. Each getter flags its own probe slot
 * before returning the field.
 */
package de.torvatec.connected.lib.apis.gcdm.salutation;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class SalutationResponse {
    private static transient boolean[] probes;
    @SerializedName("firstName")
    private String firstName;
    @SerializedName("lastName")
    private String lastName;
    /**
     * Read from the "honorific" key, while CustomerProfile reads its title from "salutation".
     */
    @SerializedName("honorific")
    private String honorific;
    @SerializedName("nickname")
    private String nickname;

    /**
     * Only marks the constructor probe. Gson can use this public no-argument constructor before
     * filling the fields from JSON.
     */
    public SalutationResponse() {
        boolean[] m = initProbes();
        m[0] = true;
    }

    public String getFirstName() {
        boolean[] m = initProbes();
        String firstName = this.firstName;
        m[1] = true;
        return firstName;
    }

    public String getLastName() {
        boolean[] m = initProbes();
        String lastName = this.lastName;
        m[2] = true;
        return lastName;
    }

    public String getHonorific() {
        boolean[] m = initProbes();
        String honorific = this.honorific;
        m[3] = true;
        return honorific;
    }

    public String getNickname() {
        boolean[] m = initProbes();
        String nickname = this.nickname;
        m[4] = true;
        return nickname;
    }

    // Coverage probes of this class, created by the instrumentation runtime on first use
    private static boolean[] initProbes() {
        boolean[] m = probes;
        if (m == null) {
            m = Offline.getProbes(-6098718783685526122L,
                    "de/torvatec/connected/lib/apis/gcdm/salutation/SalutationResponse", 5);
            probes = m;
        }
        return m;
    }
}
