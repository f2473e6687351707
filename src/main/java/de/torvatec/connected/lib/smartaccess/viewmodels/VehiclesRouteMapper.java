/*
 * Wraps the loaded list of smart access vehicles into the route that shows them. The overview view
 * model applies it to each replayed package group load, so every subscriber gets one route per
 * list.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessVehicles;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewRoute;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import io.reactivex.functions.Function;

import java.util.List;

enum VehiclesRouteMapper implements Function<List<SmartAccessVehicle>, SmartAccessOverviewRoute> {

    INSTANCE;

    @Override
    public final SmartAccessOverviewRoute apply(List<SmartAccessVehicle> vehicles) {
        return new ShowSmartAccessVehicles(vehicles);
    }
}
