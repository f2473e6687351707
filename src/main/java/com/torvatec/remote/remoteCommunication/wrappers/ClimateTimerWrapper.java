/*
 * Gson envelope that serialises one ClimateTimer under the JSON key "timer". Construction refuses
 * a null timer, and equality, hash code and text form all come from that single field.
 */
package com.torvatec.remote.remoteCommunication.wrappers;

import com.torvatec.remote.remoteCommunication.climatetimer.ClimateTimer;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ClimateTimerWrapper {

    @SerializedName(value = "timer")
    private final ClimateTimer climateTimer;

    public ClimateTimerWrapper(ClimateTimer climateTimer) {
        // Kotlin's check throws at once, naming the parameter, if climateTimer is null, so any
        // instance built through this constructor holds a timer.
        Intrinsics.checkParameterIsNotNull(climateTimer, "climateTimer");
        this.climateTimer = climateTimer;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClimateTimerWrapper)) return false;

        ClimateTimerWrapper that = (ClimateTimerWrapper) o;

        return climateTimer != null ? climateTimer.equals(that.climateTimer) : that.climateTimer == null;
    }

    @Override
    public int hashCode() {
        return climateTimer != null ? climateTimer.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ClimateTimerWrapper(climateTimer=" + this.climateTimer + ")";
    }
}
