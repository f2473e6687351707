/*
 * Creates a VehicleNavigationToDestinationInfo for callers of
 * IVehicleNavigationToDestinationFactory by passing the five nullable navigation values, in the
 * same order, to its constructor.
 */
package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public class VehicleNavigationToDestinationFactory implements IVehicleNavigationToDestinationFactory {

    /**
     * Returns a new object on each call and applies no defaults or checks, so null arguments stay
     * null.
     */
    @Override
    @NonNull
    public VehicleNavigationToDestinationInfo createVehicleNavigationToDestinationInfo(@Nullable Double airDistance,
                                                                                       @Nullable Integer direction,
                                                                                       @Nullable Double distance,
                                                                                       @Nullable Integer remainingTime,
                                                                                       @Nullable Integer routeHandle) {
        return new VehicleNavigationToDestinationInfo(airDistance, direction, distance, remainingTime, routeHandle);
    }
}
