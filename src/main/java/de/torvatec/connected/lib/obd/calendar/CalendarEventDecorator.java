/*
 * Marks the calendar days contained in a given set. shouldDecorate tests membership, and decorate
 * keeps such a day enabled and adds a CalendarDotSpan under it in a fixed hex color. The set is
 * stored by reference, not copied, so changes the caller makes to it later show up the next time
 * the calendar asks shouldDecorate.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventDecorator implements DayViewDecorator {
    private static transient boolean[] $jacocoData;
    private HashSet<CalendarDay> days;

    public CalendarEventDecorator(final HashSet<CalendarDay> hasDatas){
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(hasDatas,"hasDatas");
        $jacocoData[5]=true;
        this.days = hasDatas;
        $jacocoData[6] = true;
    }

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(day,"day");
        $jacocoData[0] =true;
        // The lookup relies on CalendarDay's equals and hashCode, so only days equal to an entry
        // in the set match; an empty set marks nothing.
        boolean hasEvent = days.contains(day);
        $jacocoData[1] =true;
        return hasEvent;
    }

    @Override
    public void decorate(DayViewFacade view) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(view, "view");
        $jacocoData[2] = true;
        // Sets the day as enabled within the same decoration, so a day with events is shown as
        // selectable.
        view.setDaysDisabled(false);
        $jacocoData[3] = true;
        view.addSpan(new CalendarDotSpan(Color.parseColor("#FF5500")));
        $jacocoData[4] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarEventDecorator.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-9066613238446378823L, "de/torvatec/connected/lib/obd/widgets/CalendarViewDotDecorator", 7);
            CalendarEventDecorator.$jacocoData = probes;
        }
        return probes;
    }
}
