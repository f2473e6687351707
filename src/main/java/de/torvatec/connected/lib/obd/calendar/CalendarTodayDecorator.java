/*
 * Outlines the current date. The constructor captures CalendarDay.today() once, shouldDecorate
 * matches only a day equal to it, and decorate adds a CalendarTodaySpan ring in a fixed hex color.
 */
package de.torvatec.connected.lib.obd.calendar;

import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarTodayDecorator implements DayViewDecorator {
    private static transient boolean[] $jacocoData;
    /**
     * Fixed at construction, so an instance kept past midnight keeps marking the earlier date
     * until a new decorator is created.
     */
    private final CalendarDay today;

    public CalendarTodayDecorator(){
        boolean[] $jacocoData = this.$jacocoData();
        $jacocoData[4] =true;
        today = CalendarDay.today();
        $jacocoData[5] =true;
    }
    @Override
    public boolean shouldDecorate(CalendarDay day){
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(day,"day");
        $jacocoData[0] =true;
        // An equality-based comparison, so any CalendarDay for the same date matches regardless of
        // instance.
        boolean isToday = Intrinsics.areEqual(day,today);
        $jacocoData[1] =true;
        return isToday;
    }

    @Override
    public void decorate(DayViewFacade view) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(view,"view");
        $jacocoData[2] = true;
        // Only a ring is added; unlike the selected-day decorator, no dot or background fill is
        // drawn.
        view.addSpan(new CalendarTodaySpan(Color.parseColor("#FF5500")));
        $jacocoData[3] = true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarTodayDecorator.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(931953714133478540L, "de/torvatec/connected/lib/obd/widgets/CalendarViewTodayDecorator", 6);
            CalendarTodayDecorator.$jacocoData = probes;
        }
        return probes;
    }
}
