package de.torvatec.connected.lib.vehicle.factory;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;

public interface ConnectedVehicleFactory2 {

    @NonNull
    ConnectedVehicle2 createFromRemote(VehicleData vehicle, ConnectedVehicle.A4AStatus a4AStatus);

    @NonNull
    ConnectedVehicle2 createFromDatabase(@NonNull VehicleDatabaseModel vehicleDatabaseModel);

    @NonNull
    ConnectedVehicle2 copyOf(ConnectedVehicle2 vehicle);

    @NonNull
    ConnectedVehicle2 createFromVinAndName(String vin, String vehicleNickname);
}
