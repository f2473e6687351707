/*
 * Sends a debounced click on the trailer-location button to
 * RoadsideAssistanceActivity.onClickViewTrailerLocationButton.
 * RoadsideAssistanceActivity_ViewBinding builds one per binding and passes in itself and the
 * activity.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class RoadsideAssistanceActivity_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final RoadsideAssistanceActivity_ViewBinding this$0;
    /**
     * The activity that receives the click. Keeping this reference is why unbind must remove the
     * listener from the button.
     */
    final RoadsideAssistanceActivity val$target;

    RoadsideAssistanceActivity_ViewBinding$1(RoadsideAssistanceActivity_ViewBinding this$0, RoadsideAssistanceActivity roadsideAssistanceActivity) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = roadsideAssistanceActivity;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // Called only after DebouncingOnClickListener lets the click through. A second tap before
        // its shared flag resets is dropped.
        this.val$target.onClickViewTrailerLocationButton();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // Fetches the two-slot coverage probe array on first use and caches it in the static
            // field. Slot 0 marks construction and slot 1 a forwarded click.
            probes = Offline.getProbes(3686345947806147007L, "de/torvatec/connected/lib/roadside_assistance/views/RoadsideAssistanceActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
