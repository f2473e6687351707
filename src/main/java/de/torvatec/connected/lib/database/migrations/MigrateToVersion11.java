/*
 * Resets the a4aStatus column of the vehicle table to NONE in one update statement.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.database.tables.DbVehicle;
import de.torvatec.connected.lib.database.tables.DbVehicle_Table;
import de.torvatec.connected.lib.vehicle.model.ConnectedVehicle;

public class MigrateToVersion11 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The update has no where clause, so every DbVehicle row is overwritten, whatever it held
        // before. It executes on the wrapper handed in, so it shares the migration's connection.
        SQLite.update(DbVehicle.class).set(DbVehicle_Table.a4aStatus.eq(ConnectedVehicle.A4AStatus.NONE)).execute(database);
    }
}
