/*
 * Gson target for the gateway's reply to registering an external account. It returns the usid and
 * registered values as strings through two getters and does not check either value.
 */
package de.torvatec.connected.lib.apis.gateway.models.authentication;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Response class for registering external accounts at gateway-server.
 */

public class RegisterExternalResponse {

    private static transient boolean[] $jacocoData = null;
    
    /**
     * Null when the reply has no usid key, since the constructor gives no default.
     */
    @SerializedName(value = "usid")
    private String usid;
    /**
     * Kept as a String, so the gateway's text passes through as is; Gson also turns a JSON boolean
     * or number here into its string form.
     */
    @SerializedName(value = "registered")
    private String registered;

    public RegisterExternalResponse() {
        $jacocoInit()[0] = true;
    }

    public String getUsid() {
        $jacocoInit()[1] = true;
        return this.usid;
    }

    public String getRegistered() {
        $jacocoInit()[2] = true;
        return this.registered;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data == null) {
            data = Offline.getProbes(1178332262191438342L,
                    "de/torvatec/connected/lib/apis/gateway/models/authentication/RegisterExternalResponse", 3);
            $jacocoData = data;
        }
        return data;
    }
}
