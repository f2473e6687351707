/*
 * Contract for building a ChargingPlan for a vehicle identifier under one timer type, with given
 * or default ChargingSettings, and for duplicating settings so that callers need not depend on a
 * concrete factory.
 */
package de.torvatec.connected.lib.remote_services.charging_timers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingSettings;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

public interface ChargingProfileCreator {
    ChargingPlan createProfile(@NonNull String vin, @NonNull ChargingTimerType timerType);

    ChargingPlan createProfile(@NonNull String vin, @NonNull ChargingTimerType timerType, @NonNull ChargingSettings chargingSettings);

    /**
     * The source is nullable, so an implementation has to produce settings even when there is
     * nothing to copy.
     */
    ChargingSettings copyProfile(@Nullable ChargingSettings chargingSettings);
}
