/*
 * Relays a debounced tap on the send-location button to
 * RoadsideAssistanceActivity.onClickSendLocationButton. One instance is made and attached by the
 * activity's binding constructor.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class RoadsideAssistanceActivity_ViewBinding$4 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final RoadsideAssistanceActivity_ViewBinding this$0;
    /**
     * The activity the tap goes to. The binding's unbind detaches this listener, which releases
     * this reference.
     */
    final RoadsideAssistanceActivity val$target;

    RoadsideAssistanceActivity_ViewBinding$4(RoadsideAssistanceActivity_ViewBinding this$0, RoadsideAssistanceActivity roadsideAssistanceActivity) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = roadsideAssistanceActivity;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Only taps that pass the shared debounce reach this line. Others within the same
        // main-thread cycle are discarded.
        this.val$target.onClickSendLocationButton();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Caches a two-slot probe array on first access. Construction sets slot 0 and each
            // forwarded tap sets slot 1.
            probes = Offline.getProbes(-2754098500761515517L, "de/torvatec/connected/lib/roadside_assistance/views/RoadsideAssistanceActivity_ViewBinding$4", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
