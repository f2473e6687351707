package de.torvatec.connected.lib.journey_management.factories;

import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

import java.util.Date;

/**
 * The trip is built around finalDestination. In TripFactoryImpl, the trip also takes its id and
 * name from that destination.
 */
public interface TripFactory {
    /**
     * Returns a new Trip object to the final destination.
     *
     * @param sourceType         Flow on which the trip has been generated
     * @param startDate          Start date of the trip
     * @param shouldCreateReturn Specify if the trip will be created with or without return destination
     * @return the new trip object
     */
    Trip createTrip(Destination finalDestination, Trip.Creator sourceType, Date startDate, boolean shouldCreateReturn);

}
