/*
 * An Rx predicate that accepts a SmartAccessVehicle whose VIN equals the one fixed at
 * construction; equals is used, so case and spacing must match exactly.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;

import io.reactivex.functions.Predicate;

class VinMatcher<T> implements Predicate<SmartAccessVehicle> {
    final String vin;

    VinMatcher(final String vin) {
        this.vin = vin;
    }

    @Override
    public boolean test(final SmartAccessVehicle vehicle) throws Exception {
        return vin.equals(vehicle.getVin());
    }
}
