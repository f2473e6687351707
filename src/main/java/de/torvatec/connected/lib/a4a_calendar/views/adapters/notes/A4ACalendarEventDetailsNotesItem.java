/*
 * Holds one notes string for a row of the notes car list, which the adapter reads through
 * getNotes. The constructor sets the value once, and a null stays null.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.notes;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsNotesItem {
	private String notes;
    private static transient boolean[] $jacocoData;

	public A4ACalendarEventDetailsNotesItem(String notes) {
        boolean[] probes = $jacocoInit();
		this.notes = notes;
        probes[0] = true;
	}

	public String getNotes() {
        boolean[] probes = $jacocoInit();
		String notes = this.notes;
        probes[1] = true;
        return notes;
	}

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // Two slots: index 0 for the constructor and index 1 for getNotes.
            probes = Offline.getProbes(7856054638946949707L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/notes/A4ACalendarEventDetailsNotesItem", 2);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
