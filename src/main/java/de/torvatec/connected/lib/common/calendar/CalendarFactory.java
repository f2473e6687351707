package de.torvatec.connected.lib.common.calendar;

import android.support.annotation.NonNull;

import java.util.Calendar;
import java.util.Date;

/**
 * Source of Calendar instances. Each method returns a new object that the caller may modify.
 */
public interface CalendarFactory {
    /**
     * Creates a new instance of {@link Calendar} representing the current day and time.
     *
     * @return a new calendar object
     */
    @NonNull
    Calendar now();

    /**
     * Creates a new instance of {@link Calendar} from a {@link Date} object.
     *
     * @param date the date to be represented by a {@link Calendar}.
     * @return a new calendar object for the given date
     */
    @NonNull
    Calendar fromDate(Date date);

    /**
     * Creates a new instance of {@link Calendar} for a concrete date.
     * The values set in the calendar will be the same as per this method call.
     *
     * @param year the year
     * @param month the month
     * @param dayOfMonth the day of the month
     * @return the calendar representing the given values.
     */
    @NonNull
    Calendar ofDate(int year, int month, int dayOfMonth);
}
