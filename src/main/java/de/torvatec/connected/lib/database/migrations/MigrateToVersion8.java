/*
 * Queues two column additions during pre-migration; the alter-table base class issues them when
 * the migration runs. Existing rows hold null in both columns until the next migration fills them.
 */
package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.sql.migration.AlterTableMigration;
import com.raizlabs.android.dbflow.sql.SQLiteType;

import de.torvatec.connected.lib.database.tables.CalendarEventTable;

/**
 * Migration which adds the calendarId and eventId columns to the CalendarEventTable.
 */
public class MigrateToVersion8 extends AlterTableMigration<CalendarEventTable> {

    public MigrateToVersion8() {
        super(CalendarEventTable.class);
    }

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();

        // These names must match the calendarId and eventId columns that the next migration writes
        // through CalendarEventTable_Table.
        addColumn(SQLiteType.TEXT, "calendarId");
        addColumn(SQLiteType.TEXT, "eventId");
    }
}
