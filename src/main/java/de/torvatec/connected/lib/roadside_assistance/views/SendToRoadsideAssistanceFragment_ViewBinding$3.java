/*
 * Passes a debounced tap on the fragment's phone-call button to
 * SendToRoadsideAssistanceFragment.openPhoneApplication. The fragment's binding creates and
 * attaches it, and its unbind sets the button's listener back to null.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class SendToRoadsideAssistanceFragment_ViewBinding$3 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final SendToRoadsideAssistanceFragment_ViewBinding this$0;
    /**
     * The fragment that opens the phone action. It stays reachable from the button until unbind
     * runs.
     */
    final SendToRoadsideAssistanceFragment val$target;

    SendToRoadsideAssistanceFragment_ViewBinding$3(SendToRoadsideAssistanceFragment_ViewBinding this$0, SendToRoadsideAssistanceFragment sendToRoadsideAssistanceFragment) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = sendToRoadsideAssistanceFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Only the first tap of a rapid burst gets here. The debounce base class discards the rest
        // until its reset.
        this.val$target.openPhoneApplication();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Looks up the two-slot probe array once and keeps it in the static field for later
            // calls.
            probes = Offline.getProbes(6540781249322112501L, "de/torvatec/connected/lib/roadside_assistance/views/SendToRoadsideAssistanceFragment_ViewBinding$3", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
