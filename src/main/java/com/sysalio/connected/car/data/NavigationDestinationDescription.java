/*
 * Immutable address of the destination, field for field the same as
 * NavigationCurrentPositionDescription but a distinct type.
 */
package com.sysalio.connected.car.data;

import com.sysalio.connected.car.BaseCarDataValue;

/**
 * A car data (CDS) value as CarDataConverter builds it from the car's JSON.
 */
public class NavigationDestinationDescription extends BaseCarDataValue {

    public final String street;
    public final String houseNumber;
    public final String crossStreet;
    public final String city;
    public final String country;

    /**
     * Five String parameters in a fixed order; a mix-up is not caught by the compiler, and nulls
     * are kept.
     */
    public NavigationDestinationDescription(String street, String houseNumber, String crossStreet, String city, String country) {
        this.street = street;
        this.houseNumber = houseNumber;
        this.crossStreet = crossStreet;
        this.city = city;
        this.country = country;
    }
}
