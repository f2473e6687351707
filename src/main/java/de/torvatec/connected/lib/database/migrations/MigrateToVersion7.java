/*
 * Rewrites the serialized JSON of every stored vehicle row. Each row's text is parsed as
 * VehicleData, rebuilt into a ConnectedVehicle through the factory, and written back as that
 * object's JSON. onPreMigrate must run before migrate, because it creates the factory that migrate
 * uses.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import com.torvatec.remote.remoteCommunication.model.VehicleData;
import com.google.gson.Gson;

import de.torvatec.connected.lib.common.utils.VehicleCapabilityChecker;
import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.DbVehicle_Table;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle.A4AStatus;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;

import java.util.List;

public class MigrateToVersion7 extends BaseMigration {

    /**
     * Assigned only in onPreMigrate, so it is null if migrate is called without the pre-migration
     * step.
     */
    private ConnectedVehicleFactory2 vehicleFactory;

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
        vehicleFactory = new ConnectedVehicleFactory(new VehicleCapabilityChecker());
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        List<DbVehicle> dbVehicles = SQLite.select().from(DbVehicle.class).queryList(database);
        for (DbVehicle dbVehicle : dbVehicles) {
            VehicleData vehicleData = new Gson().fromJson(dbVehicle.getVehicleSerialized(), VehicleData.class);
            // Every rebuilt vehicle gets A4AStatus.NONE, whatever state the old row held.
            ConnectedVehicle connectedVehicle = vehicleFactory.createFromRemote(vehicleData, A4AStatus.NONE);
            // The row is matched by the VIN read from the rebuilt vehicle, not by a key taken from
            // the loaded row.
            SQLite.update(DbVehicle.class)
                    .set(DbVehicle_Table.vehicleSerialized.eq(new Gson().toJson(connectedVehicle)))
                    .where(DbVehicle_Table.vin.eq(connectedVehicle.getVin()))
                    .execute(database);
        }
    }
}
