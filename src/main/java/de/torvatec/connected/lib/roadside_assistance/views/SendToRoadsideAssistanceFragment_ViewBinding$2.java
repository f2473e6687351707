/*
 * Relays a debounced tap on the vehicle-position button to
 * SendToRoadsideAssistanceFragment.onLocateCarClicked. It is one of the three listeners the
 * fragment's binding creates and later removes in unbind.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class SendToRoadsideAssistanceFragment_ViewBinding$2 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final SendToRoadsideAssistanceFragment_ViewBinding this$0;
    /**
     * The fragment that handles the tap. The binding's unbind drops this listener from the view.
     */
    final SendToRoadsideAssistanceFragment val$target;

    SendToRoadsideAssistanceFragment_ViewBinding$2(SendToRoadsideAssistanceFragment_ViewBinding this$0, SendToRoadsideAssistanceFragment sendToRoadsideAssistanceFragment) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = sendToRoadsideAssistanceFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Reached only when the shared debounce allows it. A quick second tap on any debounced
        // view is ignored.
        this.val$target.onLocateCarClicked();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Caches the two probe slots for this class on first access: one for construction, one
            // for a relayed tap.
            probes = Offline.getProbes(629572147224646942L, "de/torvatec/connected/lib/roadside_assistance/views/SendToRoadsideAssistanceFragment_ViewBinding$2", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
