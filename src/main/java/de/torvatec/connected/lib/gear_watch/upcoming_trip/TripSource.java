package de.torvatec.connected.lib.gear_watch.upcoming_trip;

import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;

/** The next trip as the watch shows it. */
public interface TripSource {
    GearUpcomingTrip getUpcomingTrip();
}
