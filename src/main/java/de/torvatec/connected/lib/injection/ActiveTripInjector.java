/*
 * Groups injection for the active trip screen, the trip sharing screen and the active trip
 * notification service under one interface.
 */
package de.torvatec.connected.lib.injection;

import de.torvatec.connected.lib.active_trip.services.android.ActiveTripNotificationService;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.share_live_trip.views.ShareTripActivity;

public interface ActiveTripInjector {

    void inject(ActiveTripActivity activeTripActivity);

    void inject(ShareTripActivity shareTripActivity);

    /**
     * A service rather than a screen is injected here, and its overload is chosen by argument type
     * like the others.
     */
    void inject(ActiveTripNotificationService activeTripNotificationService);

}
