/*
 * Moves vehicles from the older DbVehicle table, which keeps each vehicle as a serialized JSON
 * string plus an isActive flag, into the column-per-field VehicleDatabaseModel table. migrate
 * first inserts one all-null row into the new table. It then reads every DbVehicle row,
 * deserializes each with Gson into a ConnectedVehicle, converts it to a VehicleDatabaseModel and
 * saves it. Finally it drops the DbVehicle table and creates it again empty. That last step has to
 * come after the read loop, since it discards the rows the loop reads. onPreMigrate sets up a
 * vehicle factory before DBFlow calls migrate.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Insert;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import de.torvatec.connected.lib.common.utils.VehicleCapabilityChecker;
import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;
import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel_Table;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;

import java.util.List;

public final class VehicleMigration16 extends BaseMigration {

    /**
     * Assigned only in onPreMigrate, so it stays null until DBFlow has run that hook. Each call of
     * onPreMigrate replaces it with a new instance.
     */
    private ConnectedVehicleFactory2 connectedVehicleRepository;

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // The field's type is ConnectedVehicleFactory2, but the object is a
        // ConnectedVehicleFactory built over a fresh VehicleCapabilityChecker.
        connectedVehicleRepository = new ConnectedVehicleFactory(new VehicleCapabilityChecker());
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        // inserts a row with every listed column set to null
        Insert query = SQLite.insert(VehicleDatabaseModel.class)
                .columns(VehicleDatabaseModel_Table.vin,
                        VehicleDatabaseModel_Table.isActive,
                        VehicleDatabaseModel_Table.model,
                        VehicleDatabaseModel_Table.a4aStatus,
                        VehicleDatabaseModel_Table.bodyType,
                        VehicleDatabaseModel_Table.yearOfConstruction,
                        VehicleDatabaseModel_Table.brand,
                        VehicleDatabaseModel_Table.fuelType,
                        VehicleDatabaseModel_Table.timerType,
                        VehicleDatabaseModel_Table.driveTrain,
                        VehicleDatabaseModel_Table.lscType,
                        VehicleDatabaseModel_Table.climateFunction,
                        VehicleDatabaseModel_Table.climateControl,
                        VehicleDatabaseModel_Table.doorUnlock,
                        VehicleDatabaseModel_Table.vehicleFinder,
                        VehicleDatabaseModel_Table.isTwoTimesChargingProfileSupported,
                        VehicleDatabaseModel_Table.isVehicleFinderSupported,
                        VehicleDatabaseModel_Table.isVehicleFinderActivatedForGearApp,
                        VehicleDatabaseModel_Table.isLscSupported,
                        VehicleDatabaseModel_Table.isRangeSupported,
                        VehicleDatabaseModel_Table.isVehicleMileageSupported,
                        VehicleDatabaseModel_Table.isHasBatteryLscSupport,
                        VehicleDatabaseModel_Table.isCarCloudSupported,
                        VehicleDatabaseModel_Table.isCarCloudActivated,
                        VehicleDatabaseModel_Table.isElectricRangeSupported,
                        VehicleDatabaseModel_Table.isChargingStatusSupported,
                        VehicleDatabaseModel_Table.isVehicleBodyStatusSupported,
                        VehicleDatabaseModel_Table.isVehicleLightsStatusSupported,
                        VehicleDatabaseModel_Table.isRangeMapSupported,
                        VehicleDatabaseModel_Table.isRemoteServicesSupported,
                        VehicleDatabaseModel_Table.isEfficiencySupported,
                        VehicleDatabaseModel_Table.isChargingControlActivated,
                        VehicleDatabaseModel_Table.isClimateControlActivated,
                        VehicleDatabaseModel_Table.isClimateNowActivated,
                        VehicleDatabaseModel_Table.isConventional,
                        VehicleDatabaseModel_Table.isDoorUnlockActivated,
                        VehicleDatabaseModel_Table.isDoorLockActivated,
                        VehicleDatabaseModel_Table.isHornBlowActivated,
                        VehicleDatabaseModel_Table.isLightFlashActivated,
                        VehicleDatabaseModel_Table.isSendPoiActivated,
                        VehicleDatabaseModel_Table.isRemote360DriverDisabled,
                        VehicleDatabaseModel_Table.isSmartChargingActivated,
                        VehicleDatabaseModel_Table.isRemoteServicesActivated,
                        VehicleDatabaseModel_Table.isRemote360Activated,
                        VehicleDatabaseModel_Table.isRemote360Supported,
                        VehicleDatabaseModel_Table.isSupportsDoorUnlock,
                        VehicleDatabaseModel_Table.isSupportsDoorLock,
                        VehicleDatabaseModel_Table.isSupportsHornBlow,
                        VehicleDatabaseModel_Table.isSupportsLightFlash,
                        VehicleDatabaseModel_Table.isSupportsVehicleFinder,
                        VehicleDatabaseModel_Table.isSupportsChargingControl,
                        VehicleDatabaseModel_Table.isSupportsClimateNow,
                        VehicleDatabaseModel_Table.isSupportsClimateControl,
                        VehicleDatabaseModel_Table.isSupportsDepartureTimerMode,
                        VehicleDatabaseModel_Table.isSupportsSendPoi,
                        VehicleDatabaseModel_Table.isSupportsRemoteServices,
                        VehicleDatabaseModel_Table.isSupportsSmartCharging,
                        VehicleDatabaseModel_Table.steering)
                .values(new Object[]{null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null});
        // The columns list and the values array are matched by position and must stay the same
        // length and order: 58 columns, 58 nulls. SQLite rejects an INSERT whose value count
        // differs from its column count.
        query.execute(database);

        // Loads every row of the old table into memory at once. With no rows the loop body never
        // runs, and migrate only inserts the null row and rebuilds the old table.
        List<DbVehicle> dbVehicles = SQLite
                .select()
                .from(DbVehicle.class)
                .queryList(database);

        // rebuild the vehicle rows from the serialized vehicles of the old table
        for (DbVehicle dbVehicle : dbVehicles) {
            // Gson maps the stored JSON onto ConnectedVehicle by field name. The isActive value
            // passed on comes from the DbVehicle row, not from the JSON.
            ConnectedVehicle connectedVehicle = new com.google.gson.Gson().fromJson(dbVehicle.getVehicleSerialized(), ConnectedVehicle.class);
            VehicleDatabaseModel vehicleDbModel = new VehicleDatabaseModel.Factory().create(connectedVehicle, dbVehicle.isActive());
            // A null result from the factory is skipped, so that vehicle never reaches the new
            // table.
            if (vehicleDbModel != null) {
                // Saving through the migration's DatabaseWrapper keeps the write on the database
                // being upgraded.
                vehicleDbModel.save(database);
            }
        }

        recreateVehicleTable(database);
    }

    /**
     * Recreates the old table rather than leaving it dropped. The CREATE statement comes from the
     * DbVehicle model adapter, so the table matches the current DbVehicle schema but holds no
     * rows. Later queries on DbVehicle then find an empty table instead of a missing one.
     */
    private void recreateVehicleTable(DatabaseWrapper database) {
        // The same adapter supplies the table name for DROP and the CREATE statement, so both
        // statements refer to one table.
        ModelAdapter oldDbVehicleAdapter = FlowManager.getModelAdapter(DbVehicle.class);

        //noinspection ConstantConditions,ConstantConditions
        database.execSQL("DROP TABLE IF EXISTS " + oldDbVehicleAdapter.getTableName());
        database.execSQL(oldDbVehicleAdapter.getCreationQuery());
    }
}
