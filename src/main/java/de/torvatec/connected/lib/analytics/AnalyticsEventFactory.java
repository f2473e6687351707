package de.torvatec.connected.lib.analytics;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.tracking.events.AppTrackingEvents;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AppIdentifier;

public class AnalyticsEventFactory implements EventFactory {

    private AppIdentifier appId;

    /**
     * EventFactory constructor
     */
    public AnalyticsEventFactory(AppIdentifier appId) {
        // Every event this factory creates carries this same app identifier.
        this.appId = appId;
    }


    /**
     * Creates a EventParams from an AnalyticsAction and some EventDetailsSource.
     *
     * @param event
     *          Event of an associated action.
     *
     * @param details
     *          Details object agregating a list of key-value pairs
     *
     * @return {@link EventParams}
     */
    @Override
    public EventParams createEvent(@NonNull AnalyticsEvent event, EventDetailsSource details) {
        // A null details source gives the same result as the single-argument overload: the event
        // is built with null details.
        String eventDetails = (details!=null) ? details.toDetailString() : null;
        return new AppTrackingEvents(appId, event, eventDetails);
    }

    /**
     * Creates a EventParams from an AnalyticsAction.
     *
     * @param event
     *          Event of an associated action.
     *
     * @return {@link EventParams}
     */
    @Override
    public EventParams createEvent(@NonNull AnalyticsEvent event) {
        return new AppTrackingEvents(appId, event, null);
    }
}
