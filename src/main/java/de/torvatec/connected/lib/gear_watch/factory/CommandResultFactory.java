/*
 * Declares how each reply to the watch is built: one method per reply kind, the vehicle-bound ones
 * taking the vehicle's id, and the not-authenticated and error replies taking the action they
 * answer.
 */
package de.torvatec.connected.lib.gear_watch.factory;

import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;

/** Builds the responses sent back to the watch. */
public interface CommandResultFactory {
    GearResponse createModelChangeResponse();

    GearResponse createInitialSetupResponse();

    GearResponse createResponse(GearAction action);

    GearResponse createSendToVehicleResponse();

    GearResponse createVehicleFinderResponse(String vehicleId);

    GearResponse createVehicleFinderRefreshResponse(String vehicleId);

    GearResponse createFuelStatusResponse(String vehicleId);

    GearResponse createFuelStatusRefreshResponse(String vehicleId);

    GearResponse createNotAuthenticatedResponse(GearAction action);

    GearResponse createErrorResponse(GearAction action);
}
