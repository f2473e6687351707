package de.torvatec.connected.lib.apis.motorist.trip_data;

import java.util.List;

/**
 * The motorist API's answer for one itinerary of a trip data request: the route's segments with
 * their travel mode, duration, distance and traffic, the arrival time and the delay.
 */
public class TripData {

    /**
     * The id of the itinerary this answer is for (the trip's id, if the request named one).
     */
    private String id;

    /**
     * Arrival time, in seconds from midnight.
     */
    private Integer eta;

    /**
     * Delay caused by traffic, in seconds.
     */
    private Long delay;

    private TrafficLevel trafficLevel;

    private List<TripSegment> segments;

    public TripData(String id, Integer eta, Long delay, TrafficLevel trafficLevel, List<TripSegment> segments) {
        this.id = id;
        this.eta = eta;
        this.delay = delay;
        this.trafficLevel = trafficLevel;
        this.segments = segments;
    }

    public String getId() {
        return id;
    }

    public Integer getEta() {
        return eta;
    }

    public Long getDelay() {
        return delay;
    }

    public TrafficLevel getTrafficLevel() {
        return trafficLevel;
    }

    public List<TripSegment> getSegments() {
        return segments;
    }

    @Override
    public String toString() {
        return "TripData(id=" + id + ", eta=" + eta + ", delay=" + delay + ", trafficLevel=" + trafficLevel
                + ", segments=" + segments + ")";
    }

    public enum TravelMode {
        DRIVING,
        WALKING
    }

    public enum TrafficLevel {
        LIGHT,
        MEDIUM,
        HEAVY
    }

    /**
     * One leg of the route; index gives its place in the route.
     */
    public static class TripSegment {

        private int index;

        private TravelMode travelMode;

        /**
         * Seconds without traffic.
         */
        private int duration;

        /**
         * Metres.
         */
        private int distance;

        private TrafficLevel trafficLevel;

        /**
         * Seconds with the current traffic.
         */
        private int travelTime;

        public TripSegment(int index, TravelMode travelMode, int duration, int distance, TrafficLevel trafficLevel,
                int travelTime) {
            this.index = index;
            this.travelMode = travelMode;
            this.duration = duration;
            this.distance = distance;
            this.trafficLevel = trafficLevel;
            this.travelTime = travelTime;
        }

        public int getIndex() {
            return index;
        }

        public TravelMode getTravelMode() {
            return travelMode;
        }

        public int getDuration() {
            return duration;
        }

        public int getDistance() {
            return distance;
        }

        public TrafficLevel getTrafficLevel() {
            return trafficLevel;
        }

        public int getTravelTime() {
            return travelTime;
        }

        @Override
        public String toString() {
            return "TripSegment(index=" + index + ", travelMode=" + travelMode + ", duration=" + duration
                    + ", distance=" + distance + ", trafficLevel=" + trafficLevel + ", travelTime=" + travelTime + ")";
        }
    }
}
