/*
 * Declares four ways to get a non-null ConnectedVehicle: from remote vehicle data together with an
 * A4A status, from a database row, from an existing vehicle through copyOf, or from a VIN and a
 * nickname.
 */
package de.torvatec.connected.lib.vehicle.factory;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

public interface ConnectedVehicleFactory2 {

    @NonNull
    ConnectedVehicle createFromRemote(VehicleData vehicle, ConnectedVehicle.A4AStatus a4AStatus);

    @NonNull
    ConnectedVehicle createFromDatabase(@NonNull VehicleDatabaseModel vehicleDatabaseModel);

    @NonNull
    ConnectedVehicle copyOf(ConnectedVehicle vehicle);

    @NonNull
    ConnectedVehicle createFromVinAndName(String vin, String vehicleNickname);
}
