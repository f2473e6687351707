/*
 * Forwards a debounced tap on the send-to-roadside-assistance button to
 * SendToRoadsideAssistanceFragment.startSendToRoadsideAssistanceActivity. The fragment's binding
 * builds it with itself and the fragment, and unbind detaches it again.
 */
package de.torvatec.connected.lib.roadside_assistance.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class SendToRoadsideAssistanceFragment_ViewBinding$1 extends DebouncingOnClickListener {
    private static transient boolean[] $jacocoData;
    final SendToRoadsideAssistanceFragment_ViewBinding this$0;
    /**
     * The fragment whose method is called. The reference lasts until the binding clears the
     * button's listener.
     */
    final SendToRoadsideAssistanceFragment val$target;

    SendToRoadsideAssistanceFragment_ViewBinding$1(SendToRoadsideAssistanceFragment_ViewBinding this$0, SendToRoadsideAssistanceFragment sendToRoadsideAssistanceFragment) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        this.val$target = sendToRoadsideAssistanceFragment;
        probes[0] = true;
    }

    @Override
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        // DebouncingOnClickListener calls this only for the first tap in a burst. Taps arriving
        // before its shared flag is reset on the main thread are dropped.
        this.val$target.startSendToRoadsideAssistanceActivity();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // On first use, fetches a two-slot probe array and caches it statically. Construction
            // sets slot 0 and a forwarded tap sets slot 1.
            probes = Offline.getProbes(-3014279823157526102L, "de/torvatec/connected/lib/roadside_assistance/views/SendToRoadsideAssistanceFragment_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
