/*
 * Supplies Calendar instances in the system default time zone and locale through
 * Calendar.getInstance, with ofDate building on now().
 */
package de.torvatec.connected.lib.common.calendar;

import android.support.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Implementation of the {@link CalendarFactory}.
 *
 */
public class DefaultCalendarFactory implements CalendarFactory {
    // coverage probes
    private static transient boolean[] $jacocoData = null;

    public DefaultCalendarFactory() {$jacocoInit()[0] = true;
        // default constructor
    }

    @Override
    @NonNull
    public Calendar now() {
        Calendar instance;instance = Calendar.getInstance();
        $jacocoInit()[1] = true;
        return instance;
    }

    @Override
    @NonNull
    public Calendar fromDate(Date date) {
        Calendar instance;instance = Calendar.getInstance();
        $jacocoInit()[4] = true;
        // The current time is used only to obtain a configured instance; setTime then replaces the
        // whole instant with the given date.
        instance.setTime(date);
        $jacocoInit()[5] = true;
        return instance;
    }

    @Override
    @NonNull
    public Calendar ofDate(int year, int month, int dayOfMonth) {
        Calendar theCalendar;theCalendar = now();
        $jacocoInit()[6] = true;
        // This set call changes only year, month and day, so the hour, minute, second and
        // millisecond from now() remain. Month is zero-based, so 0 means January.
        theCalendar.set(year, month, dayOfMonth);
        $jacocoInit()[7] = true;

        return theCalendar;
    }

    private static boolean[] $jacocoInit(){
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = $jacocoData = Offline.getProbes(-4776084517142972127L, "de/torvatec/connected/lib/common/utils/calendar/CalendarFactory", 18);
        }
        return probes;
    }
}
