package de.torvatec.connected.lib.database.migrations.migration9;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.database.tables.CalendarEventTable;

class MigrateToVersion9Helper {
    /**
     * Splits calendar event id into calendar id and event id, the calendar event id is expected as
     * "cal" + the id of the calendar + "_" + the event id of the calendar event
     *
     * @param dbEvent  which gets split
     * @return Pair<String, String> of calendar id and event id, or a pair of nulls if the id has another format
     */
    static Pair<String, String> splitCalendarEventId(CalendarEventTable dbEvent) {

        // A null calendarEventId makes startsWith throw a NullPointerException.
        final String calendarEventIdWithPrefix = dbEvent.getCalendarEventId();

        // only ids with the prefix "cal" can be split
        if(!calendarEventIdWithPrefix.startsWith("cal")) {
            return new Pair<>(null, null);
        }

        // The "cal" prefix puts any underscore at index 3 or later, so this only checks that one
        // exists.
        if(calendarEventIdWithPrefix.indexOf("_") > 0) {
            // The split is at the first underscore. "cal12_ab_c" gives "12" and "ab_c", "cal_5"
            // gives "" and "5", and "cal3_" gives "3" and "".
            String calendarId = calendarEventIdWithPrefix.substring("cal".length(), calendarEventIdWithPrefix.indexOf("_"));
            String eventId = calendarEventIdWithPrefix.substring(calendarEventIdWithPrefix.indexOf("_") + 1);
            return new Pair<>(calendarId, eventId);
        }
        return new Pair<>(null, null);
    }
}
