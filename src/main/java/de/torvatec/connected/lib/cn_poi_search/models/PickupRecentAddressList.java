/*
 * Gson target for stored recent pickup addresses: a JSON object whose recent array holds entries
 * with a name, address parts and coordinates. PickupAddressItemBuilder.parseRecentList reads these
 * back through the getters.
 */
package de.torvatec.connected.lib.cn_poi_search.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PickupRecentAddressList {
    /**
     * Null when the JSON has no recent key, so callers check it before iterating.
     */
    @SerializedName("recent")
    private List<RecentItem> recentItems;

    public List<RecentItem> getRecentItems() {
        return recentItems;
    }

    /**
     * One stored address; a field absent from the JSON stays null for strings and 0.0 for
     * coordinates.
     */
    public static class RecentItem {
        @SerializedName("name")
        private String name;

        @SerializedName("address")
        private String address;

        @SerializedName("provinceName")
        private String provinceName;

        @SerializedName("cityName")
        private String cityName;

        @SerializedName("districtName")
        private String districtName;

        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }


}
