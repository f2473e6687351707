/*
 * Defines two-way conversion between domain Destination and Trip objects and their database rows.
 * The to...Model methods take the two flags to store with the row, and the reverse methods read a
 * row back without them. JourneyDatabaseModelFactory implements it.
 */
package de.torvatec.connected.lib.journey_management.persistence.factory;

import de.torvatec.connected.lib.database.tables.DestinationDatabaseModel;
import de.torvatec.connected.lib.database.tables.TripDatabaseModel;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;

public interface JourneyDatabaseModelMapper {
    Destination toDestination(DestinationDatabaseModel destinationDatabaseModel);

    DestinationDatabaseModel toDestinationModel(Destination destination, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);

    Trip toTrip(TripDatabaseModel tripDatabaseModel);

    TripDatabaseModel toTripModel(Trip trip, boolean needsToBePurged, boolean needsToBeSyncWithTheNetwork);
}
