package de.torvatec.connected.lib.tracking.events;

import de.torvatec.connected.lib.tracking.AnalyticsEvent;
import de.torvatec.connected.lib.tracking.model.AppIdentifier;
import de.torvatec.connected.lib.tracking.model.EventType;

import java.util.Map;

public class AppTrackingEvents extends AnalyticsEvent {
    private transient static boolean[] $jacocoData;

    private Map<String, String> attributes;

    /**
     * Only the attributes built from appIdentifier are stored; eventType and value go straight to
     * dispatchDetails.
     */
    public AppTrackingEvents(AppIdentifier appIdentifier, EventType eventType, String value) {
        boolean[] flags = $jacocoInit();
        flags[0] = true;

        this.attributes = buildAttributes(appIdentifier);
        flags[1] = true;
        // The attributes field is already set when this runs.
        dispatchDetails(eventType, value);
        flags[2] = true;
    }
}
