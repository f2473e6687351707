package de.torvatec.connected.lib.apis.google_places;

import com.google.gson.annotations.SerializedName;
import com.velmeto.api.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

/**
 * Response body of the Places nearby search: the places found, nearest first.
 */
public class GooglePlacesResponse {

    @SerializedName("results")
    private List<GooglePlacesLocation> locations;

    /**
     * @return the places found, an empty list when the body has none.
     */
    public List<GooglePlacesLocation> getLocations() {
        return locations == null ? Collections.<GooglePlacesLocation>emptyList() : locations;
    }

    /**
     * One place of the search result.
     */
    public static class GooglePlacesLocation {

        @SerializedName("place_id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("vicinity")
        private String address;

        @SerializedName("geometry")
        private Geometry geometry;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }

        public LatLng coordinates() {
            return new LatLng(geometry.location.lat, geometry.location.lng);
        }
    }

    static class Geometry {

        @SerializedName("location")
        Location location;
    }

    static class Location {

        @SerializedName("lat")
        double lat;

        @SerializedName("lng")
        double lng;
    }
}
