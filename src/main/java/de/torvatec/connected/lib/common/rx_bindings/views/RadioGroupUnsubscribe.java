/*
 * Undoes a RadioGroupCheckedChangeOnSubscribe subscription by removing the listener it put on the
 * group. As a MainThreadSubscription, onUnsubscribe runs only once, and on the main thread even
 * when unsubscribe is called from another thread.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import rx.android.MainThreadSubscription;

class RadioGroupUnsubscribe extends MainThreadSubscription {
    private static transient boolean[] probes = null;

    final RadioGroupCheckedChangeOnSubscribe owner;

    RadioGroupUnsubscribe(RadioGroupCheckedChangeOnSubscribe owner) {
        boolean[] tmp = getProbes();
        this.owner = owner;

        tmp[0] = true;
    }

    @Override
    protected void onUnsubscribe() {
        boolean[] tmp = getProbes();
        // Sets the group's listener slot to null outright, whichever listener holds it at that
        // moment.
        owner.radioGroup.setOnCheckedChangeListener(null);
        tmp[1] = true;
    }

    private static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(3564111615595583461L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/RadioGroupCheckedChangeOnSubscribe$2", 2);
            probes = result;
        }
        return result;
    }
}
