package de.torvatec.connected.lib.points_of_interest.models;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.journey_management.models.Destination.DestinationSourceType;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationTag;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Fuel-station destination model for Gson. The JSON keys are the SerializedName values, so
 * renaming a field does not change the format.
 */
public final class GasStationDestination {

    @SerializedName("id")
    private final String id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private final String address;

    @SerializedName("coordinates")
    private final LatLng coordinates;

    @SerializedName("sourceType")
    private final DestinationSourceType sourceType;

    @SerializedName("interactionTime")
    private Date interactionTime;

    @SerializedName("type")
    private final DestinationType type;

    @SerializedName("tag")
    private final DestinationTag tag;

    /**
     * .ctor
     *  @param id              is the destination id
     * @param name            is the destination name
     * @param address         is the address
     * @param coordinates     is the latitude/longitude pair
     * @param sourceType      is the {@link DestinationSourceType}
     * @param interactionTime is the last interaction time
     * @param type            is the {@link DestinationType}
     * @param tag             destination {@link DestinationTag}
     */
    public GasStationDestination(final String id, final String name, final String address
            , final LatLng coordinates, final DestinationSourceType sourceType
            , final Date interactionTime, final DestinationType type, final DestinationTag tag) {
        // Every argument except interactionTime must be non-null. A null argument throws here,
        // before any field is assigned.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(address, "address");
        Intrinsics.checkParameterIsNotNull(coordinates, "coordinates");
        Intrinsics.checkParameterIsNotNull(sourceType, "sourceType");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(tag, "tag");

        this.id = id;
        this.name = name;
        this.address = address;
        this.coordinates = coordinates;
        this.sourceType = sourceType;
        // Only interactionTime may be null.
        this.interactionTime = interactionTime;
        this.type = type;
        this.tag = tag;
    }

    // Bits 0x40 and 0x80 of defaultsMask select the default type and tag.
    public GasStationDestination(final String id, final String name, final String address
            , final LatLng coordinates, final DestinationSourceType sourceType
            , final Date interactionTime, final DestinationType type, final DestinationTag tag
            , final int defaultsMask, final DefaultConstructorMarker marker) {
        // Example: mask 0x40 replaces type with FUEL and keeps tag. 0x80 keeps type and replaces
        // tag with NONE. 0xC0 gives FUEL and NONE. 0 uses both arguments as passed. Other bits
        // have no effect here, and the passed type or tag is ignored when its bit is set.
        this(id, name, address, coordinates, sourceType, interactionTime
                , (defaultsMask & 0x40) == 0 ? type : DestinationType.FUEL
                , (defaultsMask & 0x80) == 0 ? tag : DestinationTag.NONE);
    }

    /**
     * @return {@link #id}
     */
    public final String getId() {
        return id;
    }

    /**
     * @return {@link #name}
     */
    public final String getName() {
        return name;
    }

    /**
     * @return {@link #address}
     */
    public final String getAddress() {
        return address;
    }

    /**
     * @return {@link #coordinates}
     */
    public final LatLng getCoordinates() {
        return coordinates;
    }

    /**
     * @return {@link #sourceType}
     */
    public final DestinationSourceType getSourceType() {
        return sourceType;
    }

    /**
     * @return {@link #type}
     */
    public final DestinationType getType() {
        return type;
    }

    /**
     * @return {@link #tag}
     */
    public final DestinationTag getTag() {
        return tag;
    }
}
