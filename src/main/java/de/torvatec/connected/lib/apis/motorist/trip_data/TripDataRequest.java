/*
 * Copies a map origin and a list of itineraries into a small object tree of Position and Route
 * values that forms the trip data request. Builder, used through the Factory interface, walks
 * every itinerary and every destination in order, turning each LatLng into a Position and each
 * Itinerary into a Route with the same id. The request and its Routes keep the lists they are
 * given by reference, so later changes to those lists show through the getters. Each level's
 * toString nests inside its parent's into one line, such as TripDataRequest(origin=(48.1, 11.5),
 * originType=USER_LOCATION, itineraries=[Route(id=a, destinations=[(48.2, 11.6)])]).
 */
package de.torvatec.connected.lib.apis.motorist.trip_data;

import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.commute_data.Itinerary;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the motorist API's trip data request: where the user starts from and the itineraries
 * to compute drive and walk times for.
 */
public class TripDataRequest {

    private final Position origin;

    private final Origin originType;

    /**
     * Stored as passed, not copied; the Builder hands in a fresh ArrayList it does not keep.
     */
    private final List<Route> itineraries;

    public TripDataRequest(Position origin, Origin originType, List<Route> itineraries) {
        this.origin = origin;
        this.originType = originType;
        this.itineraries = itineraries;
    }

    public Position getOrigin() {
        return origin;
    }

    public Origin getOriginType() {
        return originType;
    }

    public List<Route> getItineraries() {
        return itineraries;
    }

    @Override
    public String toString() {
        return "TripDataRequest(origin=" + origin + ", originType=" + originType + ", itineraries=" + itineraries + ")";
    }

    /**
     * What the start of the route is: the user's position, or the parked car's for the walk from it.
     */
    public enum Origin {
        USER_LOCATION,
        PARKING
    }

    /**
     * A plain latitude/longitude pair, decoupled from the map library's LatLng so the request does
     * not carry that type.
     */
    public static class Position {
        private final double lat;
        private final double lon;

        public Position(double lat, double lon) {
            this.lat = lat;
            this.lon = lon;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        @Override
        public String toString() {
            // For lat 48.1 and lon 11.5 this gives "(48.1, 11.5)", the form that appears inside
            // the Route and request strings.
            return "(" + lat + ", " + lon + ")";
        }
    }

    public static class Route {
        private final String id;
        private final List<Position> destinations;

        public Route(String id, List<Position> destinations) {
            this.id = id;
            this.destinations = destinations;
        }

        public String getId() {
            return id;
        }

        public List<Position> getDestinations() {
            return destinations;
        }

        @Override
        public String toString() {
            return "Route(id=" + id + ", destinations=" + destinations + ")";
        }
    }

    /**
     * Callers that depend on this interface only need create; Builder is the implementation given
     * here.
     */
    public interface Factory {
        TripDataRequest create(LatLng origin, List<Itinerary> itineraries, Origin originType);
    }

    /**
     * Builds the request from the user's position and the itineraries.
     */
    public static class Builder implements Factory {

        @Override
        public TripDataRequest create(LatLng origin, List<Itinerary> itineraries, Origin originType) {
            // One Route per Itinerary, in the same order; an empty itinerary list gives a request
            // with no routes, and a null list throws before the origin is read.
            List<Route> routes = new ArrayList<>(itineraries.size());
            for (Itinerary itinerary : itineraries) {
                // Destinations keep their order, so an itinerary with two destinations becomes a
                // Route with two Positions in that order.
                List<Position> destinations = new ArrayList<>(itinerary.getDestinations().size());
                for (LatLng destination : itinerary.getDestinations()) {
                    destinations.add(new Position(destination.latitude, destination.longitude));
                }
                routes.add(new Route(itinerary.getId(), destinations));
            }
            // The origin is converted last, so a null origin fails only after all routes are
            // built.
            return new TripDataRequest(new Position(origin.latitude, origin.longitude), originType, routes);
        }
    }
}
