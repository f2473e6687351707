/*
 * Holds the two strings of one row in the dates car list, a description and a duration. The
 * constructor sets both once, and the dates adapter reads them back in that order. Neither value
 * is checked, so a null reaches the row unchanged.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.dates;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsDateItem {
	/**
	 * Both fields are set only in the constructor, and no code here writes them again.
	 */
	private String durationDescription, duration;
    private static transient boolean[] $jacocoData;

	public A4ACalendarEventDetailsDateItem(String durationDescription, String duration) {
        boolean[] probes = $jacocoInit();
		this.durationDescription = durationDescription;
		this.duration = duration;
        probes[0] = true;
	}

	public String getDurationDescription() {
        boolean[] probes = $jacocoInit();
		String durationDescription = this.durationDescription;
        probes[1] = true;
        return durationDescription;
	}

	public String getDuration() {
        boolean[] probes = $jacocoInit();
		String duration = this.duration;
        probes[2] = true;
        return duration;
	}

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // Three slots: 0 for the constructor, and 1 and 2 for the two getters.
            probes = Offline.getProbes(-2488080557880623108L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/dates/A4ACalendarEventDetailsDateItem", 3);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
