/*
 * Declares how Date values are made: the current time, offsets from now or from a given Date,
 * conversion from epoch milliseconds, and parsing.
 */
package de.torvatec.connected.lib.common.utils.date;

import java.util.Date;

public interface DateProvider {

    Date now();

    Date addSeconds(Date now, int validTimeInSeconds);

    Date yesterday();

    Date millisAgo(long millis);

    Date millisFromNow(long millis);

    Date daysFromNow(int days);

    Date fromMillis(long millis);

    Date parseDate(String dateString, String pattern);
}
