/*
 * Holds one departure timer: a departure time string, an enabled flag and a set of Weekday values,
 * under the Gson keys departureTime, timerEnabled and weekdays. The constructors create the
 * weekday set and no code here replaces it, so getWeekdays returns the live set and addWeekdays
 * adds to that same set. The copy constructor copies the flag and time and adds the source's
 * weekdays into its own new set, so a copy's days can change independently.
 */
package com.torvatec.remote.remoteCommunication.charging;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class DepartureTimer {
    @SerializedName("departureTime")
    private String departureTime = "";
    @SerializedName("timerEnabled")
    private boolean timerEnabled;
    @SerializedName("weekdays")
    private final HashSet<Weekday> weekdays;

    public final void setTimerEnabled(boolean timerEnabled) {
        this.timerEnabled = timerEnabled;
    }

    public final boolean isTimerEnabled() {
        return this.timerEnabled;
    }

    public final void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public final String getDepartureTime() {
        return this.departureTime;
    }

    public final Set<Weekday> getWeekdays() {
        return this.weekdays;
    }

    public DepartureTimer() {
        this.weekdays = new HashSet<>();
    }

    public DepartureTimer(DepartureTimer departureTimer) {
        this.weekdays = new HashSet<>();
        // A null source leaves a disabled timer with an empty time and no weekdays.
        if (departureTimer != null) {
            this.timerEnabled = departureTimer.timerEnabled;
            this.departureTime = departureTimer.departureTime;
            addWeekdays(departureTimer.getWeekdays());
        }
    }

    public final void addWeekdays(Collection<? extends Weekday> collection) {
        Intrinsics.checkParameterIsNotNull(collection, "weekdays");
        // HashSet.addAll skips elements equal to ones already present, so overlapping calls keep
        // one entry per equal weekday.
        this.weekdays.addAll(collection);
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (Intrinsics.areEqual(getClass(), obj.getClass())) {
                DepartureTimer departureTimer = (DepartureTimer) obj;
                if (this.timerEnabled == departureTimer.timerEnabled) {
                    if (this.departureTime != null ? !Intrinsics.areEqual((Object) this.departureTime, (Object) departureTimer.departureTime) : departureTimer.departureTime != null) {
                        return false;
                    }
                    if (this.weekdays != null) {
                        z = Intrinsics.areEqual(this.weekdays, departureTimer.weekdays);
                    } else if (departureTimer.weekdays == null) {
                        z = true;
                    }
                    return z;
                }
                return z;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        // A null departureTime, possible through setDepartureTime, makes this throw a
        // NullPointerException through Intrinsics.throwNpe.
        String str = this.departureTime;
        if (str != null) {
            return ((((this.timerEnabled ? 1 : 0) * 31) + str.hashCode()) * 31) + this.weekdays.hashCode();
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
