/*
 * Car UI screen that shows the no-calendar-access state; it only returns state id 8 and passes
 * onCreate and onDestroy straight to CarActivity, marking a probe in each.
 */
package de.torvatec.connected.lib.a4a_calendar.views;

import com.sysalio.connected.ui.CarActivity;

import org.jacoco.agent.rt.internal.Offline;

public class A4ANoCalendarAccessCarActivity extends CarActivity {
    private static transient boolean[] $jacocoData;

    public A4ANoCalendarAccessCarActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * State 8, the same number A4ACalendarMonthCarActivity opens through the HMI manager after
     * starting this activity when permission is denied.
     */
    @Override
    public int getStateId() {
        $jacocoInit()[1] = true;
        return 8;
    }

    @Override
    public void onCreate() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate();
        $jacocoInit[2] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-6728411964334521007L, "de/torvatec/connected/lib/a4a_calendar/views/A4ANoCalendarAccessCarActivity", 4);
        $jacocoData = probes;
        return probes;
    }
}
