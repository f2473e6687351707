/*
 * Immutable next destination: coordinates, a DestinationType from COUNTRY down to GEOLOCATION (or
 * UNSPECIFIED), and its name. Unlike NavigationCurrentPosition it has no isValid() check.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationNextDestination extends BaseCarDataValue {

    public enum DestinationType {
        UNSPECIFIED,
        COUNTRY,
        CITY,
        STREET,
        HOUSE_NUMBER,
        GEOLOCATION
    }

    public final double latitude;
    public final double longitude;
    public final DestinationType type;
    public final String name;

    /**
     * Latitude comes before longitude; no range check is made, so out-of-range coordinates are
     * stored as given.
     */
    public NavigationNextDestination(double latitude, double longitude, DestinationType type, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.type = type;
        this.name = name;
    }
}
