/*
 * Removes the listener a ViewCheckStatusChangeOnSubscribe installed when its subscription ends.
 * Being a MainThreadSubscription, onUnsubscribe runs only once and on the main thread, even when
 * unsubscribe is called from another thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import rx.android.MainThreadSubscription;

class ViewCheckStatusChangeUnsubscribe extends MainThreadSubscription {
    private static transient boolean[] probes = null;

    final ViewCheckStatusChangeOnSubscribe owner;

    ViewCheckStatusChangeUnsubscribe(ViewCheckStatusChangeOnSubscribe owner) {
        boolean[] tmp = getProbes();
        this.owner = owner;

        tmp[0]= true;
    }

    @Override
    protected void onUnsubscribe() {
        boolean[] tmp = getProbes();
        // Clears the button's listener slot outright, whichever listener holds it at that moment.
        owner.compoundButton.setOnCheckedChangeListener(null);
        tmp[1] = true;
    }

    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(6328753882025277949L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewCheckStatusChangeOnSubscribe$2", 2);
            probes = result;
        }
        return result;
    }
}
