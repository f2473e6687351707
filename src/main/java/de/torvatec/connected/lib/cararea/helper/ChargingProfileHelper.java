/*
 * Declares how charging settings are read from a stored charging plan, how time strings become
 * calendars, how the next charge time follows from a departure timer, and whether given settings
 * allow charging.
 */
package de.torvatec.connected.lib.cararea.helper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingSettings;
import com.torvatec.remote.remoteCommunication.charging.DepartureTimer;

import java.text.ParseException;
import java.util.Calendar;

public interface ChargingProfileHelper {
    @Nullable
    ChargingSettings getChargingProfile();

    Calendar parseTime(@Nullable String time);

    /**
     * May throw ParseException, so a malformed departure time reaches the caller instead of being
     * defaulted.
     */
    Calendar computeNextChargeTime(@NonNull Calendar now, @NonNull DepartureTimer departureTimer) throws ParseException;

    void setProfile(ChargingPlan profile);

    boolean isChargingAllowed(@NonNull ChargingSettings chargingSettings);
}
