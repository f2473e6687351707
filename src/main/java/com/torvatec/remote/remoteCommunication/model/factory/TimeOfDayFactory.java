/*
 * Creates ClimateTimer values from a time of day through a single shared instance. createDefault
 * returns a timer with flag false at 00:00. create checks the hour and minute, formats them as
 * zero-padded hh:mm and returns a timer with flag true, optionally carrying a RemoteTimer.
 */
package com.torvatec.remote.remoteCommunication.model.factory;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.torvatec.remote.remoteCommunication.climatetimer.RemoteTimer;

public final class TimeOfDayFactory {

    private static final TimeOfDayFactory instance = new TimeOfDayFactory();

    public static TimeOfDayFactory getInstance() {
        return instance;
    }

    private TimeOfDayFactory(){
        // prevent instantiation
    }

    @NonNull
    public ClimateTimer createDefault(){
        return new ClimateTimer(false, "00:00", null);
    }

    @NonNull
    public ClimateTimer create(@IntRange(from = 0, to = 23) int hour, @IntRange(from = 0, to = 59) int minute) {
        return create(hour, minute, null);
    }

    @NonNull
    public ClimateTimer create(@IntRange(from = 0, to = 23) int hour, @IntRange(from = 0, to = 59) int minute, @Nullable RemoteTimer remoteTimer) {
        // The IntRange annotations only warn during the build, so these checks throw
        // IllegalArgumentException at run time for values such as hour 24 or minute -1.
        if (hour > 23 || hour < 0) {
            throw new IllegalArgumentException("Hour must be within 0..23 range. Actual value: " + hour);
        } else if (minute > 59 || minute < 0) {
            throw new IllegalArgumentException("Minute must be within 0..59 range. Actual value: " + minute);
        } else {
            // For hour 7 and minute 5 this yields 07:05.
            String hhmm = String.format("%02d:%02d", hour, minute);
            return new ClimateTimer(true, hhmm, remoteTimer);
        }
    }

}
