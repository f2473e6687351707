/*
 * Holds the serialized A4A status of one vehicle together with its VIN as a DBFlow model; the
 * accessors store and return the strings exactly as given.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class DbVehicleA4AStatus extends BaseModel
{

    String vin;
    Long aquiredTimestamp;
    String vehicleA4AStatusSerialized;

    public DbVehicleA4AStatus()
    {
        super();
    }

    public String getVin()
    {
        return vin;
    }

    public void setVin(String vin)
    {
        this.vin = vin;
    }

    public String getVehicleA4AStatusSerialized()
    {
        return vehicleA4AStatusSerialized;
    }

    public void setVehicleA4AStatusSerialized(String vehicleA4AStatusSerialized)
    {
        this.vehicleA4AStatusSerialized = vehicleA4AStatusSerialized;
    }
}
