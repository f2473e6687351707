package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;
import com.raizlabs.android.dbflow.h.g_2;

import de.torvatec.connected.lib.database.tables.deprecated.JourneyDestinationTable;
import de.torvatec.connected.lib.database.tables.deprecated.JourneyTripTable;

/**
 * This migration drops and recreates the DB tables related to journeys.
 */
public final class MigrateToVersion15 extends b_2 {

    /**
     * Rebuilds both journey tables from their current definitions, discarding every row they held.
     */
    @Override
    public void a(i_2 database) {
        dropJourneyDestinationTable(database);
        dropJourneyTripTable(database);
    }

    private void dropJourneyDestinationTable(i_2 database) {
        g_2 oldJourneyDestinationAdapter = FlowManager.h(JourneyDestinationTable.class);

        // Dropping first means the creation query always builds a fresh table. IF EXISTS keeps a
        // database that never had this table from failing the migration.
        database.a("DROP TABLE IF EXISTS " + oldJourneyDestinationAdapter.getTableName());
        database.a(oldJourneyDestinationAdapter.getCreationQuery());
    }

    private void dropJourneyTripTable(i_2 database) {
        g_2 oldJourneyTripAdapter = FlowManager.h(JourneyTripTable.class);

        database.a("DROP TABLE IF EXISTS " + oldJourneyTripAdapter.getTableName());
        database.a(oldJourneyTripAdapter.getCreationQuery());
    }
}
