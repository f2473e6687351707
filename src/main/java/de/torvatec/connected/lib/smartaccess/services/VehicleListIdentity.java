/*
 * Returns the vehicle list unchanged; as the mapper given to flattenAsObservable it turns a Single
 * of a list into an Observable of its vehicles.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;

import io.reactivex.functions.Function;

import java.util.List;

enum VehicleListIdentity implements Function<List<SmartAccessVehicle>, List<SmartAccessVehicle>> {

    INSTANCE;

    @Override
    public List<SmartAccessVehicle> apply(List<SmartAccessVehicle> vehicles) throws Exception {
        return vehicles;
    }
}
