/*
 * Holds a daily charging window: an enabled flag plus start and end times kept as strings, under
 * the Gson keys enabled, startTime and endTime. The times are not parsed or checked, and either
 * may be null. The enabled flag has no getter or setter, so it is set only through a constructor
 * or Gson and read only by equals, hashCode and the copy constructor.
 */
package com.torvatec.remote.remoteCommunication.charging;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingWindow {
    @SerializedName("enabled")
    private boolean enabled;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("startTime")
    private String startTime;

    public final String getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public final String getEndTime() {
        return this.endTime;
    }

    public final void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ChargingWindow(boolean enabled, String startTime, String endTime) {
        this.enabled = enabled;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Gives a disabled window with both times null; ChargingSettings uses it as its default.
     */
    public ChargingWindow() {
        this(false, null, null);
    }

    public ChargingWindow(ChargingWindow chargingWindow) {
        // Copies all three fields; the argument must be non-null, which requireChargingWindow
        // checks before the delegating call reads it.
        this(requireChargingWindow(chargingWindow).enabled, chargingWindow.startTime, chargingWindow.endTime);
    }

    // Checks the argument before the delegating constructor call reads its fields
    private static ChargingWindow requireChargingWindow(ChargingWindow chargingWindow) {
        Intrinsics.checkParameterIsNotNull(chargingWindow, "preferredChargingWindow");
        return chargingWindow;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        ChargingWindow chargingWindow = (ChargingWindow) obj;
        if (this.enabled != chargingWindow.enabled) {
            return false;
        }
        if (this.startTime != null ? !Intrinsics.areEqual((Object) this.startTime, (Object) chargingWindow.startTime) : chargingWindow.startTime != null) {
            return false;
        }
        return this.endTime != null ? Intrinsics.areEqual((Object) this.endTime, (Object) chargingWindow.endTime) : chargingWindow.endTime == null;
    }

    @Override
    public int hashCode() {
        int i;
        // For example, enabled true with both times null gives (1*31+0)*31+0 = 961, and a disabled
        // window with null times hashes to 0.
        int i2 = (this.enabled ? 1 : 0) * 31;
        int i3 = 0;
        if (this.startTime != null) {
            i = this.startTime.hashCode();
        } else {
            i = 0;
        }
        int i4 = (i2 + i) * 31;
        if (this.endTime != null) {
            i3 = this.endTime.hashCode();
        }
        return i4 + i3;
    }
}
