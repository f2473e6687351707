/*
 * Turns a CompoundButton's checked-state callbacks into an Rx stream of booleans.
 * Observable.create invokes call once per subscriber, and call hands off to subscribe. subscribe
 * rejects any thread but the main one, installs a listener that emits the new state while the
 * subscriber stays subscribed, then attaches a ViewCheckStatusChangeUnsubscribe that clears the
 * listener later. The button keeps one such listener, so a newer subscription takes over from an
 * older one.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.widget.CompoundButton;

import rx.Observable;
import rx.Subscriber;

public class ViewCheckStatusChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private static transient boolean[] probes = null;

    /**
     * Package-visible so ViewCheckStatusChangeUnsubscribe can clear the button's listener.
     */
    final CompoundButton compoundButton;

    public ViewCheckStatusChangeOnSubscribe(CompoundButton compoundButton) {
        boolean[] tmp = getProbes();
        this.compoundButton = compoundButton;
        tmp[0] = true;
    }

    @Override
    public void call(Subscriber<? super Boolean> subscriber) {
        boolean[] tmp = getProbes();
        subscribe(subscriber);
        tmp[6] = true;
    }

    public void subscribe(final Subscriber<? super Boolean> subscriber) {
        boolean[] tmp = getProbes();
        // A thread with no looper gets null from Looper.myLooper() and is rejected here too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            tmp[1] = true;
            tmp[2] = true;
            IllegalStateException error = new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
            tmp[3] = true;
            throw error;
        }
        // Set before subscriber.add. When the subscriber is already unsubscribed, add unsubscribes
        // at once and so clears this listener again.
        compoundButton.setOnCheckedChangeListener(
            new CompoundButton.OnCheckedChangeListener() {
                private static transient boolean[] probes = null;

                {
                    boolean[] tmp = getProbes();
                    tmp[0] = true;
                }

                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    boolean[] tmp = getProbes();
                    // Events between unsubscription and removal of the listener are dropped.
                    if (subscriber.isUnsubscribed()) {
                        tmp[1] = true;
                    } else {
                        tmp[2] = true;
                        // setChecked also fires this listener when the state really changes, so
                        // programmatic changes are emitted as well as user taps.
                        subscriber.onNext(isChecked);
                        tmp[3] = true;
                    }
                    tmp[4] = true;
                }

                private static boolean[] getProbes() {
                    boolean[] result = probes;
                    if (result == null) {
                        result = org.jacoco.agent.rt.internal.Offline.getProbes(7354369718289828679L,
                                "de/torvatec/connected/lib/common/rx_bindings/views/ViewCheckStatusChangeOnSubscribe$1", 5);
                        probes = result;
                    }
                    return result;
                }
            });
        tmp[4] = true;
        subscriber.add(new ViewCheckStatusChangeUnsubscribe(this));
        tmp[5] = true;
    }

    /**
     * Lazily fetches the flag array from Offline.getProbes and caches it. This class only writes flags into
     * it.
     */
    static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(637119858837274551L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewCheckStatusChangeOnSubscribe", 8);
            probes = result;
        }
        return result;
    }

}
