/*
 * Date helpers: an inclusive range test, whole days until a later date, and conversion to a
 * Calendar.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateExtensionsKt {
    /**
     * Both bounds are inclusive: a date equal to start or end counts as between.
     */
    public static final boolean isBetween(Date receiver, Date start, Date end) {
        boolean between;
        if (receiver.before(start)) {
            between = false;
        } else if (receiver.after(end)) {
            between = false;
        } else {
            between = true;
        }
        return between;
    }

    /**
     * A date at or after futureDate gives 0, never a negative number. Partial days are dropped: 36
     * hours ahead gives 1.
     */
    public static final long daysUntil(Date receiver, Date futureDate) {
        if (!receiver.before(futureDate)) {
            return 0;
        }
        return TimeUnit.MILLISECONDS.toDays(futureDate.getTime() - receiver.getTime());
    }

    /**
     * Uses the default time zone and locale; only the instant is taken from the date.
     */
    public static final Calendar toCalendar(Date receiver) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(receiver.getTime());
        return instance;
    }
}
