/*
 * Turns dates, calendars and second counts into localized display text built from Android string
 * resources and DateUtils, and parses two timestamp string layouts back into Date objects. Both
 * formatRelative overloads reduce their input to epoch milliseconds and hand it to
 * formatRelativeMillis, which picks a wording by testing the day, week and year in a fixed order.
 * The Clock is consulted only for the week and year tests, and the TimeSplitter only by
 * formatDuration. Missing input yields the empty-time text, an empty string or null.
 */
package de.torvatec.connected.lib.timeformat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import com.torvatec.remote.remoteCommunication.charging.Weekday;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.date.Clock;
import de.torvatec.connected.lib.common.utils.date.CustomDateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateFormatter implements IDateFormatter {
    /**
     * Only parseDateTime writes to this logger; parseDateWithZone drops its parse failures
     * silently.
     */
    private static final Logger log = LoggerFactory.getLogger("console");
    /**
     * Supplies every resource string and the locale and 12/24-hour settings that
     * DateUtils.formatDateTime applies.
     */
    private Context context;

    /**
     * Passed only to the next-week and same-year checks in formatRelativeMillis.
     */
    private Clock zoneProvider;
    /**
     * Used only by formatDuration to turn seconds into an {hours, minutes} pair.
     */
    private TimeSplitter splitter;

    /**
     * Collaborators are stored as given; a null context fails only at the first formatting call.
     */
    public DateFormatter(Context context, Clock zoneProvider, TimeSplitter timeSplitter) {
        this.context = context;
        this.zoneProvider = zoneProvider;
        splitter = timeSplitter;
    }

    @NonNull
    @Override
    public String formatRelative(@Nullable Date date) {
        // Default for a null date, returned without consulting the clock.
        String relativeString = context.getString(R.string.empty_time);

        if (date != null) {
            relativeString = formatRelativeMillis(date.getTime());
        }
        return relativeString;
    }

    @NonNull
    @Override
    public String formatRelative(@Nullable Calendar calendar) {
        String relativeString = context.getString(R.string.empty_time);

        if (calendar != null) {
            relativeString = formatRelativeMillis(calendar.getTimeInMillis());
        }
        return relativeString;
    }

    @NonNull
    @Override
    public String getFormattedTimestamp(@NonNull Date date, boolean detailed) {
        // Both layouts include the time of day; the detailed one adds FORMAT_SHOW_YEAR to the
        // date-and-time flags.
        return detailed ? formatDateTimeFull(date.getTime()) : formatDateOnly(date.getTime());
    }

    @NonNull
    @Override
    public String formatTime(@NonNull Calendar calendar) {
        return formatTimeOnly(calendar.getTimeInMillis());
    }

    @NonNull
    @Override
    public String formatTime(@NonNull Date date) {
        return formatTimeOnly(date.getTime());
    }

    @Nullable
    @Override
    public Date parseDateWithZone(@Nullable String yyyymmddzzzDate) {
        Date date = null;

        // Null and empty input both return null without building a formatter.
        if (yyyymmddzzzDate != null) {
            if (!yyyymmddzzzDate.equals("")) {

                // ZZZ reads a numeric offset such as +0200, so the result is an absolute instant;
                // Locale.ROOT keeps parsing independent of the device language.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZ", Locale.ROOT);

                try {
                    // parse(String) stops once the pattern is satisfied, so trailing text after
                    // the offset is ignored rather than rejected.
                    date = format.parse(yyyymmddzzzDate);
                } catch (ParseException e) {
                    /* Do not fail, just return null          */
                }

            }
        }
        return date;
    }

    @Nullable
    @Override
    public Date parseDateTime(@Nullable String yyyymmddzzzDate) {
        Date date = null;

        if (yyyymmddzzzDate != null) {
            if (!yyyymmddzzzDate.equals("")) {
                // Without a zone field the text is read in the formatter's default time zone, and
                // any trailing offset is ignored, not applied.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
                try {
                    date = format.parse(yyyymmddzzzDate);
                } catch(ParseException e){
                    log.error("parse Date from String error", e);
                    /* Do not fail, just return null          */
                }
            }
        }
        return date;
    }


    @NonNull
    @Override
    public String getShortWeekdayName(@NonNull Weekday weekday) {
        // Stays empty only for a constant that matches none of the seven cases; a null weekday
        // throws in the switch.
        String result = "";
        switch (weekday) {
            case MONDAY:
                result = context.getString(R.string.weekday_short_monday);
                break;
            case TUESDAY:
                result = context.getString(R.string.weekday_short_tuesday);
                break;
            case WEDNESDAY:
                result = context.getString(R.string.weekday_short_wednesday);
                break;
            case THURSDAY:
                result = context.getString(R.string.weekday_short_thursday);
                break;
            case FRIDAY:
                result = context.getString(R.string.weekday_short_friday);
                break;
            case SATURDAY:
                result = context.getString(R.string.weekday_short_saturday);
                break;
            case SUNDAY:
                result = context.getString(R.string.weekday_short_sunday);
                break;
        }
        return result;
    }

    @NonNull
    @Override
    public String getShortMonthName(int monthIndex) throws ParseException {
        // monthIndex follows Calendar's zero-based constants, so 0 is January and 11 is December.
        switch (monthIndex) {
            case Calendar.JANUARY:
                return context.getString(R.string.month_short_january);
            case Calendar.FEBRUARY:
                return context.getString(R.string.month_short_february);
            case Calendar.MARCH:
                return context.getString(R.string.month_short_march);
            case Calendar.APRIL:
                return context.getString(R.string.month_short_april);
            case Calendar.MAY:
                return context.getString(R.string.month_short_may);
            case Calendar.JUNE:
                return context.getString(R.string.month_short_june);
            case Calendar.JULY:
                return context.getString(R.string.month_short_july);
            case Calendar.AUGUST:
                return context.getString(R.string.month_short_august);
            case Calendar.SEPTEMBER:
                return context.getString(R.string.month_short_september);
            case Calendar.OCTOBER:
                return context.getString(R.string.month_short_october);
            case Calendar.NOVEMBER:
                return context.getString(R.string.month_short_november);
            case Calendar.DECEMBER:
                return context.getString(R.string.month_short_december);
            default:
                // The out-of-range index travels as the exception's error offset, so 12 yields
                // errorOffset 12.
                throw new ParseException("input month must be 0 - 11.", monthIndex);
        }
    }

    @NonNull
    @Override
    public String getEveryWeekdayName(@NonNull Weekday weekday) {
        String result = "";
        switch (weekday) {
            case MONDAY:
                result = context.getString(R.string.every_monday);
                break;
            case TUESDAY:
                result = context.getString(R.string.every_tuesday);
                break;
            case WEDNESDAY:
                result = context.getString(R.string.every_wednesday);
                break;
            case THURSDAY:
                result = context.getString(R.string.every_thursday);
                break;
            case FRIDAY:
                result = context.getString(R.string.every_friday);
                break;
            case SATURDAY:
                result = context.getString(R.string.every_saturday);
                break;
            case SUNDAY:
                result = context.getString(R.string.every_sunday);
                break;
        }
        return result;
    }

    @Override
    public int roundUpMinutes(int duration) {
        int durationInMinutes;
        // duration is a count of seconds, and any remainder adds a full minute. For example, 61
        // gives 2, 120 gives 2 and 0 gives 0.
        int remainderSeconds = duration % 60;
        if(remainderSeconds == 0) {
            durationInMinutes = duration / 60;
        } else {
            durationInMinutes = (duration / 60) + 1;
        }

        return durationInMinutes;
    }

    @NonNull
    @Override
    public String formatDuration(@Nullable Integer seconds) {
        // Null or negative seconds return this empty string, as do zero seconds, because the
        // splitter's {0, 0} matches neither branch below.
        String formattedDuration = "";

        if ((seconds != null) && (seconds >= 0)) {

            // Examples: 30 gives {0, 1} and "1" minute; 3600 gives {0, 60}, shown as 60 minutes;
            // 3700 gives {1, 1}, shown as hours and minutes.
            int timeValues[] = splitter.splitDuration(seconds.longValue());

            // only minutes when there are no full hours; otherwise hours and minutes, hours must be positive
            if ((timeValues[0] == 0) && (timeValues[1] > 0)) {
                // String.format fills the resource pattern using the default locale.
                formattedDuration = String.format(context.getString(R.string.minutes),
                        timeValues[1]);
            } else if ((timeValues[0] > 0) && (timeValues[1] >= 0)) {
                formattedDuration = String.format(context.getString(R.string.hours_and_minutes),
                        timeValues[0], timeValues[1]);
            }


        }

        return formattedDuration;
    }

    private String formatRelativeMillis(long timestamp) {
        String relativeString;

        // Yesterday, today and tomorrow are tested before the next-week check, so those days get
        // the "at" wording even when they also fall within the week.
        if (CustomDateUtils.isYesterday(timestamp)) {
            relativeString = context.getString(R.string.time_yesterday_at, formatTimeOnly(timestamp));
        } else if (CustomDateUtils.isToday(timestamp)) {
            relativeString = context.getString(R.string.time_today_at, formatTimeOnly(timestamp));
        } else if (CustomDateUtils.isTomorrow(timestamp)) {
            relativeString = context.getString(R.string.time_tomorrow_at,
                    formatTimeOnly(timestamp));
        } else if (CustomDateUtils.isWithinNextWeek(timestamp, zoneProvider)) {
            // Within the coming week the weekday and time are enough to identify the day.
            relativeString = formatDateTimeShort(timestamp);
        } else if (CustomDateUtils.isSameYear(timestamp, zoneProvider)) {
            // Later in the same year the abbreviated weekday, date and time are shown without the
            // year.
            relativeString = formatWeekdayTime(timestamp);
        } else {
            // Everything else, past or future, adds the year.
            relativeString = formatDateWeekday(timestamp);
        }

        return relativeString;
    }

    private String formatTimeOnly(long timestamp) {
        // The clock format follows the 12/24-hour setting reachable through the context.
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatWeekdayTime(long timestamp) {
        return DateUtils.formatDateTime(context, timestamp,
                DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatDateTimeShort(long timestamp) {
        return DateUtils.formatDateTime(context, timestamp,
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatDateOnly(long timestamp) {
        // Used for the non-detailed timestamp layout; shows both date and time.
        return DateUtils.formatDateTime(context, timestamp,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatDateTimeFull(long timestamp) {
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME);
    }

    private String formatDateWeekday(long timestamp) {
        // The fullest layout, reached only for timestamps outside the current year.
        return DateUtils.formatDateTime(context, timestamp, DateUtils.FORMAT_ABBREV_WEEKDAY
                | DateUtils.FORMAT_SHOW_YEAR
                | DateUtils.FORMAT_SHOW_WEEKDAY
                | DateUtils.FORMAT_SHOW_DATE
                | DateUtils.FORMAT_SHOW_TIME);
    }
}
