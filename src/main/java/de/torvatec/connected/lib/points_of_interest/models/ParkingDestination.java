/*
 * Holds a parking destination that Gson maps by the @SerializedName keys. The main constructor
 * rejects null for every argument except interactionTime, so a normally built instance always
 * carries an id, name, address, coordinates, source type, type and tag. The mask constructor puts
 * PARKING and NONE in place of the type and tag when its bits ask for them, then delegates to the
 * main constructor. equals and hashCode use all eight fields in the same order, so two instances
 * are equal only when every field matches, interactionTime included.
 */
package de.torvatec.connected.lib.points_of_interest.models;

import com.velmeto.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.journey_management.models.Destination.DestinationSourceType;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationTag;
import de.torvatec.connected.lib.journey_management.models.Destination.DestinationType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ParkingDestination {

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

    /**
     * interactionTime is the one field the constructor lets be null.
     */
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
    public ParkingDestination(final String id, final String name, final String address
            , final LatLng coordinates, final DestinationSourceType sourceType
            , final Date interactionTime, final DestinationType type, final DestinationTag tag) {
        // Each check throws on a null argument before any field is assigned, so construction
        // cannot leave a partly filled instance.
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
        this.interactionTime = interactionTime;
        this.type = type;
        this.tag = tag;
    }

    // Bits 0x40 and 0x80 of defaultsMask select the default type and tag.
    public ParkingDestination(final String id, final String name, final String address
            , final LatLng coordinates, final DestinationSourceType sourceType
            , final Date interactionTime, final DestinationType type, final DestinationTag tag
            , final int defaultsMask, final DefaultConstructorMarker marker) {
        // Example: a defaultsMask of 0xC0 sets both bits, so the given type and tag are ignored
        // and PARKING and NONE are used; 0x40 alone replaces only the type; 0 keeps both
        // arguments. The marker is never read.
        this(id, name, address, coordinates, sourceType, interactionTime
                , (defaultsMask & 0x40) == 0 ? type : DestinationType.PARKING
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


    @Override
    public String toString() {
        // Every field is printed, and null fields appear as "null".
        return "ParkingDestination(id=" + id + ", name=" + name + ", address=" + address + ", coordinates=" + coordinates + ", sourceType=" + sourceType + ", interactionTime=" + interactionTime + ", type=" + type + ", tag=" + tag + ")";
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and any other class, so a GasStationDestination with the same
        // field values is never equal to this.
        if (!(other instanceof ParkingDestination)) {
            return false;
        }
        ParkingDestination parkingDestination = (ParkingDestination) other;
        // areEqual treats two nulls as equal and otherwise calls equals, so fields left null by
        // Gson are compared without a NullPointerException.
        if (!Intrinsics.areEqual((Object) this.id, (Object) parkingDestination.id)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.name, (Object) parkingDestination.name)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.address, (Object) parkingDestination.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coordinates, parkingDestination.coordinates)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceType, parkingDestination.sourceType)) {
            return false;
        }
        // Because the time is compared, two records of the same place with different interaction
        // times are not equal.
        if (!Intrinsics.areEqual(this.interactionTime, parkingDestination.interactionTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, parkingDestination.type)) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, parkingDestination.tag);
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a multiplier of 31, in the same order equals
        // compares them, and a null field adds 0. This keeps equal objects hashing the same; for
        // example, if every field were null the result would be 0.
        return ((((((((id != null ? id.hashCode() : 0) * 31 + (name != null ? name.hashCode() : 0)) * 31 + (address != null ? address.hashCode() : 0)) * 31 + (coordinates != null ? coordinates.hashCode() : 0)) * 31 + (sourceType != null ? sourceType.hashCode() : 0)) * 31 + (interactionTime != null ? interactionTime.hashCode() : 0)) * 31 + (type != null ? type.hashCode() : 0)) * 31 + (tag != null ? tag.hashCode() : 0));
    }
}
