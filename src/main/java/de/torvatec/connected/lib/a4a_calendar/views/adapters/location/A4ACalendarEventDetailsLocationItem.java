/*
 * Holds one location string for a row of the location car list, which the adapter reads through
 * getLocation. The constructor sets the value once, and a null is kept as given.
 */
package de.torvatec.connected.lib.a4a_calendar.views.adapters.location;

import org.jacoco.agent.rt.internal.Offline;

public class A4ACalendarEventDetailsLocationItem {
	private String location;
    private static transient boolean[] $jacocoData;

	public A4ACalendarEventDetailsLocationItem(String location) {
        boolean[] probes = $jacocoInit();
		this.location = location;
        probes[0] = true;
	}
	
	public String getLocation() {
        boolean[] probes = $jacocoInit();
		String location = this.location;
        probes[1] = true;
        return location;
	}

    // Lazily fetches this class's coverage probes.
    private static boolean[] $jacocoInit() {
        boolean[] probes;
        boolean[] cachedProbes = $jacocoData;
        if (cachedProbes == null) {
            // Two slots: index 0 for the constructor and index 1 for getLocation.
            probes = Offline.getProbes(-6461271619309996399L, "de/torvatec/connected/lib/a4a_calendar/views/adapters/location/A4ACalendarEventDetailsLocationItem", 2);
            $jacocoData = probes;
        } else {
            probes = cachedProbes;
        }
        return probes;
    }
}
