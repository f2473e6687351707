package de.torvatec.connected.lib.telemetry;

import java.util.HashMap;
import java.util.Map;

/**
 * The telemetry event as the event factory builds it and the serializer turns it into a
 * {@link de.torvatec.connected.lib.telemetry.models.TelemetryEvent} for the queue.
 */
public final class Generated {

    private Generated() {
    }

    /** One telemetry event: what happened, when, where, and its named data values. */
    public static class Event2 {
        public String source;
        public long timestamp;
        public Location2 location;
        public String name;
        public short version;
        public Map<String, EventDataValue> data = new HashMap<>();
    }

    public static class Location2 {
        public double latitude;
        public double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }

    /** A data value of an event: a text or a number. */
    public static class EventDataValue {
        private String stringValue;
        private Long longValue;

        public void setStringValue(String value) {
            this.stringValue = value;
            this.longValue = null;
        }

        public void setLongValue(long value) {
            this.longValue = value;
            this.stringValue = null;
        }

        /** The value as text, whichever kind it holds; null when none was set. */
        public String getValue() {
            if (longValue != null) {
                return Long.toString(longValue);
            }
            return stringValue;
        }

        public long getLongValue() {
            return longValue != null ? longValue : 0L;
        }
    }
}
