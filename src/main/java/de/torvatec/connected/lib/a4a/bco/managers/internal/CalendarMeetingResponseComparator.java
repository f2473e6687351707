/*
 * Orders calendar event attendees by the response quality of their acceptance status, lowest
 * first, for use in sorts or sorted collections. compare reads getResponseQuality from both
 * attendees and maps less, greater and equal to -1, 1 and 0. Both arguments must be non-null,
 * because the Intrinsics checks reject null with an exception.
 */
package de.torvatec.connected.lib.a4a.bco.managers.internal;

import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Compares two instances of {@link CalendarEventAttendee} based on their acceptance status.
 */
public final class CalendarMeetingResponseComparator implements Comparator<CalendarEventAttendee> {
    /**
     * Coverage probe array, filled lazily by $jacocoInit and shared by all instances.
     */
    private static transient boolean[] $jacocoData;

    /**
     * E.g. qualities 2 and 5 give -1, 5 and 2 give 1, and 3 and 3 give 0, so attendees with equal
     * quality keep their relative order in a stable sort such as List.sort.
     */
    @Override
    public int compare(CalendarEventAttendee o1, CalendarEventAttendee o2) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(o1, "o1");
        Intrinsics.checkParameterIsNotNull(o2, "o2");
        $jacocoInit[0] = true;
        if (o1.getAcceptanceStatus().getResponseQuality() < o2.getAcceptanceStatus().getResponseQuality()) {
            $jacocoInit[1] = true;
            $jacocoInit[4] = true;
            return -1;
        } else if (o1.getAcceptanceStatus().getResponseQuality() > o2.getAcceptanceStatus().getResponseQuality()) {
            $jacocoInit[2] = true;
            $jacocoInit[4] = true;
            return 1;
        } else {
            $jacocoInit[3] = true;
            $jacocoInit[4] = true;
            return 0;
        }
    }

    /**
     * Returns the cached probe array, fetching it from Offline.getProbes only while none is cached
     * yet.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5317673081314431887L, "de/bmw/connected/lib/a4a/bco/managers/internal/CalendarMeetingResponseComparator", 7);
        $jacocoData = probes;
        return probes;
    }

    public CalendarMeetingResponseComparator() {
        $jacocoInit()[6] = true;
    }
}
