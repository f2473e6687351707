package de.torvatec.connected.lib.apis.gateway.models.learneddestinations;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

/**
 * Representation of a typical Arrival Time network response.
 */
public final class TypicalArrivalTimeNetworkResponse {

    @SerializedName("arrivalLocationId")
    private String arrivalLocationId;

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("arrivalTimes")
    private List<ArrivalTime> arrivalTimes;

    /** Holds the arrival times for a day of the week. */
    public static final class ArrivalTime {
        /**
         * A missing key reads as 0 and cannot be told apart from a sent 0.
         */
        @SerializedName("day")
        private int day;

        @SerializedName("times")
        private List<Date> times;

        public final int getDay() {
            return day;
        }

        public final List<Date> getTimes() {
            return times;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof ArrivalTime) {
                boolean dayEquals = day == ((ArrivalTime) other).day;
                // List equality is element-wise and order-sensitive, so the same times in another
                // order are unequal.
                boolean timesEquals = Intrinsics.areEqual(times, ((ArrivalTime) other).times);
                return dayEquals && timesEquals;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Example: day 2 with null times gives 2*31+0 = 62.
            int result = day;
            result = 31 * result + (times != null
                    ? times.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "ArrivalTime(" + "dayOfTheWeek=" + day + ", times=" + times + ')';
        }
    }

    /**
     * Gets arrival location id.
     *
     * @return the id
     */
    public final String getArrivalLocationId() {
        return arrivalLocationId;
    }

    /**
     * Gets arrival times.
     *
     * @return the arrival times.
     */
    public final List<ArrivalTime> getArrivalTimes() {
        return arrivalTimes;
    }

    /**
     * Default equals override, to compare two objects.
     *
     * @param other the object that will be compared.
     * @return true if this object and the compared one are equal, false if they are not.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypicalArrivalTimeNetworkResponse)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) arrivalLocationId,
                        (Object) ((TypicalArrivalTimeNetworkResponse) other).arrivalLocationId)) {
            return false;
        }
        // Compares the nested lists element-wise through ArrivalTime.equals, so both day and times
        // must match.
        if (!Intrinsics.areEqual(arrivalTimes,
                        ((TypicalArrivalTimeNetworkResponse) other).arrivalTimes)) {
            return false;
        }
        return true;
    }

    /**
     * Default hashCode override.
     *
     * @return the hashcode of this {@link TypicalArrivalTimeNetworkResponse} object.
     */
    @Override
    public int hashCode() {
        // Uses the same fields as equals, with nulls hashing as 0, so equal objects get equal
        // hashes.
        int result = arrivalLocationId != null ? arrivalLocationId.hashCode() : 0;
        result = 31 * result + (arrivalTimes != null
                ? arrivalTimes.hashCode() : 0);
        return result;
    }

    /**
     * Default toString override.
     *
     * @return the String representation of this {@link TypicalArrivalTimeNetworkResponse} object.
     */
    @Override
    public String toString() {
        return "TypicalArrivalTimeNetworkResponse(" + "id=" + arrivalLocationId
                + ", arrivalTimes=" + arrivalTimes + ')';
    }
}
