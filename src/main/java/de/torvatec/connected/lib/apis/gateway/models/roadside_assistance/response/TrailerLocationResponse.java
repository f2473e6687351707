/*
 * Maps the gateway's answer about where the trailer for a roadside assistance order is, with the
 * order number and a nested Location object read from the keys OrderNo and Location. Both classes
 * offer getters but no setters, leaving the fields to be filled by Gson.
 */
package de.torvatec.connected.lib.apis.gateway.models.roadside_assistance.response;

import com.google.gson.annotations.SerializedName;

import org.jacoco.agent.rt.internal.Offline;

public class TrailerLocationResponse {
    private static transient boolean[] $jacocoData;
    @SerializedName("OrderNo")
    private String orderNo;
    /**
     * This is null unless a value is set for Location. getLocation returns it as is, so callers
     * reach the coordinates only after a null check.
     */
    @SerializedName("Location")
    private Location location;

    public TrailerLocationResponse() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public String getOrderNo() {
        boolean[] probes = $jacocoInit();
        String orderNo = this.orderNo;
        probes[1] = true;
        return orderNo;
    }

    public Location getLocation() {
        boolean[] probes = $jacocoInit();
        Location location = this.location;
        probes[2] = true;
        return location;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3792686278085397360L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/TrailerLocationResponse", 4);
            $jacocoData = probes;
        }
        return probes;
    }

    /**
     * Keeps the coordinates as strings exactly as received, so a caller must parse them into
     * numbers itself. A missing value stays null.
     */
    public static class Location {
        private static transient boolean[] $jacocoData;
        @SerializedName("Longitude")
        private String longitude;
        @SerializedName("Latitude")
        private String latitude;

        public String getLongitude() {
            boolean[] probes = $jacocoInit();
            String longitude = this.longitude;
            probes[1] = true;
            return longitude;
        }

        public String getLatitude() {
            boolean[] probes = $jacocoInit();
            String latitude = this.latitude;
            probes[2] = true;
            return latitude;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6985367124308456327L, "de/torvatec/connected/lib/apis/gateway/models/roadside_assistance/response/TrailerLocationResponse$Location", 3);
                $jacocoData = probes;
            }
            return probes;
        }
    }
}
