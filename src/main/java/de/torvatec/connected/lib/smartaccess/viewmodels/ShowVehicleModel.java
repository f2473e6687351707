/*
 * Maps a vehicle to a ShowVehicleInfoRoute that carries the vehicle model; the master activation
 * view model applies it through INSTANCE to each vehicle it receives.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.routes.ShowVehicleInfoRoute;

import io.reactivex.functions.Function;

final class ShowVehicleModel implements Function<SmartAccessVehicle, ShowVehicleInfoRoute> {
    public static final ShowVehicleModel INSTANCE;

    @Override
    public ShowVehicleInfoRoute apply(SmartAccessVehicle vehicle) {
        return toVehicleModel(vehicle);
    }

    public final ShowVehicleInfoRoute toVehicleModel(SmartAccessVehicle vehicle) {
        // getModel is called directly on the argument, so a null vehicle throws here.
        return new ShowVehicleInfoRoute(vehicle.getModel(), null, null, null, 14, null);
    }

    static {
        INSTANCE = new ShowVehicleModel();
    }

}
