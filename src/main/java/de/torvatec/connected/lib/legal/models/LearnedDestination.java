/*
 * Holds a destination the server learned, with typical arrival times grouped by weekday, and
 * builds one from two network responses. The builder takes name and address from the destination
 * response and turns each server day number into a Day, dropping numbers it cannot map. equals and
 * hashCode use all three fields and treat nulls as matching values, so instances compare by
 * content in sets and maps.
 */
package de.torvatec.connected.lib.legal.models;

import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.LearnedDestinationNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.models.learneddestinations.TypicalArrivalTimeNetworkResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A place the server learned from the user's trips, with the times of day the user typically
 * arrives there, day by day.
 */
public class LearnedDestination {

    private String name;

    private String address;

    /**
     * Stored as given, not copied; lists made by the builder are never null but may be empty.
     */
    private List<ArrivalTimes> arrivalTimes;

    public LearnedDestination(String name, String address, List<ArrivalTimes> arrivalTimes) {
        this.name = name;
        this.address = address;
        this.arrivalTimes = arrivalTimes;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public List<ArrivalTimes> getArrivalTimes() {
        return arrivalTimes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LearnedDestination)) return false;
        LearnedDestination that = (LearnedDestination) o;
        // List equality is element by element in order, so the same arrival times in another order
        // make two destinations unequal.
        return (name != null ? name.equals(that.name) : that.name == null)
                && (address != null ? address.equals(that.address) : that.address == null)
                && (arrivalTimes != null ? arrivalTimes.equals(that.arrivalTimes) : that.arrivalTimes == null);
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the multiplier 31, a null field counting
        // as 0, so equal objects always hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (arrivalTimes != null ? arrivalTimes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LearnedDestination(name=" + name + ", address=" + address + ", arrivalTimes=" + arrivalTimes + ")";
    }

    /**
     * The typical arrival times on one day of the week.
     */
    public static class ArrivalTimes {

        private Day day;

        private List<Date> times;

        public ArrivalTimes(Day day, List<Date> times) {
            this.day = day;
            this.times = times;
        }

        public Day getDay() {
            return day;
        }

        public List<Date> getTimes() {
            return times;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ArrivalTimes)) return false;
            ArrivalTimes that = (ArrivalTimes) o;
            // Day is an enum, so == compares the constants directly and two null days also match.
            return day == that.day && (times != null ? times.equals(that.times) : that.times == null);
        }

        @Override
        public int hashCode() {
            return 31 * (day != null ? day.hashCode() : 0) + (times != null ? times.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ArrivalTimes(day=" + day + ", times=" + times + ")";
        }

        /**
         * Days of the week; the server numbers them from 1 (Monday) to 7 (Sunday).
         */
        public enum Day {
            MONDAY,
            TUESDAY,
            WEDNESDAY,
            THURSDAY,
            FRIDAY,
            SATURDAY,
            SUNDAY;

            /**
             * The day for the server's number, or null for a number outside 1 to 7.
             */
            public static Day fromNumber(int number) {
                // Example: 1 gives values()[0], MONDAY, and 7 gives SUNDAY; 0 or 8 gives null
                // instead of an index error. The mapping depends on the constants staying in
                // Monday-to-Sunday order.
                return number >= 1 && number <= 7 ? values()[number - 1] : null;
            }
        }
    }

    /**
     * Joins a learned destination with its typical arrival times.
     */
    public static class LearnedDestinationBuilder {

        /**
         * Without arrival times (none matched the destination) the list is empty; days the server
         * numbers outside 1 to 7 are left out.
         */
        public LearnedDestination build(LearnedDestinationNetworkResponse destination,
                TypicalArrivalTimeNetworkResponse typicalArrivalTimes) {
            List<ArrivalTimes> arrivalTimes = new ArrayList<>();
            // A null response or a null list leaves arrivalTimes empty, so the result never holds
            // a null list.
            if (typicalArrivalTimes != null && typicalArrivalTimes.getArrivalTimes() != null) {
                for (TypicalArrivalTimeNetworkResponse.ArrivalTime arrivalTime : typicalArrivalTimes.getArrivalTimes()) {
                    // Example: a server day of 3 becomes WEDNESDAY, while a day of 9 gives null
                    // and that entry is skipped.
                    ArrivalTimes.Day day = ArrivalTimes.Day.fromNumber(arrivalTime.getDay());
                    if (day != null) {
                        List<Date> times = arrivalTime.getTimes();
                        // Null times become an empty list, so getTimes on a built entry never
                        // returns null.
                        arrivalTimes.add(new ArrivalTimes(day, times != null ? times : Collections.<Date>emptyList()));
                    }
                }
            }
            // destination has no null check, so a null destination throws a NullPointerException
            // here.
            return new LearnedDestination(destination.getName(), destination.getAddress(), arrivalTimes);
        }
    }
}
