/*
 * Ends a ViewClickOnSubscribe subscription by removing its click listener. As a
 * MainThreadSubscription, onUnsubscribe runs once and on the main thread, even if unsubscribe is
 * called from another thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import rx.android.MainThreadSubscription;

class ViewClickUnsubscribe extends MainThreadSubscription {
    private static transient boolean[] probes = null;

    final ViewClickOnSubscribe owner;

    ViewClickUnsubscribe(ViewClickOnSubscribe owner) {
        boolean[] tmp = getProbes();
        this.owner = owner;

        tmp[0]= true;
    }

    @Override
    protected void onUnsubscribe() {
        boolean[] tmp = getProbes();
        // Clears whatever click listener the view holds at that moment, not just this
        // subscription's.
        owner.view.setOnClickListener(null);
        tmp[1] = true;
    }

    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-5840083525128595425L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewClickOnSubscribe$2", 2);
            probes = result;
        }
        return result;
    }
}
