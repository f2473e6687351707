/*
 * Creates EventParams for an analytics event, with or without a details source; the event must be
 * non-null.
 */
package de.torvatec.connected.lib.analytics;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;

public interface EventFactory {

    EventParams createEvent(@NonNull AnalyticsEvent event, EventDetailsSource details);

    EventParams createEvent(@NonNull AnalyticsEvent event);
}
