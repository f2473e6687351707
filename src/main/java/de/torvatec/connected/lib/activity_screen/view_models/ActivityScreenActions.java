/*
 * Pairs commands the activity screen can issue with Observable streams it subscribes to for
 * clicks, text messages and trips.
 */
package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;

import io.reactivex.Observable;

import kotlin.Unit;

public interface ActivityScreenActions {
   void dismiss();

   void openUrl(String url);

   void refresh();

   Observable<Unit> observeClicks();

   Observable<String> observeMessages();

   Observable<Trip> observeTrip();

   void selectTrip(Trip trip);
}
