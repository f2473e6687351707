/*
 * Adds four columns to the vehicle table through a DBFlow alter-table migration: three TEXT
 * columns and one INTEGER column.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

import de.torvatec.connected.lib.database.tables.VehicleDatabaseModel;

public final class VehicleMigrations19 {

    public static final class AddVehicleColumnsMigration extends AlterTableMigration<VehicleDatabaseModel> {

        /**
         * @param vehicleTable The vehicle table class.
         */
        public AddVehicleColumnsMigration(final Class<VehicleDatabaseModel> vehicleTable) {
            super(vehicleTable);
        }

        @Override
        public void onPreMigrate() {
            addColumn(SQLiteType.TEXT, "vehicleType");
            addColumn(SQLiteType.TEXT, "licensePlate");
            addColumn(SQLiteType.TEXT, "authorizedBy");
            // INTEGER holds the isTokenCarried flag as 0 or 1, since SQLite has no boolean type.
            // Existing rows get null in all four new columns.
            addColumn(SQLiteType.INTEGER, "isTokenCarried");
        }
    }

}
