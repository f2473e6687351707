/*
 * Turns a RadioGroup's checked-change callbacks into an Rx stream of checked button IDs.
 * Observable.create invokes call once per subscriber, and call hands off to subscribe. subscribe
 * rejects any thread but the main one, installs a listener that forwards IDs while the subscriber
 * stays subscribed, then attaches a RadioGroupUnsubscribe that clears the listener later. The
 * group holds one listener, so each new subscription replaces the previous one's.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.widget.RadioGroup;

import rx.Observable;
import rx.Subscriber;

public class RadioGroupCheckedChangeOnSubscribe implements Observable.OnSubscribe<Integer> {
    private static transient boolean[] probes = null;

    final RadioGroup radioGroup;

    public RadioGroupCheckedChangeOnSubscribe(RadioGroup radioGroup) {
        boolean[] tmp = getProbes();
        this.radioGroup = radioGroup;
        tmp[0] = true;
    }

    @Override
    public void call(Subscriber<? super Integer> subscriber) {
        boolean[] tmp = getProbes();
        subscribe(subscriber);
        tmp[6] = true;
    }

    public void subscribe(final Subscriber<? super Integer> subscriber) {
        boolean[] tmp = getProbes();
        // Looper.myLooper() returns null on a thread without a looper, so such threads fail this
        // check, as do looper threads other than the main one.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            tmp[1] = true;
            tmp[2] = true;
            IllegalStateException error = new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
            tmp[3] = true;
            throw error;
        }

        // The listener is installed before subscriber.add. If the subscriber is already
        // unsubscribed, add unsubscribes the new subscription at once, and the listener is cleared
        // straight away.
        radioGroup.setOnCheckedChangeListener(
            new RadioGroup.OnCheckedChangeListener() {
                private static transient boolean[] probes = null;

                {
                    boolean[] tmp = getProbes();
                    tmp[0] = true;
                }

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    boolean[] tmp = getProbes();
                    // Drops events that arrive after unsubscription but before the listener has
                    // been removed.
                    if (subscriber.isUnsubscribed()) {
                        tmp[1] = true;
                    } else {
                        tmp[2] = true;
                        // Android passes -1 when the group's selection is cleared; that value is
                        // emitted unchanged.
                        subscriber.onNext(checkedId);
                        tmp[3] = true;
                    }
                    tmp[4] = true;
                }

                // Same lazy fetch as the outer getProbes, but for the listener class's own array,
                // which all its instances share.
                private static boolean[] getProbes() {
                    boolean[] result = probes;
                    if (result == null) {
                        result = org.jacoco.agent.rt.internal.Offline.getProbes(-1019696540176584721L,
                                "de/torvatec/connected/lib/common/rx_bindings/views/RadioGroupCheckedChangeOnSubscribe$1", 5);
                        probes = result;
                    }
                    return result;
                }
            });
        tmp[4] = true;
        subscriber.add(new RadioGroupUnsubscribe(this));
        tmp[5] = true;
    }

    /**
     * Lazily fetches the flag array from Offline.getProbes and caches it. This class only writes flags into it
     * and never reads them back.
     */
    static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(6274997772029526009L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/RadioGroupCheckedChangeOnSubscribe", 8);
            probes = result;
        }
        return result;
    }

}
