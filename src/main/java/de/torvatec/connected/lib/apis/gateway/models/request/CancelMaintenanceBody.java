/*
 * Holds the identifier for a cancel request; Gson writes the one field under the JSON key "Id"
 * with a capital I, so renaming the Java field leaves the payload unchanged.
 */
package de.torvatec.connected.lib.apis.gateway.models.request;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class CancelMaintenanceBody {
    private static transient boolean[] probes = null;
    @SerializedName("Id")
    private String id;

    /**
     * The id is stored as given; under Gson's default settings a null id is left out of the JSON.
     */
    public CancelMaintenanceBody(String id) {
        boolean[] coverage = $jacocoInit();
        this.id = id;
        coverage[0] = true;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(-2522670684464581013L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/request/CancelMaintenanceBody", 1);
        probes = created;
        return created;
    }
}
