package de.torvatec.connected.lib.journey_management.models.trips;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Date;

/**
 * A data class to represent an arrival time.
 */
public final class ArrivalTime {

    /**
     * The date representing the arrival time.
     */
    private final Date date;

    /**
     * The given Date is kept as is and getDate returns that same object, so changing it alters
     * equality and hash.
     */
    public ArrivalTime(Date date) {
        this.date = date;
    }

    public final Date getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArrivalTime)) return false;

        ArrivalTime that = (ArrivalTime) o;

        // Two instances with null dates are equal, so anything built with null equals EMPTY.
        return date != null ? date.equals(that.date) : that.date == null;
    }

    @Override
    public int hashCode() {
        // A null date hashes to 0, consistent with equals treating null dates as equal.
        return date != null ? date.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ArrivalTime(date=" + date + ")";
    }

    /**
     * The companion object of {@link ArrivalTime}.
     */
    public static final class Companion {
        private Companion() {
            //Nothing to do here.
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * A constant representing an ArrivalTime without a date.
     */
    public static final ArrivalTime EMPTY = new ArrivalTime(null);

}
