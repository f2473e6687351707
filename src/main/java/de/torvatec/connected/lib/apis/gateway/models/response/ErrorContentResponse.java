/*
 * Holds the list of error entries that Gson reads from the "errors" key. getErrors returns that
 * same list object, not a copy.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class ErrorContentResponse {
    private static transient boolean[] probes = null;
    /**
     * No constructor sets a default, so the list is null when the key is missing and empty when
     * the reply sends an empty array.
     */
    @SerializedName("errors")
    private List<ErrorResponse> errors;

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(2557758874031227190L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/ErrorContentResponse", 4);
        probes = created;
        return created;
    }

    public List<ErrorResponse> getErrors() {
        boolean[] coverage = ErrorContentResponse.$jacocoInit();
        List<ErrorResponse> errors = this.errors;
        coverage[2] = true;
        return errors;
    }
}
