package com.sysalio.connected.ui.model;

/**
 * An address that the car's location speller gives, in the parts its speller type fills.
 */
public class AddressInfo {

    /** The kind of location speller: the normal one or one of the two Asian ones. */
    public enum SpellerType {
        NORMAL,
        ASIA_MATRIX,
        ASIA_ROUND
    }

    public String lastName;

    public String firstName;

    public String street;

    public String houseNumber;

    public String crossWay;

    public String zipCode;

    public String city;

    public String specialcity;

    public String district;

    public String province;

    public String country;

    public Double latitude;

    public Double longitude;
}
