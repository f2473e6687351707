/*
 * Holds only the most recent tracking entry of a roadside assistance order, under the key
 * Tracking, together with the order number and the two trailer flags. It mirrors
 * AssistanceTrackingResponse, but with a single AssistanceTrackingContent instead of a list. Gson
 * fills the fields, and the class exposes them only through getters.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

/**
 * LatestAssistanceTrackingResponse.
 */

public class LatestAssistanceTrackingResponse {
    private static transient boolean[] $jacocoData;
    @SerializedName("OrderNo")
    private String orderNo;
    /**
     * This is a single object rather than a list. It stays null unless a value is set for
     * Tracking, so a caller of getTracking must handle null before calling toSpanned.
     */
    @SerializedName("Tracking")
    private AssistanceTrackingContent tracking;
    @SerializedName("HasTrailer")
    private boolean hasTrailer;
    @SerializedName("IsTrailerSupportGps")
    private boolean isTrailerSupportGps;

    public String getOrderNo() {
        boolean[] probes = $jacocoInit();
        String orderNo = this.orderNo;
        probes[1] = true;
        return orderNo;
    }

    public AssistanceTrackingContent getTracking() {
        boolean[] probes = $jacocoInit();
        AssistanceTrackingContent content = this.tracking;
        probes[3] = true;
        return content;
    }

    public boolean isHasTrailer() {
        boolean[] probes = $jacocoInit();
        boolean hasTrailer = this.hasTrailer;
        probes[5] = true;
        return hasTrailer;
    }

    public boolean isTrailerSupportGps() {
        boolean[] probes = $jacocoInit();
        boolean isTrailerSupportGps = this.isTrailerSupportGps;
        probes[7] = true;
        return isTrailerSupportGps;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2283656268349648248L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/LatestAssistanceTrackingResponse", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
