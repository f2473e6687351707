/*
 * Highlights one chosen calendar day: setSelectedDay stores it, shouldDecorate matches only a day
 * equal to it, and decorate adds a CalendarSelectedSpan disc plus a CalendarDotSpan, both in the
 * same fixed hex color. Until setSelectedDay is first called, no day matches. A newly stored day
 * shows only once the calendar re-runs its decorators.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarSelectedDecorator implements DayViewDecorator {
    private static transient boolean[] $jacocoData;

    /**
     * Null until setSelectedDay is called; while null, no day is highlighted.
     */
    private CalendarDay selectedDay;

    public CalendarSelectedDecorator() {
        boolean[] $jacocoData = this.$jacocoData();
        $jacocoData[10] = true;
    }

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(day, "day");
        $jacocoData[0] = true;
        boolean sameDay;
        if (selectedDay == null) {
            $jacocoData[1] = true;
            sameDay = false;
            $jacocoData[4] = true;
        } else if (Intrinsics.areEqual(selectedDay,day)) {
            $jacocoData[3] = true;
            sameDay = true;
        } else {
             $jacocoData[2] = true;
            sameDay = false;
            $jacocoData[4] = true;
        }
        $jacocoData[5] = true;
        return sameDay;
    }

    @Override
    public void decorate(DayViewFacade view) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(view,"view");
        $jacocoData[6] = true;
        view.addSpan(new CalendarSelectedSpan(Color.parseColor("#FF5500")));
        $jacocoData[7] = true;
        // The dot is added even when the selected day has no events, since this decorator never
        // looks at the event set.
        view.addSpan(new CalendarDotSpan(Color.parseColor("#FF5500")));
        $jacocoData[8] = true;
    }

    public final void setSelectedDay(CalendarDay calendarDay) {
        boolean[] $jacocoData = this.$jacocoData();
        // A null argument throws here, so the selection can be replaced but never cleared back to
        // null.
        Intrinsics.checkParameterIsNotNull(calendarDay,"calendarDay");
        this.selectedDay = calendarDay;
        $jacocoData[9] = true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarSelectedDecorator.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-2318497458859552893L, "de/torvatec/connected/lib/obd/widgets/CalendarViewSelectedDecorator", 11);
            CalendarSelectedDecorator.$jacocoData = probes;
        }
        return probes;
    }
}
