package com.torvatec.remote.remoteCommunication.model.dealer;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The coordinates have no setter, so they come only from the constructor. Name, street and
 * additionalInfo stay null until their setters are called.
 */
public final class DealerLocation {

    @c_2(a = "lat")
    private double latitude;
    @c_2(a = "lon")
    private double longitude;
    @c_2(a = "name")
    private String name;
    @c_2(a = "street")
    private String street;
    @c_2(a = "additionalInfo")
    private String additionalInfo;

    @c_2(a = "phoneNumbers")
    private List<Object> phoneNumbers;

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public DealerLocation(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        // phoneNumbers starts as an empty mutable list, never null after this constructor.
        List numbers = (List) (new ArrayList());
        this.phoneNumbers = numbers;
    }
}
