/*
 * Builds ChargingPlan objects by storing ChargingSettings in the slot that the timer type selects,
 * and copies settings. The two-argument createProfile passes fresh default settings to the
 * three-argument one, so all plan building goes through one switch. Every method first fetches a
 * static boolean array through initProbes and sets one slot for each branch it takes.
 */
package de.torvatec.connected.lib.remote_services.charging_timers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.charging.ChargingPlan;
import com.torvatec.remote.remoteCommunication.charging.ChargingSettings;

import de.torvatec.connected.lib.remote_services.models.ChargingTimerType;

import java.security.InvalidParameterException;

import org.jacoco.agent.rt.internal.Offline;

public class ChargingProfileFactory implements ChargingProfileCreator {
    /**
     * Shared by all instances and filled on first use by initProbes.
     */
    private static transient boolean[] probeData = null;

    public ChargingProfileFactory() {
        boolean[] probes = initProbes();
        probes[0] = true;
    }

    @Override
    public ChargingPlan createProfile(@NonNull String vin, @NonNull ChargingTimerType timerType) {
        boolean[] probes = initProbes();
        ChargingPlan createProfile = createProfile(vin, timerType, new ChargingSettings());
        probes[1] = true;
        return createProfile;
    }

    @Override
    public ChargingPlan createProfile(@NonNull String vin, @NonNull ChargingTimerType timerType, @NonNull ChargingSettings chargingSettings) {
        boolean[] probes = initProbes();
        // The plan is built before the type is checked, so an unsupported type still allocates a
        // plan, which the throw then discards.
        ChargingPlan chargingPlan = new ChargingPlan(vin);
        probes[2] = true;
        // Only WEEKLY_PLANNER and TWO_TIMES_TIMER are accepted, and each stores the same settings
        // object in its own slot, leaving the other slot as ChargingPlan's constructor set it. A
        // null timerType fails here with a NullPointerException before any case runs.
        switch (timerType) {
            case WEEKLY_PLANNER:
                chargingPlan.setWeeklyPlanner(chargingSettings);
                probes[4] = true;
                break;
            case TWO_TIMES_TIMER:
                chargingPlan.setTwoTimesTimer(chargingSettings);
                probes[3] = true;
                break;
            default:
                // Any other enum value ends here with an unchecked exception, so the caller gets
                // no plan.
                InvalidParameterException invalidParameterException = new InvalidParameterException("Parameter timerType can only be either TWO_TIME_TIMER or WEEKLY_PLANNER");
                probes[5] = true;
                throw invalidParameterException;
        }
        probes[6] = true;
        return chargingPlan;
    }

    @Override
    public ChargingSettings copyProfile(@Nullable ChargingSettings chargingSettings) {
        ChargingSettings copy;
        boolean[] probes = initProbes();
        // A null source yields default settings rather than null, so this method never returns
        // null.
        if (chargingSettings == null) {
            probes[7] = true;
            copy = new ChargingSettings();
            probes[8] = true;
        } else {
            // How deep the copy goes depends on the ChargingSettings copy constructor.
            copy = new ChargingSettings(chargingSettings);
            probes[9] = true;
        }
        return copy;
    }

    // Coverage probes registered with the instrumentation runtime.
    private static boolean[] initProbes() {
        // The null check means the array is fetched only the first time; later calls reuse the
        // cached static array.
        boolean[] probes = probeData;
        if (probes == null) {
            probes = Offline.getProbes(4397291517112131169L,
                    "de/torvatec/connected/lib/remote_services/charging_timers/ChargingProfileFactory", 10);
            probeData = probes;
        }
        return probes;
    }
}
