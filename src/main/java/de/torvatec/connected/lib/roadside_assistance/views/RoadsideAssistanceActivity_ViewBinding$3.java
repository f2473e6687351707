/*
 * Turns a debounced tap on the roadside-assistance phone-call button into a call to
 * RoadsideAssistanceActivity.openPhoneApplication. It holds only the binding and the activity it
 * was built with.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class RoadsideAssistanceActivity_ViewBinding$3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final RoadsideAssistanceActivity_ViewBinding this$0;
    /**
     * The activity that handles the call action. It stays referenced until unbind sets the
     * button's listener to null.
     */
    final RoadsideAssistanceActivity val$target;

    RoadsideAssistanceActivity_ViewBinding$3(RoadsideAssistanceActivity_ViewBinding this$0, RoadsideAssistanceActivity roadsideAssistanceActivity) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = roadsideAssistanceActivity;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // The debounce base class runs this only for the first tap in a burst. Later taps before
        // its reset do nothing.
        this.val$target.openPhoneApplication();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Looks up the coverage probes once and keeps them static. Index 0 is for
            // construction, index 1 for the handled tap.
            probes = Offline.getProbes(-6417849428454560730L, "de/torvatec/connected/lib/roadside_assistance/views/RoadsideAssistanceActivity_ViewBinding$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
