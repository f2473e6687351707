package de.torvatec.connected.lib.database.migrations.migration9;

import com.raizlabs.android.dbflow.f.a.s;
import com.raizlabs.android.dbflow.f.b.b_2;
import com.raizlabs.android.dbflow.h.b.i_2;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;
import de.torvatec.connected.lib.database.tables.CalendarEventTable_Table;

import java.util.List;

/**
 * Fills calendarId and eventId for every CalendarEvent row by splitting its calendarEventId.
 */
public class MigrateToVersion9 extends b_2 {

    @Override
    public void c() {
        super.c();
    }

    @Override
    public void a(i_2 database) {
        List<CalendarEventTable> dbEvents = s.a().a(CalendarEventTable.class).a(database);
        for (CalendarEventTable dbEvent : dbEvents) {
            // Ids not shaped "cal<id>_<event>" give two nulls, and those nulls are still written.
            Pair<String, String> ids = MigrateToVersion9Helper.splitCalendarEventId(dbEvent);

            final String calendarId = ids.getLeft();
            final String eventId = ids.getRight();

            // Rows are matched by calendarEventId, so all rows sharing one id receive the same
            // values.
            s.a(CalendarEventTable.class)
                    .a(CalendarEventTable_Table.calendarId.a(calendarId),
                            CalendarEventTable_Table.eventId.a(eventId))
                    .a(CalendarEventTable_Table.calendarEventId.a(dbEvent.getCalendarEventId()))
                    .g(database);
        }
    }

}
