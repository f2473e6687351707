/*
 * Holds one vehicle record as a DBFlow model: its VIN, A4AStatus, an active flag and the vehicle
 * in serialized string form, each stored and returned through plain accessors with no checks.
 */
package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle.A4AStatus;

@Deprecated
public class DbVehicle extends BaseModel {

    String vin;
    A4AStatus a4aStatus;
    boolean isActive;
    String vehicleSerialized;

    public DbVehicle() {
        super();
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public A4AStatus getA4AStatus() {
        return a4aStatus;
    }

    public void setA4AStatus(A4AStatus a4aStatus) {
        this.a4aStatus = a4aStatus;
    }

    /**
     * The field is a primitive boolean, so this getter boxes it and never returns null.
     */
    public Boolean isActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    public String getVehicleSerialized() {
        return vehicleSerialized;
    }

    public void setVehicleSerialized(String vehicleSerialized) {
        this.vehicleSerialized = vehicleSerialized;
    }
}
