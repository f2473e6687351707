/*
 * Contract for handling watch vehicle commands: the finder and fuel status lookups return a
 * GearResponse directly, while sending a destination and the refreshes return nothing and report
 * through the getResults stream.
 */
package de.torvatec.connected.lib.gear_watch.services;

import de.torvatec.connected.lib.gear_watch.request.GearRequest;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;

import io.reactivex.Observable;

public interface GearVehicleCommands {

    void sendDestination(GearRequest sendToVehicleRequest);

    GearResponse findVehicle(GearRequest vehicleFinderRequest);

    void refreshVehicleFinder(GearRequest vehicleFinderRequest);

    GearResponse getFuelStatus(GearRequest fuelStatusRequest);

    void refreshFuelStatus(GearRequest fuelStatusRequest);

    Observable<GearResponse> getResults();
}
