package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.Nullable;

import com.velmeto.api.maps.model.LatLng;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Mutable location holder; every field, including the geolocation and heading, may be null. equals
 * and hashCode read fields that the setters can change, so an instance changed after being stored
 * in a hash-based collection may not be found again.
 */
public class VehicleLocationInfo extends VehicleInfo {

    /**
     * equals compares this through LatLng's own equals, but hashCode hashes it from its latitude
     * and longitude.
     */
    private LatLng geoLocation;
    private String name;
    private String houseNumber;
    private String street;
    private String crossStreet;
    private String city;
    private String country;
    private Integer heading;


    /**
     * Instantiates a new VehicleLocationInfo.
     *
     * @param geoLocation the geo location coordinates
     * @param name the name of the location
     * @param houseNumber the house number of the address
     * @param street the street of the address
     * @param crossStreet the cross street
     * @param city the city of the address
     * @param country the country of the address
     * @param heading the heading
     */
    public VehicleLocationInfo(@Nullable LatLng geoLocation,
                               @Nullable String name,
                               @Nullable String houseNumber,
                               @Nullable String street,
                               @Nullable String crossStreet,
                               @Nullable String city,
                               @Nullable String country,
                               @Nullable Integer heading) {

        this.geoLocation = geoLocation;
        this.name = name;
        this.houseNumber = houseNumber;
        this.street = street;
        this.crossStreet = crossStreet;
        this.city = city;
        this.country = country;
        this.heading = heading;
    }

    /**
     * Gets the geolocation.
     *
     * @return the geolocation
     */
    @Nullable
    public LatLng getGeoLocation() {
        return geoLocation;
    }

    /**
     * Sets the geolocation.
     *
     * @param geoLocation the geolocation
     */
    public void setGeoLocation(@Nullable LatLng geoLocation) {
        this.geoLocation = geoLocation;
    }

    /**
     * Returns the name of the location.
     *
     * @return the name of the location (possibly null)
     */
    @Nullable
    public String getName() {
        return name;
    }

    /**
     * Sets the name of the location.
     *
     * @param name the name of the location
     */
    public void setName(@Nullable String name) {
        this.name = name;
    }

    /**
     * Returns the house number of the location.
     *
     * @return the house number of the location (possibly null)
     */
    @Nullable
    public String getHouseNumber() {
        return houseNumber;
    }

    /**
     * Sets the house number of the location.
     *
     * @param houseNumber the house number of the location
     */
    public void setHouseNumber(@Nullable String houseNumber) {
        this.houseNumber = houseNumber;
    }

    /**
     * Returns the street of the location.
     *
     * @return the street of the location (possibly null)
     */
    @Nullable
    public String getStreet() {
        return street;
    }

    /**
     * Sets the street of the location.
     *
     * @param street the street of the location
     */
    public void setStreet(@Nullable String street) {
        this.street = street;
    }

    /**
     * Returns the cross street.
     *
     * @return the cross street (possibly null)
     */
    @Nullable
    public String getCrossStreet() {
        return crossStreet;
    }

    /**
     * Sets the cross street.
     *
     * @param crossStreet the cross street
     */
    public void setCrossStreet(@Nullable String crossStreet) {
        this.crossStreet = crossStreet;
    }

    /**
     * Returns the city of the location.
     *
     * @return the city of the location (possibly null)
     */
    @Nullable
    public String getCity() {
        return city;
    }

    /**
     * Sets the city of the location.
     *
     * @param city the city of the location
     */
    public void setCity(@Nullable String city) {
        this.city = city;
    }

    /**
     * Returns the country of the location.
     *
     * @return the country of the location (possibly null)
     */
    @Nullable
    public String getCountry() {
        return country;
    }

    /**
     * Sets the country of the location.
     *
     * @param country the country of the location
     */
    public void setCountry(@Nullable String country) {
        this.country = country;
    }

    /**
     * Returns the heading.
     *
     * @return the heading (possibly null)
     */
    @Nullable
    public Integer getHeading() {
        return heading;
    }

    /**
     * Sets the heading.
     *
     * @param heading the heading
     */
    public void setHeading(@Nullable Integer heading) {
        this.heading = heading;
    }

    /**
     * country is left out of both equals and hashCode, so two locations that differ only in
     * country are equal. A field added to one method must also be added to the other.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof VehicleLocationInfo)) {
            return false;
        }

        final VehicleLocationInfo computedObject = (VehicleLocationInfo) obj;

        // Each field pair is compared with propertyCheck, where two nulls match. A
        // NullPointerException thrown while comparing yields false rather than propagating.
        try {
            return (propertyCheck(this.getGeoLocation(), computedObject.getGeoLocation())
                    && propertyCheck(this.getName(), computedObject.getName())
                    && propertyCheck(this.getHouseNumber(), computedObject.getHouseNumber())
                    && propertyCheck(this.getStreet(), computedObject.getStreet())
                    && propertyCheck(this.getCrossStreet(), computedObject.getCrossStreet())
                    && propertyCheck(this.getCity(), computedObject.getCity())
                    && propertyCheck(this.getHeading(), computedObject.getHeading())
            );
        } catch (NullPointerException npe) {
            return false;
        }
    }

    @Override
    public int hashCode() {

        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();

        // a missing geolocation is left out of the hash
        if (getGeoLocation() != null) {
            // Without this guard, the field access would throw a NullPointerException for a
            // location without coordinates.
            hashCodeBuilder.append(getGeoLocation().latitude).append(getGeoLocation().longitude);
        }

        // Unlike the geolocation, null strings and a null heading are passed to hashCodeBuilder as
        // they are rather than skipped; VehicleFuelInfo, by contrast, skips its null fields.
        hashCodeBuilder.append(getName())
                .append(getHouseNumber())
                .append(getStreet())
                .append(getCrossStreet())
                .append(getCity())
                .append(getHeading());

        return hashCodeBuilder.toHashCode();
    }

}
