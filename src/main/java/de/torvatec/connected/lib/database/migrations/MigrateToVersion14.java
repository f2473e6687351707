package de.torvatec.connected.lib.database.migrations;

import android.support.annotation.NonNull;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.g_2;

import de.torvatec.connected.lib.database.tables.deprecated.LocationTable;
import de.torvatec.connected.lib.database.tables.deprecated.TripTable;

public class MigrateToVersion14 extends b_2 {

    /**
     * Both tables are emptied. Any rows they held before this version are lost.
     */
    @Override
    public void a(@NonNull i_2 database) {
        dropLocationTable(database);
        dropTripTable(database);
    }

    private void dropLocationTable(@NonNull i_2 database) {
        g_2 oldLocationAdapter = FlowManager.h(LocationTable.class);
        // IF EXISTS lets the drop succeed when the table was never created. Drop must come before
        // create, or creation collides with the old table.
        database.a("DROP TABLE IF EXISTS " + oldLocationAdapter.getTableName());
        database.a(oldLocationAdapter.getCreationQuery());
    }

    private void dropTripTable(@NonNull i_2 database) {
        g_2 oldTripAdapter = FlowManager.h(TripTable.class);
        database.a("DROP TABLE IF EXISTS " + oldTripAdapter.getTableName());
        database.a(oldTripAdapter.getCreationQuery());
    }
}
