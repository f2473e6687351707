/*
 * Ends a ViewFocusChangeOnSubscribe subscription by removing its focus listener. As a
 * MainThreadSubscription, onUnsubscribe runs once and on the main thread, even when unsubscribe is
 * called from another thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import rx.android.MainThreadSubscription;

class ViewFocusChangeUnsubscribe extends MainThreadSubscription {
    private static transient boolean[] probes = null;

    final ViewFocusChangeOnSubscribe owner;

    ViewFocusChangeUnsubscribe(ViewFocusChangeOnSubscribe owner) {
        boolean[] tmp = getProbes();
        this.owner = owner;

        tmp[0]= true;
    }

    @Override
    protected void onUnsubscribe() {
        boolean[] tmp = getProbes();
        // Clears the view's focus listener slot outright, whatever listener it holds then, and the
        // forwarding to the view itself stops with it.
        owner.view.setOnFocusChangeListener(null);
        tmp[1] = true;
    }

    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(1933396534845799881L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewFocusChangeOnSubscribe$2", 2);
            probes = result;
        }
        return result;
    }
}
