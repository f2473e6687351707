package de.torvatec.connected.lib.common.calendar;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * A wrapper class to offer calendar util methods.
 *
 */
public class CalendarUtils {
    // coverage probes
    private static transient boolean[] $jacocoData = null;

    /**
     * Gets all days between the given dates.
     *
     * @param startDate first date
     * @param endDate last date
     * @return all days in the given date range.
     * @throws NullPointerException if the given start and end dates are null.
     */
    @NonNull
    public static List<Calendar> getDaysBetween(@NonNull Calendar startDate,
            @NonNull Calendar endDate) {
        Calendar first;first = startDate;
        Calendar last;last = endDate;
        // Arguments given in reverse order are swapped, so the list is always ascending.
        if (!last.before(first)) {
            $jacocoInit()[1] = true;
        } else
            // swap
            {
            $jacocoInit()[2] = true;
            last = startDate;
            first = endDate;
        }
        // The loop works on a clone, so the caller's calendar is never changed.
        Calendar current;current = (Calendar) first.clone();
        $jacocoInit()[3] = true;
        // Only the start is truncated to midnight. The end keeps its time of day, which decides
        // whether the last day is included.
        clearTime(current);
        $jacocoInit()[4] = true;

        List<Calendar> days;days = new ArrayList<>();
        $jacocoInit()[5] = true;
        // The first day is always added, even when start equals end. Each later midnight is added
        // only while it lies strictly before last. Example: a start on day 1 at 10:00 and an end
        // on day 3 at 00:00 give days 1 and 2. An end on day 3 at 08:00 gives days 1, 2 and 3.
        while (true) {
            days.add((Calendar) current.clone());
            $jacocoInit()[6] = true;
            current.add(Calendar.DATE, 1);
            $jacocoInit()[7] = true;
            if (!last.after(current)) {
                break;
            }
            $jacocoInit()[8] = true;
        }
        $jacocoInit()[9] = true;

        return days;
    }

    /**
     * Returns a calendar object {@link Calendar} with the same date only as the given calendar,
     * but the time is set to midnight.
     *
     * @param calendar calendar object to being cloned
     * @return cloned calendar with set date only.
     */
    @NonNull
    public static Calendar getDateOnly(Calendar calendar) {
        // The result uses the default time zone, not the input calendar's zone.
        Calendar result;result = Calendar.getInstance();
        $jacocoInit()[10] = true;
        result.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        $jacocoInit()[11] = true;
        result.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        $jacocoInit()[12] = true;
        result.set(Calendar.DATE, calendar.get(Calendar.DATE));
        $jacocoInit()[13] = true;
        clearTime(result);
        $jacocoInit()[14] = true;
        return result;
    }

    /**
     * Method to clear all time values in a {@link Calendar} instance.
     *
     * @param calendar {@link Calendar} instance, where time fields should be cleared.
     */
    public static void clearTime(Calendar calendar) {
        // HOUR_OF_DAY is used rather than HOUR, so afternoon times go to midnight instead of noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        $jacocoInit()[21] = true;
        calendar.set(Calendar.MINUTE, 0);
        $jacocoInit()[22] = true;
        calendar.set(Calendar.SECOND, 0);
        $jacocoInit()[23] = true;
        calendar.set(Calendar.MILLISECOND, 0);
        $jacocoInit()[24] = true;
    }

    /**
     * Simple method to get the last day of the current month.
     *
     * @return Calendar instance with the date set to the last day of the current month.
     */
    public static Calendar getLastDayOfMonth() {
        Calendar currentCalendar;currentCalendar = Calendar.getInstance();
        $jacocoInit()[25] = true;
        // getActualMaximum respects month length and leap years, e.g. 29 for February in a leap
        // year. The time of day stays at the current time.
        currentCalendar.set(Calendar.DAY_OF_MONTH, currentCalendar
                .getActualMaximum(Calendar.DAY_OF_MONTH));
        $jacocoInit()[26] = true;
        return currentCalendar;
    }

             private static boolean[] $jacocoInit(){
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = $jacocoData = Offline.getProbes(3061333609139512344L, "de/torvatec/connected/lib/common/utils/calendar/CalendarUtils", 27);
                }
                return probes;
            }
}
