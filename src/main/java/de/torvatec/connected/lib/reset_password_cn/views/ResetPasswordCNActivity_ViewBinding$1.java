/*
 * Click listener that the view binding attaches to the send-SMS button; doClick forwards to the
 * activity's onResetPasswordSmsButtonClicked. ButterKnife's DebouncingOnClickListener ignores
 * clicks that arrive before it re-enables itself on the main thread, so a burst of taps triggers
 * the handler once.
 */
package de.torvatec.connected.lib.reset_password_cn.views;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import org.jacoco.agent.rt.internal.Offline;

class ResetPasswordCNActivity_ViewBinding$1 extends DebouncingOnClickListener {

    private static transient boolean[] $jacocoData;
    final ResetPasswordCNActivity_ViewBinding this$0;
    /**
     * The activity captured at bind time. The button holds this listener and therefore the
     * activity until unbind clears the button's listener.
     */
    final ResetPasswordCNActivity val$target;

    ResetPasswordCNActivity_ViewBinding$1(ResetPasswordCNActivity_ViewBinding binding, ResetPasswordCNActivity target) {
        super();
        boolean[] probes = $jacocoInit();
        this.this$0 = binding;
        this.val$target = target;
        probes[0] = true;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        boolean[] probes = $jacocoInit();
        this.val$target.onResetPasswordSmsButtonClicked();
        probes[1] = true;
    }

    /**
     * Fetches the two-slot probe array once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1479437932592235447L, "de/torvatec/connected/lib/reset_password_cn/views/ResetPasswordCNActivity_ViewBinding$1", 2);
            $jacocoData = probes;
        }
        return probes;
    }
}
