/*
 * Empties the deprecated location and trip tables. Each is dropped and then rebuilt from the
 * creation query of its DBFlow model adapter, so both exist again with their current schema but no
 * rows. The two steps run one after the other on the wrapper passed in.
 */
package de.torvatec.connected.lib.database.migrations;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import de.torvatec.connected.lib.database.tables.deprecated.LocationTable;
import de.torvatec.connected.lib.database.tables.deprecated.TripTable;

public class MigrateToVersion14 extends BaseMigration {

    @Override
    public void migrate(@NonNull DatabaseWrapper database) {
        dropLocationTable(database);
        dropTripTable(database);
    }

    private void dropLocationTable(@NonNull DatabaseWrapper database) {
        // The adapter supplies both the table name and the CREATE statement, so the two stay in
        // step with the model class.
        ModelAdapter oldLocationAdapter = FlowManager.getModelAdapter(LocationTable.class);
        // IF EXISTS keeps the drop from failing when the table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + oldLocationAdapter.getTableName());
        // Recreating right away means later queries through this adapter find an empty table
        // rather than a missing one.
        database.execSQL(oldLocationAdapter.getCreationQuery());
    }

    private void dropTripTable(@NonNull DatabaseWrapper database) {
        ModelAdapter oldTripAdapter = FlowManager.getModelAdapter(TripTable.class);
        // Same drop-then-create pattern as the location table, applied to the trip model.
        database.execSQL("DROP TABLE IF EXISTS " + oldTripAdapter.getTableName());
        database.execSQL(oldTripAdapter.getCreationQuery());
    }
}
