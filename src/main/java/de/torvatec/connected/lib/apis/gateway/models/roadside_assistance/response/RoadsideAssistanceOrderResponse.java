/*
 * Reads the outcome of placing a roadside assistance order from the JSON key Result.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class RoadsideAssistanceOrderResponse {
    private static transient boolean[] $jacocoData;
    /**
     * This is a boxed Boolean, so getResult can return null as well as true or false. Unboxing a
     * null result directly throws a NullPointerException.
     */
    @SerializedName("Result")
    private Boolean result;

    public RoadsideAssistanceOrderResponse() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public Boolean getResult() {
        boolean[] probes = $jacocoInit();
        Boolean value = this.result;
        probes[1] = true;
        return value;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4173943338591854691L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/RoadsideAssistanceOrderResponse", 3);
            $jacocoData = probes;
        }
        return probes;
    }
}
