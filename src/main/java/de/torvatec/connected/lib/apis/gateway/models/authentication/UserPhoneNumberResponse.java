/*
 * Wraps the single phone number string returned for a user, read by Gson and returned by
 * getPhoneNumber.
 */
package de.torvatec.connected.lib.apis.gateway.models.authentication;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class UserPhoneNumberResponse {

    private static transient boolean[] $jacocoData = null;
    
    /**
     * The key starts with a capital letter, and Gson matches names case-sensitively, so a
     * lowercase phoneNumber key would leave this field null.
     */
    @SerializedName(value = "PhoneNumber")
    private String phoneNumber;

    public UserPhoneNumberResponse() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public String getPhoneNumber() {
        $jacocoInit()[2] = true;
        return this.phoneNumber;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(-4330619613857227451L,
                    "de/torvatec/connected/lib/apis/gateway/models/authentication/UserPhoneNumberResponse", 3);
            $jacocoData = data;
        }
        return data;
    }
}
