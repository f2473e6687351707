/*
 * Only the constructor sets the fields, and there are no getters: Gson reads the fields to write
 * the JSON under the names in @SerializedName. By Gson's default, null fields such as an absent
 * address or interactionTime are left out of the body, and enums are written by constant name.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * The JSON protocol representation of a request for putting a location.
 */
public final class PutLocationRequest {

    @SerializedName("name")
    private final String name;

    @SerializedName("type")
    private final DestinationKind type;

    @SerializedName("sourceType")
    private final DestinationSource sourceType;

    /**
     * The coordinates are primitives, so they are always written, as 0.0 when the caller passes
     * zero.
     */
    @SerializedName("latitude")
    private final double latitude;

    @SerializedName("longitude")
    private final double longitude;

    @SerializedName("address")
    private final String address;

    @SerializedName("interactionTime")
    private final Date interactionTime;

    public PutLocationRequest(String name, DestinationKind type, DestinationSource sourceType, double latitude,
            double longitude, String address, Date interactionTime) {
        this.name = name;
        this.type = type;
        this.sourceType = sourceType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.interactionTime = interactionTime;
    }
}
