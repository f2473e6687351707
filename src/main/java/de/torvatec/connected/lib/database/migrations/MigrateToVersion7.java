package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.google.a.f_2;

import de.torvatec.connected.lib.common.utils.VehicleCapabilityChecker;
import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.DbVehicle_Table;
import de.torvatec.connected.lib.vehicle.data.model.A4A.A4AStatus;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle2;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;

import java.util.List;

/**
 * Rebuilds every stored DbVehicle row from its serialized vehicle data through the vehicle
 * factory.
 */
public class MigrateToVersion7 extends b_2 {

    private ConnectedVehicleFactory2 vehicleFactory;

    @Override
    public void c() {
        super.c();
        // a() dereferences vehicleFactory, so it stays null and the migration fails until c() has
        // run.
        vehicleFactory = new ConnectedVehicleFactory(new VehicleCapabilityChecker());
    }

    @Override
    public void a(i_2 database) {
        // All rows are loaded up front; an empty table leaves the loop doing nothing.
        List<DbVehicle> dbVehicles = s.a().a(DbVehicle.class).a(database);
        for (DbVehicle dbVehicle : dbVehicles) {
            VehicleData vehicleData = new f_2().a(dbVehicle.getVehicleSerialized(), VehicleData.class);
            // Every vehicle is rebuilt with A4AStatus.NONE, whatever status it had before.
            ConnectedVehicle2 connectedVehicle = vehicleFactory.createFromRemote(vehicleData, A4AStatus.NONE);
            s.a(DbVehicle.class)
                    .a(DbVehicle_Table.vehicleSerialized.a(connectedVehicle.getIdentifier()))
                    .a(DbVehicle_Table.vin.a(connectedVehicle.getLicensePlate()))
                    .g(database);
        }
    }
}
