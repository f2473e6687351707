package de.torvatec.connected.lib.gear_watch.request;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.models.GearPayload;

/**
 * DTO to wrap incoming data requests from the gear watch.
 *
 */
public class GearRequest {

    /**
     * Gson fills these fields from the watch's JSON keys; changing these names breaks parsing,
     * while renaming the Java fields does not.
     */
    @SerializedName("request_type")
    GearAction type;

    /**
     * A payload missing from the JSON leaves this field null.
     */
    @SerializedName("payload")
    GearPayload payload;

    /**
     * Default constructor.
     */
    public GearRequest() {
    }

    /**
     * Get the type of this request.
     * @return Enum type
     */
    public GearAction getType() {
        return type;
    }

    /**
     * Get the (optional) payload of this request.
     * @return Instance of GearPayload or one of it's sub-classes
     */
    public GearPayload getPayload() {
        return payload;
    }
}
