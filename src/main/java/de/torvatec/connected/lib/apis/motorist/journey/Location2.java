/*
 * Gson maps the JSON keys named in @SerializedName onto these fields. The enum fields are read by
 * constant name; a name matching no constant leaves the field null, not UNKNOWN. getPlaceInfo is
 * null when the body has no placeInfo, so callers must check it before reading the place type.
 */
package de.torvatec.connected.lib.apis.motorist.journey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * A location element of the motorist journey API.
 */
public final class Location2 {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private DestinationKind type;

    @SerializedName("sourceType")
    private DestinationSource sourceType;

    /**
     * The coordinates are primitive doubles, so a missing key reads as 0.0.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("address")
    private String address;

    @SerializedName("interactionTime")
    private Date interactionTime;

    @SerializedName("placeInfo")
    private PlaceInfo placeInfo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DestinationKind getType() {
        return type;
    }

    public DestinationSource getSourceType() {
        return sourceType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public Date getInteractionTime() {
        return interactionTime;
    }

    public PlaceInfo getPlaceInfo() {
        return placeInfo;
    }

    /**
     * The json data attribute {@code placeInfo}: what the place is to the user.
     */
    public static final class PlaceInfo {

        /**
         * This is null when placeInfo lacks placeType or names no known constant.
         */
        @SerializedName("placeType")
        private NetworkPlaceType placeType;

        public NetworkPlaceType getPlaceType() {
            return placeType;
        }
    }

    /**
     * The user's tag of a place.
     */
    public enum NetworkPlaceType {
        HOME,
        WORK,
        NONE,
        UNKNOWN
    }
}
