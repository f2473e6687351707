/*
 * Holds the one attendee string of a row in the attendee car list, which the adapter reads through
 * getAttendee. The constructor sets the value once and nothing here changes it; a null is kept as
 * is.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.attendees;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsAttendeesItem {
	private String attendee;
    private static transient boolean[] $jacocoData;

	public A4ACalendarEventDetailsAttendeesItem(String attendee) {
        boolean[] probes = $jacocoInit();
		this.attendee = attendee;
        probes[0] = true;
	}

	public String getAttendee() {
        boolean[] probes = $jacocoInit();
		String attendee = this.attendee;
        probes[1] = true;
        return attendee;
	}

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // Two slots: index 0 for the constructor and index 1 for getAttendee.
            probes = Offline.getProbes(-9168535945289947428L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/attendees/A4ACalendarEventDetailsAttendeesItem", 2);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
