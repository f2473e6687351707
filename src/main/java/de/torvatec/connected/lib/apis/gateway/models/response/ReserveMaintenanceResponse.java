/*
 * Holds the reply to a reservation: a booking id, a result flag from "dataContent" and whether
 * pickup is supported. Gson reads all three and plain getters return them.
 */
package de.torvatec.connected.lib.apis.gateway.models.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class ReserveMaintenanceResponse {
    private static transient boolean[] probes = null;
    /**
     * Primitive int, so a reply without serviceBookingId reads as 0 rather than null.
     */
    @SerializedName("serviceBookingId")
    private int serviceBookingId;
    /**
     * Both flags are boxed Booleans and stay null when their keys are absent, so each getter can
     * return true, false or null; unboxing throws on null.
     */
    @SerializedName("dataContent")
    private Boolean data;
    @SerializedName("isSupportPickup")
    private Boolean isSupportPickup;

    public Boolean getData() {
        boolean[] coverage = ReserveMaintenanceResponse.$jacocoInit();
        Boolean data = this.data;
        coverage[0] = true;
        return data;
    }

    public int getServiceBookingId() {
        boolean[] coverage = ReserveMaintenanceResponse.$jacocoInit();
        int serviceBookingId = this.serviceBookingId;
        coverage[1] = true;
        return serviceBookingId;
    }

    public Boolean isSupportPickup() {
        boolean[] coverage = ReserveMaintenanceResponse.$jacocoInit();
        Boolean isSupportPickup = this.isSupportPickup;
        coverage[2] = true;
        return isSupportPickup;
    }

    // Loads this class's coverage probe array once and caches it.
    private static boolean[] $jacocoInit() {
        boolean[] created;
        boolean[] $jacocoData = probes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        created = Offline.getProbes(909281508248065733L, "de/torvatec/connected/lib/apis/gateway/models/service_appointment/response/ReserveMaintenanceResponse", 4);
        probes = created;
        return created;
    }
}
