/*
 * Holds one row of a pickup address list: the row kind as a PickupItemType and the row's
 * AddressDetails. AddressDetails is mapped to JSON by Gson through its @SerializedName keys, so
 * the stored form, such as {"name":"Home","cityName":"X","latitude":"31.2"}, depends on those
 * annotations rather than on the field names. Coordinates are kept as strings and pass through
 * unchanged. The row's two fields are final, while AddressDetails can be changed through its
 * setters.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import com.google.gson.annotations.SerializedName;

/**
 * A row of the pickup address list: a section title, the user's current location, or a recent
 * or searched address.
 */
public class PickupAddressItem {

    private final AddressDetails addressDetails;

    private final PickupItemType type;

    public PickupAddressItem(AddressDetails addressDetails, PickupItemType type) {
        this.addressDetails = addressDetails;
        this.type = type;
    }

    public AddressDetails getAddressDetails() {
        return addressDetails;
    }

    public PickupItemType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PickupAddressItem(addressDetails=" + addressDetails + ", type=" + type + ")";
    }

    /**
     * The kinds of rows; a row's ordinal is its view type in the list.
     */
    public enum PickupItemType {
        /**
         * With view type equal to ordinal, CURRENT_LOCATION_TITLE is 0 and RECENT_LIST_ITEM is 3;
         * reordering or inserting constants changes these numbers.
         */
        CURRENT_LOCATION_TITLE,
        CURRENT_LOCATION_ITEM,
        RECENT_LIST_TITLE,
        RECENT_LIST_ITEM
    }

    /**
     * The address of a row, stored as JSON in the recent addresses list (the names are the ones the
     * recent list reads back).
     */
    public static class AddressDetails {

        @SerializedName("name")
        private String name;

        @SerializedName("address")
        private String address;

        /**
         * The JSON key cityName fills the field city; if the annotation changes, JSON stored under
         * the old key no longer fills this field, whereas renaming the field has no such effect.
         */
        @SerializedName("cityName")
        private String city;

        @SerializedName("provinceName")
        private String province;

        @SerializedName("districtName")
        private String district;

        /**
         * The constructor takes no street, so it stays null until setStreet is called or Gson
         * fills it from JSON.
         */
        @SerializedName("street")
        private String street;

        /**
         * Latitude and longitude are strings, so no number format or range is enforced here.
         */
        @SerializedName("latitude")
        private String latitude;

        @SerializedName("longitude")
        private String longitude;

        /**
         * The parameters run name, address, city, province, district, then latitude before
         * longitude; mixing up the two coordinate strings is not detected because they share a
         * type.
         */
        public AddressDetails(String name, String address, String city, String province, String district,
                String latitude, String longitude) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.province = province;
            this.district = district;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * district has no setter, so after construction only Gson, which sets fields by
         * reflection, can change it.
         */
        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        @Override
        public String toString() {
            // street is not included in this text.
            return "AddressDetails(name=" + name + ", address=" + address + ", city=" + city + ", province="
                    + province + ", district=" + district + ", latitude=" + latitude + ", longitude=" + longitude + ")";
        }
    }
}
