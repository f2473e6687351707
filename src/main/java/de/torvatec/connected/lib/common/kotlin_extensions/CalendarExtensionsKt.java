/*
 * Resets and reads fields of a java.util.Calendar. clearTime hands the receiver to CalendarUtils
 * and returns that same instance, and getYear and getMonth read fields as Calendar reports them in
 * its own time zone.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import de.torvatec.connected.lib.common.calendar.CalendarUtils;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarExtensionsKt {
    private static transient boolean[] $jacocoData;

    /**
     * The receiver itself is returned, so calls can be chained. Whatever CalendarUtils.clearTime
     * changes is visible to every other holder of this Calendar.
     */
    public static final Calendar clearTime(Calendar receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[0] = true;
        CalendarUtils.clearTime(receiver$0);
        $jacocoInit[1] = true;
        return receiver$0;
    }

    public static final int getYear(Calendar receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[2] = true;
        // get recomputes fields first if a setter was called earlier, so the year reflects any
        // pending changes.
        int year = receiver$0.get(Calendar.YEAR);
        $jacocoInit[3] = true;
        return year;
    }

    public static final int getMonth(Calendar receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[6] = true;
        // MONTH counts from zero: January is 0 and December is 11.
        int month = receiver$0.get(Calendar.MONTH);
        $jacocoInit[7] = true;
        return month;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = CalendarExtensionsKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(7450250940516477199L, "de/torvatec/connected/lib/common/kotlin_extensions/CalendarExtensionsKt", 14);
        CalendarExtensionsKt.$jacocoData = probes;
        return probes;
    }
}
