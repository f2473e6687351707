/*
 * Implements TimeSplitter with truncating conversion: splitDuration returns {hours, minutes} and
 * remainderMinutes gives minutes past the hour.
 */
package de.torvatec.connected.lib.timeformat;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class TimeUtils implements TimeSplitter {

    @NonNull
    @Override
    public int[] splitDuration(long seconds) {
        int[] timeValues = new int[2];
        if (seconds == 0) {
            timeValues[0] = 0;
            timeValues[1] = 0;
        } else if (seconds <= (1 * 60)) {
            timeValues[0] = 0;
            timeValues[1] = 1;
        } else if ((seconds > (1 * 60)) && (seconds <= (60 * 60))) {
            timeValues[0] = 0;
            timeValues[1] = (int) TimeUnit.SECONDS.toMinutes(seconds);
        } else {
            timeValues[0] = (int) TimeUnit.SECONDS.toHours(seconds);
            timeValues[1] = (int) TimeUnit.SECONDS.toMinutes(seconds - timeValues[0] * 3600);
        }
        return timeValues;
    }

    @Override
    public int remainderMinutes(int minutes) {

        int remainderMinutes;
        // Negative input yields 0 instead of a negative remainder.
        if (minutes < 0) {
            remainderMinutes = 0;
        } else {
            remainderMinutes = minutes % 60;
        }
        return remainderMinutes;
    }
}
