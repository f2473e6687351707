/*
 * Builds GearPayload objects from four sources given to the constructor. The active vehicle source
 * and the trip source feed the general payload. The location and fuel providers each feed a
 * payload for one vehicle id. Each method fills only the sections it needs and sets every other
 * section to null, so a payload carries one kind of content, or two for the general payload. The
 * sources are kept for the factory's lifetime and queried again on every call, so a payload holds
 * whatever they return at that moment.
 */
package de.torvatec.connected.lib.gear_watch.factory;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearActiveVehicle;
import de.torvatec.connected.lib.gear_watch.models.GearFuelStatus;
import de.torvatec.connected.lib.gear_watch.models.GearPayload;
import de.torvatec.connected.lib.gear_watch.models.GearVehicleLocation;
import de.torvatec.connected.lib.gear_watch.active_vehicle.ActiveVehicleSource;
import de.torvatec.connected.lib.gear_watch.fuel_status.FuelStatusProvider;
import de.torvatec.connected.lib.gear_watch.location.LocationProvider;
import de.torvatec.connected.lib.gear_watch.upcoming_trip.TripSource;
import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;

/**
 * <p>
 * Specifies a factory for creating Gear payloads.
 * </p>
 */
public class GearPayloadFactory implements GearFactory
{

    /**
     * Set once by the constructor and never reassigned; none is checked for null, so a null source
     * only fails when the method that uses it is called.
     */
    private ActiveVehicleSource vehicleSource;
    private TripSource tripSource;
    private LocationProvider locationSource;
    private FuelStatusProvider fuelSource;

    public GearPayloadFactory(ActiveVehicleSource vehicleSource, TripSource tripSource, LocationProvider locationSource, FuelStatusProvider fuelSource)
    {
        this.vehicleSource = vehicleSource;
        this.tripSource = tripSource;
        this.locationSource = locationSource;
        this.fuelSource = fuelSource;
    }

    @Override
    public GearPayload createPayload()
    {
        final GearActiveVehicle activeVehicle = vehicleSource.createActiveVehicle();
        final GearUpcomingTrip upcomingTrip = tripSource.getUpcomingTrip();

        final GearPayload payload = new GearPayload();
        payload.setActiveVehicle(activeVehicle);
        payload.setUpcomingTrip(upcomingTrip);
        // Location and fuel stay empty here; only the per-vehicle methods below fill them.
        payload.setVehicleLocation(null);
        payload.setFuelStatus(null);

        return payload;
    }

    @Override
    public GearPayload createLocationPayload(@NonNull String vehicleId)
    {
        final GearVehicleLocation vehicleLocation = locationSource.locate(vehicleId);

        final GearPayload payload = new GearPayload();
        payload.setVehicleLocation(vehicleLocation);
        payload.setUpcomingTrip(null);
        payload.setActiveVehicle(null);
        payload.setFuelStatus(null);

        return payload;
    }

    @Override
    public GearPayload createFuelPayload(@NonNull String vehicleId)
    {
        final GearFuelStatus fuelStatus = fuelSource.getFuelStatus(vehicleId);

        final GearPayload payload = new GearPayload();
        payload.setActiveVehicle(null);
        payload.setUpcomingTrip(null);
        payload.setVehicleLocation(null);
        payload.setFuelStatus(fuelStatus);

        return payload;
    }

}
