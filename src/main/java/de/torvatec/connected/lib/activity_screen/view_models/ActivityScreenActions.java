package de.torvatec.connected.lib.activity_screen.view_models;

import de.torvatec.connected.lib.journey_management.models.Trip;

import f.a.n;

import h.o;

/**
 * Screen commands, plus sources of clicks, messages and selected trips.
 */
public interface ActivityScreenActions {
   void dismiss();

   void openUrl(String url);

   void refresh();

   n<o> observeClicks();

   n<String> observeMessages();

   n<Trip> observeTrip();

   void selectTrip(Trip trip);
}
