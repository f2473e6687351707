/*
 * Wraps the reply to a cancel call. Gson fills the data part from "dataContent" and the error part
 * from "errorContent", and the two getters return them unchanged. Neither field is initialised, so
 * each is null whenever its key is missing, and callers need to check both rather than assume one
 * is set.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class CancelMaintenanceResponse {
    private static transient boolean[] probes = null;
    @SerializedName("dataContent")
    private CancelMaintenanceContent data;
    @SerializedName("errorContent")
    private ErrorContentResponse error;

    /**
     * Gson uses this no-argument constructor, which only marks coverage slot 0 and leaves both
     * parts null.
     */
    public CancelMaintenanceResponse() {
        boolean[] coverage = $jacocoInit();
        coverage[0] = true;
    }

    public CancelMaintenanceContent getData() {
        boolean[] coverage = $jacocoInit();
        CancelMaintenanceContent cancelMaintenanceContent = this.data;
        coverage[1] = true;
        return cancelMaintenanceContent;
    }

    public ErrorContentResponse getError() {
        boolean[] coverage = $jacocoInit();
        ErrorContentResponse errorContentResponse = this.error;
        coverage[2] = true;
        return errorContentResponse;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(3225384361312334425L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/CancelMaintenanceResponse", 3);
        probes = created;
        return created;
    }
}
