/*
 * Receives one segment of a traffic event line: a condition string with integer start and end
 * values. Each field is a boxed type, so each getter returns null when its key is absent from the
 * JSON.
 */
package de.torvatec.connected.lib.apis.gateway.models.traffic.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Segment {

    @SerializedName("condition")
    @Expose
    private String condition;

    @SerializedName("start")
    @Expose
    private Integer start;

    @SerializedName("end")
    @Expose
    private Integer end;

    public Segment() {
    }

    public String getCondition() {
        return condition;
    }

    public Integer getStart() {
        return start;
    }

    public Integer getEnd() {
        return end;
    }
}
