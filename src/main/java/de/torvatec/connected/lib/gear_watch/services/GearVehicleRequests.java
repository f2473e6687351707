/*
 * Same command set as GearVehicleCommands, but every command method returns void, so all outcomes,
 * including finder and fuel status lookups, arrive only through the Observable from getResults.
 */
package de.torvatec.connected.lib.gear_watch.services;

import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;

import io.reactivex.Observable;

public interface GearVehicleRequests {

    void sendDestination(GearRequest sendToVehicleRequest);

    void findVehicle(GearRequest vehicleFinderRequest);

    void refreshVehicleFinder(GearRequest vehicleFinderRequest);

    void getFuelStatus(GearRequest fuelStatusRequest);

    void refreshFuelStatus(GearRequest fuelStatusRequest);

    Observable<GearResponse> getResults();
}
