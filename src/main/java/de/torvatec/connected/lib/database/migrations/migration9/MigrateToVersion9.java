/*
 * Fills the calendarId and eventId columns of each stored calendar event. It splits the row's
 * combined calendarEventId with the helper and writes both parts back to the row with that same
 * calendarEventId.
 */
package de.torvatec.connected.lib.database.migrations.migration9;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.CalendarEventTable_Table;

import java.util.List;

public class MigrateToVersion9 extends BaseMigration {

    @Override
    public void onPreMigrate() {
        super.onPreMigrate();
    }

    @Override
    public void migrate(DatabaseWrapper database) {
        List<CalendarEventTable> dbEvents = SQLite.select().from(CalendarEventTable.class).queryList(database);
        for (CalendarEventTable dbEvent : dbEvents) {
            // The split happens at the first underscore: "cal12_345" gives ("12", "345"),
            // "cal1_2_3" gives ("1", "2_3") and "cal_5" gives ("", "5"). Ids without the "cal"
            // prefix or without an underscore, such as "ev99", give (null, null), so both columns
            // are set to null.
            Pair<String, String> ids = MigrateToVersion9Helper.splitCalendarEventId(dbEvent);

            final String calendarId = ids.getLeft();
            final String eventId = ids.getRight();

            SQLite.update(CalendarEventTable.class)
                    .set(CalendarEventTable_Table.calendarId.eq(calendarId),
                            CalendarEventTable_Table.eventId.eq(eventId))
                    .where(CalendarEventTable_Table.calendarEventId.eq(dbEvent.getCalendarEventId()))
                    .execute(database);
        }
    }

}
