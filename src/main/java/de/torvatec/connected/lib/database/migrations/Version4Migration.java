/*
 * Empties two deprecated tables with DBFlow delete statements, the locations first and then the
 * trips.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.database.tables.deprecated.LocationTable;
import de.torvatec.connected.lib.database.tables.deprecated.TripTable;

public class Version4Migration extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper inputDatabase) {
        dropTable(LocationTable.class, inputDatabase);
        dropTable(TripTable.class, inputDatabase);
    }

    /**
     * Runs a DELETE with no WHERE clause, so every row goes but the table and its schema remain.
     */
    private void dropTable(Class<? extends com.raizlabs.android.dbflow.structure.BaseModel> tClass, DatabaseWrapper inputDatabase) {
        SQLite.delete(tClass).execute(inputDatabase);
    }
}
