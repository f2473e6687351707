// Stand-in for the Application Insights Android SDK's TelemetryClient
// (com.microsoft.applicationinsights.library), which no registry serves: it sends nothing and
// records each event it is given, with the user id that the shared telemetry context held then.
package com.microsoft.applicationinsights.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TelemetryClient {
    private static final TelemetryClient INSTANCE = new TelemetryClient();

    private final List<Event> trackedEvents = new ArrayList<>();

    protected TelemetryClient() {
    }

    public static TelemetryClient getInstance() {
        return INSTANCE;
    }

    public synchronized void trackEvent(String eventName, Map<String, String> properties) {
        Map<String, String> copy = properties == null ? null : new HashMap<>(properties);
        String userId = ApplicationInsights.getTelemetryContext().getAuthenticatedUserId();
        trackedEvents.add(new Event(eventName, copy, userId));
    }

    /** The events tracked so far, oldest first. */
    public synchronized List<Event> getTrackedEvents() {
        return new ArrayList<>(trackedEvents);
    }

    /** One tracked event. */
    public static final class Event {
        public final String name;
        public final Map<String, String> properties;
        public final String authenticatedUserId;

        Event(String name, Map<String, String> properties, String authenticatedUserId) {
            this.name = name;
            this.properties = properties;
            this.authenticatedUserId = authenticatedUserId;
        }
    }
}
