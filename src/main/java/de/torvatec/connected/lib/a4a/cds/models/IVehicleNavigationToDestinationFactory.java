package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * All inputs are nullable boxed values, so a missing distance, time or maneuver type can be passed
 * as null. Distances are Double, while times and the maneuver type are Integer.
 */
public interface IVehicleNavigationToDestinationFactory {

    /**
     * Creates a new VehicleNavigationToDestinationInfo object.
     *
     * @param distanceToDestination the distance to the next location
     * @param timeToDestination the time to the next location
     * @param remainingDistance the remaining distance to the final destination
     * @param remainingTime the time to the final destination
     * @param maneuverType the type of maneuver that has to be carried out
     * @return the VehicleNavigationToDestinationInfo object
     */
    @NonNull
    VehicleNavigationToDestinationInfo createVehicleNavigationToDestinationInfo(
            @Nullable Double distanceToDestination,
            @Nullable Integer timeToDestination,
            @Nullable Double remainingDistance,
            @Nullable Integer remainingTime,
            @Nullable Integer maneuverType);
}
