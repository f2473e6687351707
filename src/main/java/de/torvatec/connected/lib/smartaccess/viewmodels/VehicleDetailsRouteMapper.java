/*
 * Maps a tapped vehicle VIN to the vehicle details screen route; the single enum instance is a
 * stateless RxJava function.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleDetailsScreenRoute;
import io.reactivex.functions.Function;

enum VehicleDetailsRouteMapper implements Function<String, SmartAccessVehicleDetailsScreenRoute> {

    INSTANCE;

    @Override
    public final SmartAccessVehicleDetailsScreenRoute apply(String vin) {
        return new SmartAccessVehicleDetailsScreenRoute(vin);
    }
}
