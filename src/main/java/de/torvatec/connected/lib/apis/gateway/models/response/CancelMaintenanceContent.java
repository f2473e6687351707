/*
 * Holds the result flag of a cancel call, which Gson reads from the JSON key "Status" and
 * getStatus hands back.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class CancelMaintenanceContent {
    private static transient boolean[] probes = null;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when the key is absent. Unboxing
     * it in a condition throws NullPointerException when it is null.
     */
    @SerializedName("Status")
    private Boolean status;

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(1720441029662426440L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/CancelMaintenanceContent", 2);
        probes = created;
        return created;
    }

    public Boolean getStatus() {
        boolean[] coverage = CancelMaintenanceContent.$jacocoInit();
        Boolean status = this.status;
        coverage[1] = true;
        return status;
    }
}
