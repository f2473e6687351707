/*
 * Gson target for a traffic query result, holding a status string, the integer trip_length and an
 * EventLine with its segments. Any getter may return null when its JSON key is missing.
 */
package de.torvatec.connected.lib.apis.gateway.models.traffic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrafficResponse {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("trip_length")
    @Expose
    private Integer tripLength;

    @SerializedName("event_line")
    @Expose
    private EventLine eventLine;

    public TrafficResponse() {
    }

    public String getStatus() {
        return status;
    }

    public Integer getTripLength() {
        return tripLength;
    }

    public EventLine getEventLine() {
        return eventLine;
    }
}
