/*
 * Answers calendar-day questions about epoch-millisecond timestamps: today, yesterday, tomorrow,
 * same day as another Calendar, within the coming seven days, or in the current year. isYesterday
 * and isTomorrow first rule out today through Android's DateUtils, then compare against a Calendar
 * shifted by one day using isSameDay. Those checks read the device clock directly, while
 * isWithinNextWeek and isSameYear take the current time from a passed Clock. All Calendars use the
 * default time zone and locale.
 */
package de.torvatec.connected.lib.common.utils.date;

import android.text.format.DateUtils;

import java.util.Calendar;

public class CustomDateUtils {
    public static boolean isToday(long timeMillis) {
        boolean isToday = DateUtils.isToday(timeMillis);
        getProbes()[1] = true;
        return isToday;
    }

    public static boolean isYesterday(long timeMillis) {
        // Both calendars start at the device's current time; date is then moved to the argument,
        // and yesterday is moved back one day.
        Calendar date = Calendar.getInstance();
        getProbes()[2] = true;
        Calendar yesterday = Calendar.getInstance();
        getProbes()[3] = true;
        date.setTimeInMillis(timeMillis);
        getProbes()[4] = true;
        // Subtracting on DAY_OF_YEAR rolls across a year boundary, so the first day of a year
        // becomes the last day of the previous year, and isSameDay still matches because it
        // compares the year too.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        getProbes()[5] = true;
        boolean isYesterday;
        if (isToday(date.getTimeInMillis())) {
            getProbes()[6] = true;
            isYesterday = false;
            getProbes()[9] = true;
        } else if (isSameDay(date, yesterday)) {
            getProbes()[8] = true;
            isYesterday = true;
        } else {
            getProbes()[7] = true;
            isYesterday = false;
            getProbes()[9] = true;
        }
        getProbes()[10] = true;
        return isYesterday;
    }

    public static boolean isTomorrow(long timeMillis) {
        Calendar date = Calendar.getInstance();
        getProbes()[11] = true;
        Calendar tomorrow = Calendar.getInstance();
        getProbes()[12] = true;
        date.setTimeInMillis(timeMillis);
        getProbes()[13] = true;
        // Same one-day shift as in isYesterday, but forward, so the last day of a year becomes the
        // first day of the next.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        getProbes()[14] = true;
        boolean isTomorrow;
        if (isToday(date.getTimeInMillis())) {
            getProbes()[15] = true;
            isTomorrow = false;
            getProbes()[18] = true;
        } else if (isSameDay(date, tomorrow)) {
            getProbes()[17] = true;
            isTomorrow = true;
        } else {
            getProbes()[16] = true;
            isTomorrow = false;
            getProbes()[18] = true;
        }
        getProbes()[19] = true;
        return isTomorrow;
    }

    /**
     * A match needs both DAY_OF_YEAR and YEAR to agree; each field is read in its own calendar's
     * zone, so calendars in different zones can disagree about one instant.
     */
    public static boolean isSameDay(Calendar calendar, Calendar selectedDate) {
        if (calendar.get(Calendar.DAY_OF_YEAR) != selectedDate.get(Calendar.DAY_OF_YEAR)) {
            getProbes()[20] = true;
        } else {
            getProbes()[21] = true;
            if (calendar.get(Calendar.YEAR) == selectedDate.get(Calendar.YEAR)) {
                getProbes()[23] = true;
                return true;
            }
            getProbes()[22] = true;
        }
        getProbes()[24] = true;
        return false;
    }

    public static boolean isWithinNextWeek(long time, Clock clock) {
        boolean withinWeek = false;
        getProbes()[25] = true;
        // The clock is read once, so the past check and the upper bound use the same instant.
        long curTime = clock.currentTimeMillis();
        // Any time earlier than now returns false at once, even if it is only milliseconds ago.
        if (time < curTime) {
            getProbes()[26] = true;
        } else {
            getProbes()[27] = true;
            Calendar target = Calendar.getInstance();
            getProbes()[28] = true;
            target.setTimeInMillis(time);
            getProbes()[29] = true;
            Calendar today = Calendar.getInstance();
            getProbes()[30] = true;
            today.setTimeInMillis(curTime);
            getProbes()[31] = true;
            // Adding on DAY_OF_YEAR keeps the local clock time, so across a daylight-saving change
            // the window lasts 167 or 169 hours instead of 168.
            today.add(Calendar.DAY_OF_YEAR, 7);
            getProbes()[32] = true;
            // The bound is inclusive: with now at day 1, 10:00, a target of exactly day 8, 10:00
            // passes, and day 8, 10:01 fails.
            if (target.compareTo(today) <= 0) {
                getProbes()[33] = true;
                withinWeek = true;
            } else {
                getProbes()[34] = true;
            }
            getProbes()[35] = true;
        }
        getProbes()[36] = true;
        return withinWeek;
    }

    public static boolean isSameYear(long targetMs, Clock clock) {
        Calendar current = Calendar.getInstance();
        getProbes()[37] = true;
        current.setTimeInMillis(clock.currentTimeMillis());
        getProbes()[38] = true;
        Calendar target = Calendar.getInstance();
        getProbes()[39] = true;
        target.setTimeInMillis(targetMs);
        getProbes()[40] = true;
        boolean sameYear;
        // YEAR fields are compared in the default zone, so the last minutes of one year and the
        // first minutes of the next differ even though they are close together.
        if (current.get(Calendar.YEAR) == target.get(Calendar.YEAR)) {
            getProbes()[41] = true;
            sameYear = true;
        } else {
            sameYear = false;
            getProbes()[42] = true;
        }
        getProbes()[43] = true;
        return sameYear;
    }

    private static transient boolean[] $jacocoData;

    // Lazily obtains the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(5273349740152145277L, "de/torvatec/connected/lib/common/utils/date/CustomDateUtils", 44);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
