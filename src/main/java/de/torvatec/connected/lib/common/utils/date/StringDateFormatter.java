/*
 * Declares string renderings of times and dates: time of day from seconds past midnight, 12- or
 * 24-hour clock text chosen by the vehicle time unit, timestamps for now or for minutes ahead, a
 * day count between two calendars, and date text for month boundaries, a given calendar and today.
 */
package de.torvatec.connected.lib.common.utils.date;

import android.support.annotation.NonNull;

import com.sysalio.connected.car.data.VehicleUnits;

import java.util.Calendar;
import java.util.Date;

public interface StringDateFormatter {

    String formatTimeFromSeconds(int secondsFromMidnight);

    @NonNull
    String formatTimeInUnit(@NonNull Date date, @NonNull VehicleUnits.TimeUnit unit);

    String isoNow();

    String isoUtcMinutesFromNow(int minutes);

    @NonNull
    String daysBetween(@NonNull Calendar firstCalendar, @NonNull Calendar secondCalendar);

    String formatIsoDateTime(long timeMillis);

    String formatTimeOfDayMillis(@NonNull Long timeMillis);

    String formatDateTimeMinutes();

    String firstDayOfMonth(int year, int month);

    String lastDayOfMonth(int year, int month);

    String firstDayOfCurrentMonth();

    String lastDayOfCurrentMonth();

    String formatDate(Calendar calendar);

    String todayDate();
}
