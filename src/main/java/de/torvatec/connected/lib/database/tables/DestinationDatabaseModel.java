package de.torvatec.connected.lib.database.tables;

import java.util.Date;

/**
 * Database model of a destination.
 */
public class DestinationDatabaseModel {
    /**
     * Every field starts as null until its setter is called.
     */
    public DestinationDatabaseModel() {

    }

    /**
     * Return the identifier of the destination.
     *
     * @return the identifier of the destination.
     */
    public String getDestinationId() {
        return destinationId;
    }

    /**
     * Set the identifier of the destination.
     *
     * @param destinationId the identifier of the destination.
     */
    public void setDestinationId(final String destinationId) {
        this.destinationId = destinationId;
    }

    /**
     * Return the name of the destination.
     *
     * @return the name of the destination.
     */
    public String getName() {
        return name;
    }

    /**
     * Set the name of the destination.
     *
     * @param name the name of the destination.
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Return the address of the destination.
     *
     * @return the address of the destination.
     */
    public String getAddress() {
        return address;
    }

    /**
     * Set the address of the destination.
     *
     * @param address the address of the destination.
     */
    public void setAddress(final String address) {
        this.address = address;
    }

    /**
     * Return the latitude coordinate of the destination.
     *
     * @return the latitude coordinate of the destination.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * Set the latitude coordinate of the destination.
     *
     * @param latitude the latitude coordinate of the destination.
     */
    public void setLatitude(final Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Return the longitude coordinate of the destination.
     *
     * @return the longitude coordinate of the destination.
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * Set the longitude coordinate of the destination.
     *
     * @param longitude the longitude coordinate of the destination.
     */
    public void setLongitude(final Double longitude) {
        this.longitude = longitude;
    }

    /**
     * Return the time of the interaction with the destination.
     *
     * @return the time of the interaction with the destination.
     */
    public Date getInteractionTime() {
        // Returns the stored Date instance itself, so changes a caller makes to it change this
        // model.
        return interactionTime;
    }

    /**
     * Set the time of the interaction with the destination.
     *
     * @param interactionTime the time of the interaction with the destination.
     */
    public void setInteractionTime(final Date interactionTime) {
        // The reference is kept as given, so later changes to the passed Date show up here.
        this.interactionTime = interactionTime;
    }

    /**
     * Return the source type of the destination.
     *
     * @return the source type of the destination.
     */
    public String getSourceType() {
        return sourceType;
    }

    /**
     * Set the source type of the destination.
     *
     * @param sourceType the source type of the destination.
     */
    public void setSourceType(final String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * Return the destination type.
     *
     * @return the destination type.
     */
    public String getType() {
        return type;
    }

    /**
     * Set the destination type.
     *
     * @param type the destination type.
     */
    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Return the tag.
     *
     * @return the tag.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Set the tag.
     *
     * @param tag the tag.
     */

    public void setTag(final String tag) {
        this.tag = tag;
    }

    /**
     * Return if this destination needs to be purged.
     *
     * @return if this destination needs to be purged.
     */
    public Boolean getNeedsToBePurged() {
        return needsToBePurged;
    }

    /**
     * Set if this destination needs to be purged.
     *
     * @param needsToBePurged if this destination needs to be purged.
     */
    public void setNeedsToBePurged(final Boolean needsToBePurged) {
        this.needsToBePurged = needsToBePurged;
    }

    /**
     * Return if this destination needs to be synced with the network.
     *
     * @return if this destination needs to be synced with the network.
     */
    public Boolean getNeedsToBeSyncWithTheNetwork() {
        return needsToBeSyncWithTheNetwork;
    }

    /**
     * Set if this destination needs to be synced with the network.
     *
     * @param needsToBeSyncWithTheNetwork if this destination needs to be synced with the network.
     */
    public void setNeedsToBeSyncWithTheNetwork(final Boolean needsToBeSyncWithTheNetwork) {
        this.needsToBeSyncWithTheNetwork = needsToBeSyncWithTheNetwork;
    }

    /**
     * These fields are package-private, so code in this package can read and write them directly
     * without the accessors.
     */
    String destinationId;
    String type;
    String sourceType;
    String name;
    String address;
    /**
     * latitude and longitude are boxed and may be null. Unboxing a null to double throws
     * NullPointerException.
     */
    Double latitude;
    Double longitude;
    Date interactionTime;
    String tag;
    /**
     * Both flags are Boolean, so null is distinct from false. Callers that unbox a null flag get
     * NullPointerException.
     */
    Boolean needsToBePurged;
    Boolean needsToBeSyncWithTheNetwork;
}
