package de.torvatec.connected.lib.database.migrations;

import com.raizlabs.android.dbflow.f.b.a_2;
import com.raizlabs.android.dbflow.f.d_2;

import de.torvatec.connected.lib.database.tables.CalendarEventTable;

/**
 * Migration which adds the calendarId and eventId columns to the CalendarEventTable.
 */
public class MigrateToVersion8 extends a_2<CalendarEventTable> {

    public MigrateToVersion8() {
        // Binds the added columns to CalendarEventTable.
        super(CalendarEventTable.class);
    }

    @Override
    public void c() {
        super.c();

        // The new columns get no values here; MigrateToVersion9 fills them from calendarEventId.
        a(d_2.TEXT, "calendarId");
        a(d_2.TEXT, "eventId");
    }
}
