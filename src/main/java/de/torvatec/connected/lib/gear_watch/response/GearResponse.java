package de.torvatec.connected.lib.gear_watch.response;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.models.GearPayload;

/**
 * DTO for wrapping data responses to be sent to the gear watch.
 *
 */
public class GearResponse {

    /**
     * These keys are what the watch reads, so changing them changes the wire format. With Gson's
     * default settings, a field left null is left out of the JSON.
     */
    @SerializedName("response_type")
    GearAction type;

    @SerializedName("operation_result")
    GearResponseStatus result;

    @SerializedName("payload")
    GearPayload payload;

    /**
     * Default constructor.
     */
    public GearResponse() {
    }

    /**
     * Set the action type.
     * @param type Type identifier for the action
     */
    public void setAction(final GearAction type) {
        this.type = type;
    }

    /**
     * Indicates overall result of the operation.
     * @param result result status
     */
    public void setResult(final GearResponseStatus result) {
        this.result = result;
    }

    /**
     * Payload, providing actual data of the operation results.
     * @param payload Payload instance or one of it's sub-classes.
     */
    public void setPayload(final GearPayload payload) {
        this.payload = payload;
    }
}
