/*
 * Assembles the Gson body of a traffic query from an Origin, a Destination2 and an integer
 * max_line_length. The constructor sets nothing, so callers fill each part through its setter, and
 * any part left unset stays null.
 */
package de.torvatec.connected.lib.apis.gateway.models.traffic.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrafficRequest {

    @SerializedName("origin")
    @Expose
    private Origin origin;

    @SerializedName("destination")
    @Expose
    private Destination2 destination;

    @SerializedName("max_line_length")
    @Expose
    private Integer maxLineLength;

    public TrafficRequest() {
    }

    public void setOrigin(Origin origin) {
        this.origin = origin;
    }

    public void setDestination(Destination2 destination) {
        this.destination = destination;
    }

    public void setMaxLineLength(Integer maxLineLength) {
        this.maxLineLength = maxLineLength;
    }
}
