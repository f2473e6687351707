/*
 * Route that carries data, namely a show flag and a display string; unlike the singleton routes,
 * its instances are compared by value through equals and hashCode.
 */
package de.torvatec.connected.lib.remote360.routes;

import java.util.Objects;

import lombok.Data;

/**
 * Provides the data needed to display the start time of the remote360 capture and the gps coordinates.
 */
@Data
public final class TimeStampAndGeolocationRoute extends Remote360Route {
    private final boolean shouldShow;
    private final String timestampAndGeolocation;

    public TimeStampAndGeolocationRoute(boolean shouldShow, String timestampAndGeolocation) {
        this.shouldShow = shouldShow;
        this.timestampAndGeolocation = timestampAndGeolocation;
    }

    public boolean shouldShow() {
        return shouldShow;
    }

    public String getTimestampAndGeolocation() {
        return timestampAndGeolocation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeStampAndGeolocationRoute)) {
            return false;
        }
        TimeStampAndGeolocationRoute other = (TimeStampAndGeolocationRoute) o;
        // Two routes are equal only when both the flag and the text match; Objects.equals treats
        // two null strings as equal.
        return shouldShow == other.shouldShow
                && Objects.equals(timestampAndGeolocation, other.timestampAndGeolocation);
    }

    @Override
    public int hashCode() {
        // Example: shouldShow true with null text gives 1 * 31 + 0 = 31, and false with null text
        // gives 0, which keeps the hash consistent with equals.
        int result = shouldShow ? 1 : 0;
        return result * 31 + (timestampAndGeolocation != null ? timestampAndGeolocation.hashCode() : 0);
    }
}
