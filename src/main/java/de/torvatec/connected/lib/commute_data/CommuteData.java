/*
 * Holds one itinerary's segments and the totals sent by the server, and derives further totals
 * from the segments on request. Builder turns trip data into an instance: it copies and sorts the
 * segments and maps the API's enums to this class's enums. The getters then sum travel times or
 * distances, optionally over driving segments only, or pick the heaviest traffic level. Fields are
 * final, but the segment list is held by reference; equals and hashCode cover all five fields.
 */
package de.torvatec.connected.lib.commute_data;

import de.torvatec.connected.lib.apis.motorist.trip_data.TripData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Drive and walk data of one itinerary: its segments in route order, the arrival time, the delay
 * and the traffic. EMPTY stands for "no data yet".
 */
public final class CommuteData {

    /**
     * The derived getters all cope with it: getTravelTime, getDrivingTime, getDrivingDistance and
     * getTrafficLevel return null, and getEstimatedTimeToCar returns 0.
     */
    public static final CommuteData EMPTY =
            new CommuteData(null, Collections.<Segment>emptyList(), null, null, null);

    private final String tripId;

    /**
     * Kept as passed, not copied, and it must not be null, because the getters, equals and
     * hashCode all iterate it or call it.
     */
    private final List<Segment> segments;

    /**
     * Arrival time, in seconds from midnight.
     */
    private final Integer eta;

    /**
     * Delay caused by traffic, in seconds.
     */
    private final Long delay;

    private final TrafficLevel trafficLevel;

    public CommuteData(String tripId, List<Segment> segments, Integer eta, Long delay, TrafficLevel trafficLevel) {
        this.tripId = tripId;
        this.segments = segments;
        this.eta = eta;
        this.delay = delay;
        this.trafficLevel = trafficLevel;
    }

    public String getTripId() {
        return tripId;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    public Integer getEta() {
        return eta;
    }

    public Long getDelay() {
        return delay;
    }

    /**
     * The traffic of the whole route; without one from the server, the heaviest of the driving
     * segments'. Null when there is no driving segment.
     */
    public TrafficLevel getTrafficLevel() {
        // A level sent by the server wins, even when a driving segment is heavier.
        if (trafficLevel != null) {
            return trafficLevel;
        }
        TrafficLevel heaviest = null;
        // Example: DRIVING LIGHT, WALKING HEAVY, DRIVING MEDIUM gives MEDIUM, because walking
        // segments and segments without a level are skipped. The comparison uses the declaration
        // order of TrafficLevel, so reordering its constants changes the result.
        for (Segment segment : segments) {
            if (segment.getTravelMode() == TravelMode.DRIVING && segment.getTrafficLevel() != null
                    && (heaviest == null || segment.getTrafficLevel().ordinal() > heaviest.ordinal())) {
                heaviest = segment.getTrafficLevel();
            }
        }
        return heaviest;
    }

    /**
     * Seconds of the whole route with the current traffic, walking included; null without segments.
     */
    public Integer getTravelTime() {
        if (segments.isEmpty()) {
            return null;
        }
        // Adds the traffic-dependent travel times, not the durations: a walk of 120 and a drive of
        // 900 give 1020.
        int sum = 0;
        for (Segment segment : segments) {
            sum += segment.getTravelTime();
        }
        return sum;
    }

    /**
     * Seconds of driving with the current traffic; null without a driving segment.
     */
    public Integer getDrivingTime() {
        // Starting at null rather than 0 tells "no driving segment" apart from driving that takes
        // 0 seconds. For example, WALKING 120, DRIVING 900, DRIVING 300 gives 1200.
        Integer sum = null;
        for (Segment segment : segments) {
            if (segment.getTravelMode() == TravelMode.DRIVING) {
                sum = (sum == null ? 0 : sum) + segment.getTravelTime();
            }
        }
        return sum;
    }

    /**
     * Metres of driving; null without a driving segment.
     */
    public Integer getDrivingDistance() {
        // Same scheme as getDrivingTime, summing metres instead of seconds.
        Integer sum = null;
        for (Segment segment : segments) {
            if (segment.getTravelMode() == TravelMode.DRIVING) {
                sum = (sum == null ? 0 : sum) + segment.getDistance();
            }
        }
        return sum;
    }

    /**
     * Seconds of the walk to the car: the first segment's, if the route starts on foot, else 0.
     */
    public int getEstimatedTimeToCar() {
        // Only the first segment counts; a walk later in the route is not time to the car.
        if (!segments.isEmpty() && segments.get(0).getTravelMode() == TravelMode.WALKING) {
            return segments.get(0).getTravelTime();
        }
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommuteData)) return false;
        CommuteData that = (CommuteData) o;
        // Compares the stored trafficLevel field, not getTrafficLevel. An instance with a server
        // level and one without are therefore unequal, even when the fallback would give the same
        // level.
        return (tripId != null ? tripId.equals(that.tripId) : that.tripId == null)
                && segments.equals(that.segments)
                && (eta != null ? eta.equals(that.eta) : that.eta == null)
                && (delay != null ? delay.equals(that.delay) : that.delay == null)
                && trafficLevel == that.trafficLevel;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash alike.
        int result = tripId != null ? tripId.hashCode() : 0;
        result = 31 * result + segments.hashCode();
        result = 31 * result + (eta != null ? eta.hashCode() : 0);
        result = 31 * result + (delay != null ? delay.hashCode() : 0);
        result = 31 * result + (trafficLevel != null ? trafficLevel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CommuteData(tripId=" + tripId + ", segments=" + segments + ", eta=" + eta + ", delay=" + delay
                + ", trafficLevel=" + trafficLevel + ")";
    }

    public enum TravelMode {
        DRIVING,
        WALKING
    }

    /**
     * The declaration order ranks severity, lightest first, for getTrafficLevel's fallback.
     */
    public enum TrafficLevel {
        LIGHT,
        MEDIUM,
        HEAVY
    }

    /**
     * One leg of the route.
     */
    public static final class Segment {

        private final TravelMode travelMode;

        /**
         * Seconds without traffic.
         */
        private final int duration;

        /**
         * Metres.
         */
        private final int distance;

        private final TrafficLevel trafficLevel;

        /**
         * Seconds with the current traffic.
         */
        private final int travelTime;

        public Segment(TravelMode travelMode, int duration, int distance, TrafficLevel trafficLevel, int travelTime) {
            this.travelMode = travelMode;
            this.duration = duration;
            this.distance = distance;
            this.trafficLevel = trafficLevel;
            this.travelTime = travelTime;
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
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Segment)) return false;
            Segment that = (Segment) o;
            return travelMode == that.travelMode && duration == that.duration && distance == that.distance
                    && trafficLevel == that.trafficLevel && travelTime == that.travelTime;
        }

        @Override
        public int hashCode() {
            int result = travelMode != null ? travelMode.hashCode() : 0;
            result = 31 * result + duration;
            result = 31 * result + distance;
            result = 31 * result + (trafficLevel != null ? trafficLevel.hashCode() : 0);
            result = 31 * result + travelTime;
            return result;
        }

        @Override
        public String toString() {
            return "Segment(travelMode=" + travelMode + ", duration=" + duration + ", distance=" + distance
                    + ", trafficLevel=" + trafficLevel + ", travelTime=" + travelTime + ")";
        }
    }

    public interface Factory {
        CommuteData create(TripData tripData);
    }

    /**
     * Makes commute data from the motorist API's trip data: segments sorted by their index, the
     * API's travel modes and traffic levels mapped to this class's.
     */
    public static final class Builder implements Factory {

        @Override
        public CommuteData create(TripData tripData) {
            // Copying into a new list keeps the sort from changing the trip data's own list. A
            // null list becomes empty, which gives commute data without segments.
            List<TripData.TripSegment> tripSegments = new ArrayList<>();
            if (tripData.getSegments() != null) {
                tripSegments.addAll(tripData.getSegments());
            }
            // Collections.sort is stable, so segments that the comparator ranks equal keep the
            // order they arrived in.
            Collections.sort(tripSegments, new SegmentOrderComparator<TripData.TripSegment>());
            List<Segment> segments = new ArrayList<>(tripSegments.size());
            for (TripData.TripSegment tripSegment : tripSegments) {
                segments.add(new Segment(toTravelMode(tripSegment.getTravelMode()), tripSegment.getDuration(),
                        tripSegment.getDistance(), toTrafficLevel(tripSegment.getTrafficLevel()),
                        tripSegment.getTravelTime()));
            }
            // The route's level is mapped from the trip's own level; when that maps to null,
            // getTrafficLevel falls back to the driving segments.
            return new CommuteData(tripData.getId(), segments, tripData.getEta(), tripData.getDelay(),
                    toTrafficLevel(tripData.getTrafficLevel()));
        }

        private static TravelMode toTravelMode(TripData.TravelMode travelMode) {
            // A null mode stays null, and such a segment counts as neither driving nor walking in
            // the getters.
            if (travelMode == null) {
                return null;
            }
            // The lookup table, indexed by the API enum's ordinal, selects the case; any value
            // without a case yields null.
            switch (CommuteDataWhenMappings.$SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TravelMode[travelMode.ordinal()]) {
                case 1:
                    return TravelMode.DRIVING;
                case 2:
                    return TravelMode.WALKING;
                default:
                    return null;
            }
        }

        private static TrafficLevel toTrafficLevel(TripData.TrafficLevel trafficLevel) {
            // As in toTravelMode, null and values without a case yield null, which leaves that
            // segment out of getTrafficLevel's comparison.
            if (trafficLevel == null) {
                return null;
            }
            switch (CommuteDataWhenMappings.$SwitchMap$de$bmw$connected$lib$apis$motorist$models$TripData$TrafficLevel[trafficLevel.ordinal()]) {
                case 1:
                    return TrafficLevel.LIGHT;
                case 2:
                    return TrafficLevel.MEDIUM;
                case 3:
                    return TrafficLevel.HEAVY;
                default:
                    return null;
            }
        }
    }
}
