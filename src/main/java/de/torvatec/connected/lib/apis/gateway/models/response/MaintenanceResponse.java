/*
 * Wraps the list of maintenance items that Gson reads from "dataContent". It starts from an empty
 * ArrayList, so a reply without that key gives an empty list rather than null.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class MaintenanceResponse {
    private static transient boolean[] probes = null;
    @SerializedName("dataContent")
    private List<MaintenanceItem> data;

    public MaintenanceResponse() {
        boolean[] coverage = MaintenanceResponse.$jacocoInit();
        coverage[0] = true;
        this.data = new ArrayList<>();
        coverage[1] = true;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it are seen by every later
     * getData call on this object.
     */
    public List<MaintenanceItem> getData() {
        boolean[] coverage = MaintenanceResponse.$jacocoInit();
        List<MaintenanceItem> data = this.data;
        coverage[2] = true;
        return data;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(8223482466572041020L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/MaintenanceResponse", 3);
        probes = created;
        return created;
    }
}
