/*
 * Converts either a journey destination or a gear-watch upcoming trip into a DealerLocation, and
 * both methods require a non-null argument.
 */
package de.torvatec.connected.lib.vehicle.poi;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.DealerLocation;

import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;
import de.torvatec.connected.lib.journey_management.models.Destination;

public interface DestinationMapper {

    DealerLocation fromGearWatchPoi(@NonNull GearUpcomingTrip destination);

    DealerLocation fromDestination(@NonNull Destination destination);
}
