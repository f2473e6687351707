/*
 * Receives the event_line part of a traffic response as a list of Segment entries. The list stays
 * null when the JSON has no segments key.
 */
package de.torvatec.connected.lib.apis.gateway.models.traffic.response;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EventLine {

    @SerializedName("segments")
    @Expose
    private List<Segment> segments = null;

    public EventLine() {
    }

    public List<Segment> getSegments() {
        return segments;
    }

}
