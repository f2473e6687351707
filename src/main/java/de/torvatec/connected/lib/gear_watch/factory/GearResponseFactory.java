/*
 * Wraps payloads from a GearFactory into GearResponse objects tagged with an action and a result
 * status. Model-change and initial-setup responses both carry the general payload. Vehicle-finder
 * responses carry a location payload, and fuel-status responses carry a fuel payload, for the
 * given vehicle id. The send-to-vehicle and generic responses carry no payload. Every method that
 * builds data sets SUCCESS itself, so failures come only through the not-authenticated and error
 * methods, which echo the caller's action with no payload.
 */
package de.torvatec.connected.lib.gear_watch.factory;

import de.torvatec.connected.lib.gear_watch.models.GearAction;
import de.torvatec.connected.lib.gear_watch.models.GearPayload;
import de.torvatec.connected.lib.gear_watch.response.GearResponse;
import de.torvatec.connected.lib.gear_watch.response.GearResponseStatus;

/**
 * <p>
 * Specifies a factory for creating Gear response models.
 * </p>
 */
public class GearResponseFactory implements CommandResultFactory
{

    /**
     * Only the payload-bearing methods use this; createResponse, createSendToVehicleResponse,
     * createNotAuthenticatedResponse and createErrorResponse work without it.
     */
    private GearFactory payloadFactory;

    public GearResponseFactory(GearFactory payloadFactory)
    {
        this.payloadFactory = payloadFactory;
    }

    @Override
    public GearResponse createModelChangeResponse()
    {
        final GearPayload payload = payloadFactory.createPayload();

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.MODEL_CHANGE);
        response.setPayload(payload);

        return response;
    }

    @Override
    public GearResponse createInitialSetupResponse()
    {
        final GearPayload payload = payloadFactory.createPayload();

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.INITIAL_SETUP);
        response.setPayload(payload);

        return response;
    }

    /**
     * Generic success reply for an action that needs no data back; the action passes through as
     * given, including null, since nothing checks it.
     */
    @Override
    public GearResponse createResponse(GearAction action)
    {
        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(action);
        response.setPayload(null);

        return response;
    }

    @Override
    public GearResponse createSendToVehicleResponse()
    {
        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.SEND_TO_VEHICLE);
        response.setPayload(null);
        return response;
    }

    /**
     * The vehicle id goes straight to createLocationPayload; the finder and refresh variants build
     * the same kind of payload and differ only in the action tag, VEHICLE_FINDER versus
     * VEHICLE_FINDER_REFRESH.
     */
    @Override
    public GearResponse createVehicleFinderResponse(String vehicleId)
    {
        final GearPayload payload = payloadFactory.createLocationPayload(vehicleId);

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.VEHICLE_FINDER);
        response.setPayload(payload);
        return response;
    }

    @Override
    public GearResponse createVehicleFinderRefreshResponse(String vehicleId)
    {
        final GearPayload payload = payloadFactory.createLocationPayload(vehicleId);

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.VEHICLE_FINDER_REFRESH);
        response.setPayload(payload);
        return response;
    }

    /**
     * Same pattern as the finder pair: FUEL_STATUS and FUEL_STATUS_REFRESH responses both carry a
     * newly requested createFuelPayload result for the id.
     */
    @Override
    public GearResponse createFuelStatusResponse(String vehicleId)
    {
        final GearPayload payload = payloadFactory.createFuelPayload(vehicleId);

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.FUEL_STATUS);
        response.setPayload(payload);
        return response;
    }

    @Override
    public GearResponse createFuelStatusRefreshResponse(String vehicleId)
    {
        final GearPayload payload = payloadFactory.createFuelPayload(vehicleId);

        final GearResponse response = new GearResponse();
        response.setResult(GearResponseStatus.SUCCESS);
        response.setAction(GearAction.FUEL_STATUS_REFRESH);
        response.setPayload(payload);
        return response;
    }

    /**
     * Reports an authentication failure for the requested action; no payload is built, so the data
     * sources are not queried.
     */
    @Override
    public GearResponse createNotAuthenticatedResponse(GearAction action)
    {
        final GearResponse response = new GearResponse();
        response.setAction(action);
        response.setResult(GearResponseStatus.NOT_AUTHENTICATED);
        response.setPayload(null);

        return response;
    }

    /**
     * Like the not-authenticated reply but with ERROR status; the action echoes the one passed in.
     */
    @Override
    public GearResponse createErrorResponse(GearAction action)
    {
        final GearResponse response = new GearResponse();
        response.setAction(action);
        response.setResult(GearResponseStatus.ERROR);
        response.setPayload(null);
        return response;
    }
}
