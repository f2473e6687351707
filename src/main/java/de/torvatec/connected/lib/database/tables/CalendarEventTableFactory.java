/*
 * Builds a new, unsaved CalendarEventTable row from a CalendarEvent by copying its id, location,
 * calendar id and event id. Both flags are set to false, so a freshly built row counts as neither
 * deleted nor edited.
 */
package de.torvatec.connected.lib.database.tables;

import de.torvatec.connected.lib.calendar.models.CalendarEvent;

import org.jacoco.agent.rt.internal.Offline;

public class CalendarEventTableFactory implements ICalendarEventTableFactory {

	public CalendarEventTableFactory() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

	@Override
	public CalendarEventTable createCalendarEventTable(CalendarEvent calendarEvent) {
        boolean[] probes = $jacocoInit();
		CalendarEventTable calendarEventTable = new CalendarEventTable();
        probes[1] = true;
		calendarEventTable.setCalendarEventId(calendarEvent.getId());
        probes[2] = true;
		calendarEventTable.setLocation(calendarEvent.getLocation());
        probes[3] = true;
		calendarEventTable.setCalendarId(calendarEvent.getCalendarId());
        probes[4] = true;
		calendarEventTable.setEventId(calendarEvent.getEventId());
        probes[5] = true;
		// Both flags are set explicitly even though Java already defaults them to false, which
		// keeps the initial row state visible here.
		calendarEventTable.setIsDeleted(false);
        probes[6] = true;
		calendarEventTable.setIsEdited(false);
        probes[7] = true;
		return calendarEventTable;
	}

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 8 slots, one for each probe index 0 to 7 that is used above.
        probes = Offline.getProbes(4389573572717143266L, "de/torvatec/connected/lib/database/tables/CalendarEventTableFactory", 8);
        $jacocoData = probes;
        return probes;
    }
}
