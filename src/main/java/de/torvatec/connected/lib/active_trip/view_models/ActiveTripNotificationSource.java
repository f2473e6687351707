/*
 * Read-only view of one active trip for its notification: the trip, its name and two changing text
 * streams.
 */
package de.torvatec.connected.lib.active_trip.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;

public interface ActiveTripNotificationSource {
    Observable<String> getContentText();

    Observable<String> getShareEtaMessage();

    Trip getTrip();

    String getTripName();
}
