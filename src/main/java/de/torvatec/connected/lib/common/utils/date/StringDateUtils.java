/*
 * Implements StringDateFormatter by building a SimpleDateFormat or Android DateFormat on each
 * call. Most patterns use the locale passed to the constructor, while time-of-day text follows the
 * context's 12/24-hour setting. Most methods take the current time from the injected DateProvider,
 * but the month-boundary methods and todayDate read the device clock directly through
 * Calendar.getInstance or new Date. The withZone flag decides whether formatTimeFromSeconds
 * appends the default zone's short name. All output is in the default time zone except
 * isoUtcMinutesFromNow, which is pinned to UTC.
 */
package de.torvatec.connected.lib.common.utils.date;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import com.sysalio.connected.car.data.VehicleUnits;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class StringDateUtils implements StringDateFormatter {
    private Context context;

    private DateProvider dateFactory;

    /**
     * Set once at construction; when true, formatTimeFromSeconds goes through
     * formatTimeOfDayWithZone instead of formatTimeOfDay.
     */
    private boolean withZone;

    /**
     * Used by every SimpleDateFormat here except the one in isoUtcMinutesFromNow, which takes the
     * default locale, and used for the zone display name.
     */
    private Locale locale;

    public StringDateUtils(Locale locale, DateProvider dateFactory, Context context, boolean withZone) {
        this.locale = locale;
        this.dateFactory = dateFactory;
        this.context = context;
        this.withZone = withZone;
        getProbes()[0] = true;
    }

    public String formatTimeOfDay(@NonNull Long secondsFromMidnight) {
        getProbes()[1] = true;
        // The argument is treated as milliseconds and added to the provider's current epoch time;
        // with now at 10:00, an argument of 3,600,000 formats as 11:00.
        long millis = dateFactory.now().getTime() + secondsFromMidnight;
        getProbes()[2] = true;
        Date date = dateFactory.fromMillis(millis);
        getProbes()[3] = true;
        // getTimeFormat follows the device's 12/24-hour setting, giving text such as 11:00 or
        // 11:00 AM.
        String format = DateFormat.getTimeFormat(context).format(date);
        getProbes()[4] = true;
        return format;
    }

    public String formatTimeOfDayWithZone(@NonNull Long secondsFromMidnightMs) {
        getProbes()[5] = true;
        // Appends the short display name of the default zone, in its daylight-saving form only
        // when daylight-saving time is in effect, and rendered in the configured locale.
        TimeZone defaultZone = TimeZone.getDefault();
        // The daylight-saving check uses the current instant, not the formatted one.
        String zone = formatTimeOfDay(secondsFromMidnightMs)
                + " " + defaultZone.getDisplayName(defaultZone.inDaylightTime(dateFactory.now()), TimeZone.SHORT, locale);
        getProbes()[6] = true;
        return zone;
    }

    @Override
    public String formatTimeFromSeconds(int secondsFromMidnight) {
        getProbes()[7] = true;
        // Seconds become milliseconds (3600 becomes 3,600,000) because both helpers add their
        // argument to epoch milliseconds.
        long secondsFromMidnightMs = TimeUnit.SECONDS.toMillis(secondsFromMidnight);
        String result;
        if (withZone) {
            getProbes()[8] = true;
            result = formatTimeOfDayWithZone(secondsFromMidnightMs);
        } else {
            getProbes()[9] = true;
            result = formatTimeOfDay(secondsFromMidnightMs);
        }
        getProbes()[10] = true;
        return result;
    }

    @Override
    @NonNull
    public String formatTimeInUnit(@NonNull Date date, @NonNull VehicleUnits.TimeUnit unit) {
        long dateMs = date.getTime();
        String pattern = "HH:mm";
        // Any unit other than FORMAT_12h, including null, keeps the 24-hour pattern; 12-hour
        // output looks like 02:05 PM, with the locale's AM/PM marker.
        if (unit != VehicleUnits.TimeUnit.FORMAT_12h) {
            getProbes()[11] = true;
        } else {
            pattern = "hh:mm a";
            getProbes()[12] = true;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        getProbes()[13] = true;
        // The long is boxed and passed to format(Object), which DateFormat accepts as epoch
        // milliseconds.
        String formatted = simpleDateFormat.format(dateMs);
        getProbes()[14] = true;
        return formatted;
    }

    @Override
    public String isoNow() {
        getProbes()[15] = true;
        // Uses the default time zone, so the offset suffix is that zone's offset at the current
        // instant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
        String now = sdf.format(dateFactory.now());
        getProbes()[16] = true;
        return now;
    }

    @Override
    public String isoUtcMinutesFromNow(int minutes) {
        getProbes()[17] = true;
        TimeZone timeZoneUtc = TimeZone.getTimeZone("UTC");

        getProbes()[18] = true;
        // The literal 'Z' is correct only because the formatter is set to UTC just below; without
        // setTimeZone, local time would be labelled as UTC.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());

        getProbes()[19] = true;
        isoFormat.setTimeZone(timeZoneUtc);

        getProbes()[20] = true;
        // A value of 15 lands 900,000 ms ahead, and negative minutes give a time in the past.
        Date nowUtc = dateFactory.millisFromNow(TimeUnit.MINUTES.toMillis(minutes));

        getProbes()[21] = true;
        return isoFormat.format(nowUtc);
    }

    @Override
    @NonNull
    public String daysBetween(@NonNull Calendar firstCalendar, @NonNull Calendar secondCalendar) {
        getProbes()[22] = true;
        long secondCalendarMillis = secondCalendar.getTimeInMillis();
        getProbes()[23] = true;
        long firstCalendarMillis = firstCalendar.getTimeInMillis();
        getProbes()[24] = true;
        // The absolute difference makes argument order irrelevant and is cut down to whole 24-hour
        // units, so calendars 47 hours apart give "1".
        long difference = TimeUnit.MILLISECONDS.toDays(Math.abs(secondCalendarMillis - firstCalendarMillis));
        getProbes()[25] = true;
        return Long.toString(difference);
    }

    @Override
    public String formatIsoDateTime(long timeMillis) {
        getProbes()[26] = true;
        // There is no zone suffix, so the text is local clock time in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
        String result = sdf.format(dateFactory.fromMillis(timeMillis));
        getProbes()[27] = true;
        return result;
    }

    @Override
    public String formatTimeOfDayMillis(@NonNull Long milliseconds) {
        // Unlike formatTimeOfDay, the given epoch milliseconds are formatted as they are, without
        // adding the current time.
        String time = DateFormat.getTimeFormat(context).format(milliseconds);
        getProbes()[28] = true;
        return time;
    }

    @Override
    public String formatDateTimeMinutes() {
        getProbes()[29] = true;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale);
        String result = sdf.format(dateFactory.now());
        getProbes()[30] = true;
        return result;
    }

    @Override
    public String firstDayOfMonth(int year, int month) {
        // month is zero-based as in Calendar.MONTH, so 0 is January; year and month are applied to
        // a calendar that starts at the current time.
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[31] = true;
        Calendar calendar = Calendar.getInstance();
        getProbes()[32] = true;
        calendar.set(Calendar.YEAR, year);
        getProbes()[33] = true;
        calendar.set(Calendar.MONTH, month);
        getProbes()[34] = true;
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        getProbes()[35] = true;
        String result = isoFormat.format(calendar.getTime());
        getProbes()[36] = true;
        return result;
    }

    @Override
    public String lastDayOfMonth(int year, int month) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[37] = true;
        Calendar calendar = Calendar.getInstance();
        // The day is reset to 1 before year and month change, so a current day such as 31 cannot
        // overflow a shorter target month and roll into the next one before getActualMaximum reads
        // it.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        getProbes()[38] = true;
        calendar.set(Calendar.YEAR, year);
        getProbes()[39] = true;
        calendar.set(Calendar.MONTH, month);
        getProbes()[40] = true;
        // For month 1 (February) this gives 28 or 29, depending on whether the year is a leap
        // year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        getProbes()[41] = true;
        String result = isoFormat.format(calendar.getTime());
        getProbes()[42] = true;
        return result;
    }

    @Override
    @NonNull
    public String firstDayOfCurrentMonth() {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[43] = true;
        Calendar calendar = Calendar.getInstance();
        getProbes()[44] = true;
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        getProbes()[45] = true;
        String result = isoFormat.format(calendar.getTime());
        getProbes()[46] = true;
        return result;
    }

    @Override
    public String lastDayOfCurrentMonth() {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[47] = true;
        Calendar calendar = Calendar.getInstance();
        getProbes()[48] = true;
        // The year and month come from the device clock; only the day changes.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        getProbes()[49] = true;
        String result = isoFormat.format(calendar.getTime());
        getProbes()[50] = true;
        return result;
    }

    @Override
    public String formatDate(Calendar calendar) {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[51] = true;
        // The text is formatted in the default zone, not in the calendar's own zone.
        String result = isoFormat.format(calendar.getTime());
        getProbes()[52] = true;
        return result;
    }

    @Override
    public String todayDate() {
        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        getProbes()[53] = true;
        // Reads the device clock directly instead of using dateFactory.now().
        String result = isoFormat.format(new Date());
        getProbes()[54] = true;
        return result;
    }

    private static transient boolean[] $jacocoData;

    // Lazily obtains the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-8395066131528361397L, "de/torvatec/connected/lib/common/utils/date/StringDateUtils", 55);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
