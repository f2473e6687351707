/*
 * Holds two DBFlow migrations for the trip table. One adds the isActive column, and the other
 * fills isActive and rewrites sourceType through TripMigrationKt. The data update writes isActive,
 * so that column has to exist before it runs.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.database.tables.TripDatabaseModel;

public final class TripMigrations18 {

    /**
     * Updates the active state and the source type of the stored trips.
     */
    public static final class UpdateActiveTripMigration extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Order matters here: both isActive updates select rows by sourceType GO_NOW, and the
            // third call replaces GO_NOW with USER, so it must come last.
            TripMigrationKt.migrateActiveGoNowTrips(database);
            TripMigrationKt.migrateInactiveGoNowTrips(database);
            TripMigrationKt.migrateUserTripsToGoNow(database);
        }
    }

    public static final class AddIsActiveColumnMigration extends AlterTableMigration<TripDatabaseModel> {

        /**
         * @param tripsTable The trips table class.
         */
        public AddIsActiveColumnMigration(Class<TripDatabaseModel> tripsTable) {
            super(tripsTable);
        }

        @Override
        public void onPreMigrate() {
            // INTEGER is used because SQLite has no boolean type and stores the flag as 0 or 1.
            addColumn(SQLiteType.INTEGER, "isActive");
        }
    }
}
