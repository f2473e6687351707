/*
 * Groups the four sections a Gear payload can carry, upcoming trip, active vehicle, vehicle
 * location and fuel status, each under its snake_case JSON key; any section may be null. Only the
 * trip and the active vehicle have getters; the location and fuel sections can be set but not read
 * back.
 */
package de.torvatec.connected.lib.gear_watch.models;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.gear_watch.response.GearUpcomingTrip;

public class GearPayload
{
    @SerializedName("upcoming_trip")
    private GearUpcomingTrip upcomingTrip;

    @SerializedName("active_vehicle")
    private GearActiveVehicle activeVehicle;

    @SerializedName("vehicle_location")
    private GearVehicleLocation vehicleLocation;

    @SerializedName("fuel_status")
    private GearFuelStatus fuelStatus;

    public GearUpcomingTrip getUpcomingTrip()
    {
        return this.upcomingTrip;
    }

    public void setUpcomingTrip(GearUpcomingTrip upcomingTrip)
    {
        this.upcomingTrip = upcomingTrip;
    }

    public GearActiveVehicle getActiveVehicle()
    {
        return activeVehicle;
    }

    public void setActiveVehicle(GearActiveVehicle activeVehicle)
    {
        this.activeVehicle = activeVehicle;
    }

    public void setVehicleLocation(GearVehicleLocation vehicleLocation)
    {
        this.vehicleLocation = vehicleLocation;
    }

    public void setFuelStatus(GearFuelStatus fuelStatus)
    {
        this.fuelStatus = fuelStatus;
    }
}
