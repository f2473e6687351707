/*
 * Disables calendar days: by default only the days found in the set given to the constructor, or
 * every day once setDecorateAll(true) has been called. decorate only switches the day to disabled
 * and adds no drawing. The set is kept by reference, so later changes by the caller affect which
 * days match.
 */
package de.torvatec.connected.lib.obd.calendar;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarWithoutDataDecorator implements DayViewDecorator {
    private static transient boolean[] $jacocoData;
    private HashSet<CalendarDay> withoutDays;
    /**
     * Defaults to false; while it is true, the set is ignored entirely.
     */
    private boolean decorateAll;

    public CalendarWithoutDataDecorator(final HashSet<CalendarDay> hasDatas) {
        boolean[] $jacocoData = this.$jacocoData();
        // The name passed here is what appears in the exception message when the set is null.
        Intrinsics.checkParameterIsNotNull(hasDatas,"withoutDatas");
        $jacocoData[5] = true;
        this.withoutDays = hasDatas;
        $jacocoData[6] = true;
    }

    @Override
    public boolean shouldDecorate(final CalendarDay day) {
        boolean[] $jacocoData = this.$jacocoData();
        boolean decorate;
        Intrinsics.checkParameterIsNotNull(day,"day");
        if (decorateAll) {
            $jacocoData[0] = true;
            decorate = true;
        } else {
            // Matches by CalendarDay equality; an empty set disables nothing unless decorateAll is
            // on.
            decorate = withoutDays.contains(day);
            $jacocoData[1] = true;
        }
        return decorate;
    }

    @Override
    public void decorate(final DayViewFacade view) {
        boolean[] $jacocoData = this.$jacocoData();
        Intrinsics.checkParameterIsNotNull(view,"view");
        $jacocoData[2] = true;
        view.setDaysDisabled(true);
        $jacocoData[3] = true;
    }

    /**
     * Takes effect the next time the calendar asks shouldDecorate for each day.
     */
    public final void setDecorateAll(final boolean shouldDecorate) {
        boolean[] $jacocoData = this.$jacocoData();
        decorateAll = shouldDecorate;
        $jacocoData[4] = true;
    }

    private static boolean[] $jacocoData() {
        boolean[] probes = CalendarWithoutDataDecorator.$jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(4478641211254016994L, "de/torvatec/connected/lib/obd/widgets/CalendarViewWithOutDataDecorator", 7);
            CalendarWithoutDataDecorator.$jacocoData = probes;
        }
        return probes;
    }
}
