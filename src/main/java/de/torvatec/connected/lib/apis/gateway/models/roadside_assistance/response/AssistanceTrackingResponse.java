/*
 * Holds the full tracking history of a roadside assistance order, parsed by Gson from the keys
 * OrderNo, Trackings, HasTrailer and IsTrailerSupportGps and exposed through read-only getters.
 * Each entry in the list is an AssistanceTrackingContent that can render its own message.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class AssistanceTrackingResponse {
    private static transient boolean[] $jacocoData;
    @SerializedName("OrderNo")
    private String orderNo;
    /**
     * No default is assigned here, so this stays null unless a value is set for Trackings.
     */
    @SerializedName("Trackings")
    private List<AssistanceTrackingContent> trackings;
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

    public List<AssistanceTrackingContent> getTrackings() {
        boolean[] probes = $jacocoInit();
        List<AssistanceTrackingContent> trackingList = this.trackings;
        probes[3] = true;
        return trackingList;
    }

    /**
     * The getter for hasTrailer is named isHasTrailer, while the getter for isTrailerSupportGps
     * keeps that name unchanged.
     */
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
            probes = Offline.getProbes(2751767555433442556L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/AssistanceTrackingResponse", 9);
            $jacocoData = probes;
        }
        return probes;
    }
}
