/*
 * Produces java.util.Date values relative to the device clock. now() returns a fresh Date;
 * millisAgo, millisFromNow and yesterday offset its epoch milliseconds by plain arithmetic, while
 * daysFromNow moves by calendar days through Calendar. parseDate turns a string and a
 * SimpleDateFormat pattern into a Date, logging to the "app" logger and returning null when
 * parsing fails. Each parse builds its own local formatter.
 */
package de.torvatec.connected.lib.common.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DateFactory implements DateProvider {
    public DateFactory() {
        getProbes()[21] = true;
        logger = LoggerFactory.getLogger("app");
        getProbes()[22] = true;
    }

    private final Logger logger;

    @Override
    public Date now() {
        getProbes()[0] = true;
        return new Date();
    }

    @Override
    public Date yesterday() {
        getProbes()[1] = true;
        // Yesterday is exactly 86,400,000 ms (24 hours) before now, not the same clock time on the
        // previous calendar day; across a daylight-saving change the two differ by an hour.
        Date millisAgo = this.millisAgo(86400000L);
        getProbes()[2] = true;
        return millisAgo;
    }

    @Override
    public Date fromMillis(long millis) {
        getProbes()[3] = true;
        return new Date(millis);
    }

    @Override
    public Date millisAgo(long millis) {
        getProbes()[4] = true;
        // A negative argument moves the result into the future; millisFromNow mirrors this with
        // addition.
        long timeAgo = now().getTime() - millis;
        getProbes()[5] = true;
        return new Date(timeAgo);
    }

    @Override
    public Date millisFromNow(long millis) {
        getProbes()[6] = true;
        long timeFromNow = now().getTime() + millis;
        getProbes()[7] = true;
        return new Date(timeFromNow);
    }

    @Override
    public Date addSeconds(Date date, int seconds) {
        getProbes()[8] = true;
        getProbes()[9] = true;
        // Whole seconds are converted to milliseconds, so 90 adds 90,000 ms, and negative seconds
        // move the date back.
        Date addSeconds = new Date(date.getTime() + TimeUnit.SECONDS.toMillis(seconds));
        getProbes()[10] = true;
        return addSeconds;
    }

    @Override
    public Date daysFromNow(int days) {
        Calendar calendar = Calendar.getInstance();
        getProbes()[11] = true;
        // Calendar.DATE shifts by calendar days and keeps the local clock time, so unlike
        // millisFromNow the shift is not always a multiple of 24 hours.
        calendar.add(Calendar.DATE, days);
        getProbes()[12] = true;
        Date time = calendar.getTime();
        getProbes()[13] = true;
        return time;
    }

    @Override
    public Date parseDate(String dateString, String pattern) {
        getProbes()[14] = true;
        // The default locale decides how month and weekday names in the pattern are read.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = null;
        try {
            getProbes()[15] = true;
            getProbes()[16] = true;
            // SimpleDateFormat.parse reads from the start of the string and can succeed without
            // using all of it, so trailing text is ignored.
            date = sdf.parse(dateString);
            getProbes()[17] = true;
        } catch (ParseException e) {
            getProbes()[18] = true;
            logger.error("convert string to date error : " + e.toString());
            getProbes()[19] = true;
        }
        getProbes()[20] = true;
        // null means the parse failed, and callers must check for it.
        return date;
    }

    private static transient boolean[] $jacocoData;

    // Lazily obtains the coverage probe array for this class.
    private static boolean[] getProbes() {
        boolean[] $jacocoInit = $jacocoData;
        if ($jacocoInit != null) {
            return $jacocoInit;
        }
        $jacocoInit = org.jacoco.agent.rt.internal.Offline.getProbes(-888324937282685131L, "de/torvatec/connected/lib/common/utils/date/DateFactory", 23);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
