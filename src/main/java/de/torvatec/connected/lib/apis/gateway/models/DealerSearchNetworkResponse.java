/*
 * Gson fills the fields from the JSON keys named in @SerializedName. getDealers never returns
 * null, and each Dealer combines its two coordinate fields into a LatLng on request.
 */
package de.torvatec.connected.lib.apis.gateway.models;

import com.google.gson.annotations.SerializedName;
import com.velmeto.api.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

/**
 * Response body of the dealer search around a position.
 */
public class DealerSearchNetworkResponse {

    @SerializedName("dealers")
    private List<Dealer> dealers;

    /**
     * @return the dealers found, an empty list when the body has none.
     */
    public List<Dealer> getDealers() {
        // Gson leaves the field null when "dealers" is absent or null. The empty list returned in
        // that case is immutable, so callers must not add to it.
        return dealers == null ? Collections.<Dealer>emptyList() : dealers;
    }

    /**
     * One dealer of the search result.
     */
    public static class Dealer {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("address")
        private StreetAddress address;

        /**
         * The coordinates are primitive doubles, so a missing key reads as 0.0 rather than null,
         * and getCoordinates then gives (0, 0).
         */
        @SerializedName("latitude")
        private double latitude;

        @SerializedName("longitude")
        private double longitude;

        @SerializedName("phone")
        private String phone;

        /**
         * A missing key reads as false for both flags.
         */
        @SerializedName("favorite")
        private boolean favorite;

        @SerializedName("hasOnlineBooking")
        private boolean hasOnlineBooking;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public StreetAddress getAddress() {
            return address;
        }

        public LatLng getCoordinates() {
            // Each call builds a new LatLng from the two stored doubles.
            return new LatLng(latitude, longitude);
        }

        public String getPhone() {
            return phone;
        }

        public boolean isFavorite() {
            return favorite;
        }

        public boolean getHasOnlineBooking() {
            return hasOnlineBooking;
        }
    }
}
