/*
 * Answers small yes/no questions about CBS entries: whether a "yyyy-MM" due month lies before a
 * reference calendar's month, whether a nullable integer is below zero, and whether a state is
 * PENDING or OVERDUE. All three methods are static, share no state and answer false for null
 * input.
 */
package de.torvatec.connected.lib.remote_status.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.vehicle.CbsState;

import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utilities for working with the overdue status of CBS entries.
 */
public class CbsOverdueUtils {

    /**
     * Returns whether the given "yyyy-MM" date lies in a month before the month of the given calendar.
     * Missing or unparsable dates are never considered past.
     */
    public static boolean isPastMonth(@Nullable String date,@NonNull Calendar calendar) {
        boolean result = false;
        // When the helper reports the string as null or empty, parsing is skipped and the method
        // returns false.
        if (!StringExtensionsKt.isNullOrEmpty(date)) {
            SimpleDateFormat cbsFormatter;
            // A fresh formatter is built on each call. SimpleDateFormat.parse reads from the start
            // of the text and may leave trailing text unread, so a longer value is judged by its
            // leading year and month.
            cbsFormatter = new SimpleDateFormat("yyyy-MM",Locale.getDefault());
            try {
                Calendar cbsMonth = Calendar.getInstance();
                Date date2 = cbsFormatter.parse(date);
                cbsMonth.setTime(date2);
                int cbsYear = cbsMonth.get(Calendar.YEAR);
                int currentYear = calendar.get(Calendar.YEAR);
                int cbsMonthOfYear = cbsMonth.get(Calendar.MONTH);
                int currentMonth = calendar.get(Calendar.MONTH);
                // Years are compared first, and only an equal year falls through to the month
                // check. A due month equal to the reference month is therefore not past, while any
                // month of an earlier year is.
                if(cbsYear < currentYear) {
                    result = true;
                } else if(cbsYear==currentYear) {
                    if (cbsMonthOfYear < currentMonth) {
                        result = true;
                    }
                }
            } catch (ParseException|NullPointerException ignored) {
            }
        }
        return result;
    }

    public static boolean isNegative(@Nullable Integer value) {
        boolean result;
        // Null counts as not negative, and so does zero.
        if (value == null) {
            result = false;
        } else if (value < 0) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public static boolean isPendingOrOverdue(@Nullable CbsState cbsState) {
        boolean result;
        // Identity comparison sends null, and every state other than these two, to false.
        if (cbsState == CbsState.PENDING) {
            result = true;
        } else if (cbsState == CbsState.OVERDUE) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

}
