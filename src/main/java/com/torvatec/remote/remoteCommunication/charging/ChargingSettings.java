/*
 * Describes one set of charging rules, each field under its JSON key for Gson: an immediate or
 * delayed charging mode, a preference among charging window, smart charging or none, a
 * climatization flag, three departure timers, an override timer and a preferred charging window.
 * The timers and the window have no setters, so callers change them through the objects their
 * getters return. The copy constructor builds new DepartureTimer and ChargingWindow objects, so a
 * copy can be edited without touching its source. Equals and hashCode cover every field.
 */
package com.torvatec.remote.remoteCommunication.charging;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChargingSettings {
    @SerializedName("chargingMode")
    private ChargingMode chargingMode;
    @SerializedName("chargingPreferences")
    private ChargingPreference chargingPreferences;
    @SerializedName("climatizationEnabled")
    private boolean climatizationEnabled;
    @SerializedName("overrideTimer")
    private DepartureTimer overrideTimer;
    /**
     * The initializer runs before either constructor body, so the no-argument constructor keeps
     * this empty window, and the copy constructor replaces it only when its argument is non-null.
     */
    @SerializedName("preferredChargingWindow")
    private ChargingWindow preferredChargingWindow = new ChargingWindow();
    @SerializedName("timer1")
    private DepartureTimer timer1;
    @SerializedName("timer2")
    private DepartureTimer timer2;
    @SerializedName("timer3")
    private DepartureTimer timer3;

    public enum ChargingMode {
        IMMEDIATE_CHARGING,
        DELAYED_CHARGING
    }

    public enum ChargingPreference {
        CHARGING_WINDOW,
        SMART_CHARGING,
        NO_PRESELECTION
    }

    public final ChargingMode getChargingMode() {
        return this.chargingMode;
    }

    public final void setChargingMode(ChargingMode chargingMode) {
        this.chargingMode = chargingMode;
    }

    public final void setChargingPreferences(ChargingPreference chargingPreference) {
        this.chargingPreferences = chargingPreference;
    }

    public final ChargingPreference getChargingPreferences() {
        return this.chargingPreferences;
    }

    public final void setClimatizationEnabled(boolean climatizationEnabled) {
        this.climatizationEnabled = climatizationEnabled;
    }

    public final boolean isClimatizationEnabled() {
        return this.climatizationEnabled;
    }

    public final DepartureTimer getTimer1() {
        return this.timer1;
    }

    public final DepartureTimer getTimer2() {
        return this.timer2;
    }

    public final DepartureTimer getTimer3() {
        return this.timer3;
    }

    public final DepartureTimer getOverrideTimer() {
        return this.overrideTimer;
    }

    public final ChargingWindow getPreferredChargingWindow() {
        return this.preferredChargingWindow;
    }

    /**
     * Defaults are immediate charging, no preselected preference, climatization off and four empty
     * timers, so none of the getters returns null on a fresh instance.
     */
    public ChargingSettings() {
        this.chargingMode = ChargingMode.IMMEDIATE_CHARGING;
        this.chargingPreferences = ChargingPreference.NO_PRESELECTION;
        this.timer1 = new DepartureTimer();
        this.timer2 = new DepartureTimer();
        this.timer3 = new DepartureTimer();
        this.overrideTimer = new DepartureTimer();
    }

    /**
     * With a null argument no field is assigned: chargingMode, chargingPreferences and all four
     * timers stay null, climatization stays false, and only the initializer's empty window is set.
     */
    public ChargingSettings(ChargingSettings chargingSettings) {
        if (chargingSettings != null) {
            this.chargingMode = chargingSettings.chargingMode;
            this.chargingPreferences = chargingSettings.chargingPreferences;
            this.climatizationEnabled = chargingSettings.climatizationEnabled;
            // DepartureTimer's copy constructor accepts null, so a null source timer becomes an
            // empty timer rather than null.
            this.timer1 = new DepartureTimer(chargingSettings.timer1);
            this.timer2 = new DepartureTimer(chargingSettings.timer2);
            this.timer3 = new DepartureTimer(chargingSettings.timer3);
            this.overrideTimer = new DepartureTimer(chargingSettings.overrideTimer);
            // A null source window is replaced by an empty one because the ChargingWindow copy
            // constructor rejects null.
            ChargingWindow chargingWindow = chargingSettings.preferredChargingWindow;
            if (chargingWindow != null) {
                this.preferredChargingWindow = new ChargingWindow(chargingWindow);
            } else {
                this.preferredChargingWindow = new ChargingWindow();
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !Intrinsics.areEqual(getClass(), obj.getClass())) {
            return false;
        }
        ChargingSettings chargingSettings = (ChargingSettings) obj;
        // The flag and the two enums are compared first, before any of the timers or the window.
        if (this.climatizationEnabled != chargingSettings.climatizationEnabled || !Intrinsics.areEqual(this.chargingMode, chargingSettings.chargingMode) || !Intrinsics.areEqual(this.chargingPreferences, chargingSettings.chargingPreferences)) {
            return false;
        }
        if (this.timer1 != null ? !Intrinsics.areEqual(this.timer1, chargingSettings.timer1) : chargingSettings.timer1 != null) {
            return false;
        }
        if (this.timer2 != null ? !Intrinsics.areEqual(this.timer2, chargingSettings.timer2) : chargingSettings.timer2 != null) {
            return false;
        }
        if (this.timer3 != null ? !Intrinsics.areEqual(this.timer3, chargingSettings.timer3) : chargingSettings.timer3 != null) {
            return false;
        }
        if (this.overrideTimer != null ? !Intrinsics.areEqual(this.overrideTimer, chargingSettings.overrideTimer) : chargingSettings.overrideTimer != null) {
            return false;
        }
        return this.preferredChargingWindow != null ? Intrinsics.areEqual(this.preferredChargingWindow, chargingSettings.preferredChargingWindow) : chargingSettings.preferredChargingWindow == null;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Folds the fields with the multiplier 31 in the order mode, preference, climatization as
        // 1 or 0, the three timers and the override timer, nulls counting as 0; the window's hash
        // is added after a final multiplication.
        int hashCode = (((((((((((((this.chargingMode != null ? this.chargingMode.hashCode() : 0) * 31) + (this.chargingPreferences != null ? this.chargingPreferences.hashCode() : 0)) * 31) + (this.climatizationEnabled ? 1 : 0)) * 31) + (this.timer1 != null ? this.timer1.hashCode() : 0)) * 31) + (this.timer2 != null ? this.timer2.hashCode() : 0)) * 31) + (this.timer3 != null ? this.timer3.hashCode() : 0)) * 31) + (this.overrideTimer != null ? this.overrideTimer.hashCode() : 0)) * 31;
        if (this.preferredChargingWindow != null) {
            i = this.preferredChargingWindow.hashCode();
        }
        return hashCode + i;
    }
}
