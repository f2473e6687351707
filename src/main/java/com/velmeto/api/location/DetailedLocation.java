/*
 * A Location that also carries address parts and a POI name. It can only be built through Builder,
 * whose setters write straight into the one instance that build returns.
 */
package com.velmeto.api.location;

import android.location.Location;

/**
 * A location fix with the address it lies at, as the AMap location client reports it.
 */
public class DetailedLocation extends Location {
    private String country;
    private String province;
    private String city;
    private String district;
    private String street;
    private String address;
    private String addressDetail;
    private String poiName;

    /**
     * Private, so Builder is the only way to create one.
     */
    private DetailedLocation() {
        super("");
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiName() {
        return poiName;
    }

    /**
     * Each Builder fills a single DetailedLocation in place, and build returns that same object;
     * calling setters after build changes the location already returned, and calling build again
     * returns the same instance.
     */
    public static class Builder {
        private final DetailedLocation location = new DetailedLocation();

        public Builder country(String country) { location.country = country; return this; }
        public Builder province(String province) { location.province = province; return this; }
        public Builder city(String city) { location.city = city; return this; }
        public Builder district(String district) { location.district = district; return this; }
        public Builder street(String street) { location.street = street; return this; }
        public Builder address(String address) { location.address = address; return this; }
        public Builder addressDetail(String addressDetail) { location.addressDetail = addressDetail; return this; }
        public Builder poiName(String poiName) { location.poiName = poiName; return this; }

        /**
         * Only latitude and longitude of the Location part are set here; every other Location
         * field keeps what the Location constructor gave it.
         */
        public Builder latlng(double latitude, double longitude) {
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return this;
        }

        public DetailedLocation build() {
            return location;
        }
    }
}
