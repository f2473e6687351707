/*
 * Holds one error message that Gson reads from the "errorMessage" key and getErrorMessage returns.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class ErrorResponse {
    private static transient boolean[] probes = null;
    @SerializedName("errorMessage")
    private String errorMessage;

    /**
     * Gson calls this no-argument constructor first, so errorMessage starts as null and stays null
     * unless the JSON supplies it.
     */
    public ErrorResponse() {
        boolean[] coverage = ErrorResponse.$jacocoInit();
        coverage[0] = true;
    }

    public String getErrorMessage() {
        boolean[] coverage = ErrorResponse.$jacocoInit();
        String errorMessage = this.errorMessage;
        coverage[2] = true;
        return errorMessage;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(5844696758628799854L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/ErrorResponse", 3);
        probes = created;
        return created;
    }
}
