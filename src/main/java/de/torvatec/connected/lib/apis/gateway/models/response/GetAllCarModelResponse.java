/*
 * Wraps the list of car model entries that Gson reads from "dataContent". The constructor seeds an
 * empty ArrayList, so a reply without that key yields an empty list instead of null.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public class GetAllCarModelResponse {
    private static transient boolean[] probes = null;
    @SerializedName("dataContent")
    private List<CarModelItem> data;

    /**
     * Gson runs this constructor before filling fields. An explicit JSON null for dataContent
     * still replaces the list with null, so the empty default only covers a missing key.
     */
    public GetAllCarModelResponse() {
        boolean[] coverage = GetAllCarModelResponse.$jacocoInit();
        coverage[0] = true;
        this.data = new ArrayList<>();
        coverage[1] = true;
    }

    public List<CarModelItem> getData() {
        boolean[] coverage = GetAllCarModelResponse.$jacocoInit();
        List<CarModelItem> data = this.data;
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
        created = Offline.getProbes(-1678903064831060110L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/GetAllCarModelResponse", 5);
        probes = created;
        return created;
    }
}
