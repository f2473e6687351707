/*
 * Resets the deprecated journey destination and journey trip tables to empty. Each helper fetches
 * its DBFlow model adapter, drops the table by the adapter's name, then runs the adapter's
 * creation query. Both helpers act on the same wrapper given to migrate and keep no state between
 * calls. An exception from either execSQL ends migrate, leaving any later step unrun.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

import de.torvatec.connected.lib.database.tables.deprecated.JourneyDestinationTable;
import de.torvatec.connected.lib.database.tables.deprecated.JourneyTripTable;

/**
 * This migration drops and recreates the DB tables related to journeys.
 */
public final class MigrateToVersion15 extends BaseMigration {

    @Override
    public void migrate(DatabaseWrapper database) {
        // The destination table is handled first, then the trip table.
        dropJourneyDestinationTable(database);
        dropJourneyTripTable(database);
    }

    private void dropJourneyDestinationTable(DatabaseWrapper database) {
        ModelAdapter oldJourneyDestinationAdapter = FlowManager.getModelAdapter(JourneyDestinationTable.class);

        // IF EXISTS lets the drop succeed on a database where this table was never created.
        database.execSQL("DROP TABLE IF EXISTS " + oldJourneyDestinationAdapter.getTableName());
        // Without this CREATE, later reads through the JourneyDestinationTable adapter would find
        // no table.
        database.execSQL(oldJourneyDestinationAdapter.getCreationQuery());
    }

    private void dropJourneyTripTable(DatabaseWrapper database) {
        ModelAdapter oldJourneyTripAdapter = FlowManager.getModelAdapter(JourneyTripTable.class);

        // The name comes from the adapter, so it matches what DBFlow uses for JourneyTripTable
        // elsewhere.
        database.execSQL("DROP TABLE IF EXISTS " + oldJourneyTripAdapter.getTableName());
        // Rebuilds the trip table from the current model definition, so it starts with no rows.
        database.execSQL(oldJourneyTripAdapter.getCreationQuery());
    }
}
