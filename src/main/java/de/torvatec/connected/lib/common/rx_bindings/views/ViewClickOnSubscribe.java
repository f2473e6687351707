/*
 * Turns a view's clicks into an Rx stream of valueless notifications. Observable.create invokes
 * call per subscriber, and call hands off to subscribe. subscribe rejects calls off the main
 * thread, sets a click listener that emits while the subscriber stays subscribed, and then
 * attaches a ViewClickUnsubscribe that removes the listener. A view holds one click listener, so a
 * second subscription silently displaces the first.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.view.View;

import rx.Observable;
import rx.Subscriber;

public final class ViewClickOnSubscribe implements Observable.OnSubscribe<Void> {
    private static transient boolean[] probes = null;

    final View view;

    public ViewClickOnSubscribe(View view) {
        boolean[] tmp = getProbes();
        this.view = view;
        tmp[0]= true;
    }

    @Override
    public void call(Subscriber<? super Void> subscriber) {
        boolean[] tmp = getProbes();
        subscribe(subscriber);
        tmp[6]= true;
    }

    public void subscribe(final Subscriber<? super Void> subscriber) {
        boolean[] tmp = getProbes();
        // Looper.myLooper() is null on threads without a looper, so those are rejected as well.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            tmp[1]= true;
            tmp[2]= true;
            IllegalStateException error = new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
            tmp[3]= true;
            throw error;
        }
        // Setting a click listener also makes the view clickable; clearing it later with null does
        // not undo that.
        view.setOnClickListener(new View.OnClickListener() {
            private static transient boolean[] probes = null;

            {
                boolean[] tmp = getProbes();
                tmp[0]= true;
            }

            @Override
            public void onClick(View v) {
                boolean[] tmp = getProbes();
                // Clicks that arrive after unsubscription but before the listener is gone are
                // dropped here.
                if (subscriber.isUnsubscribed()) {
                    tmp[1]= true;
                } else {
                    tmp[2]= true;
                    // The stream's type is Void, so null is the only value; subscribers learn only
                    // that a click happened.
                    subscriber.onNext(null);
                    tmp[3]= true;
                }
                tmp[4]= true;
            }

            private static boolean[] getProbes() {
                boolean[] result = probes;
                if (result == null) {
                    result = org.jacoco.agent.rt.internal.Offline.getProbes(-4825626055739122905L,
                            "de/torvatec/connected/lib/common/rx_bindings/views/ViewClickOnSubscribe$1", 5);
                    probes = result;
                }
                return result;
            }
        });
        tmp[4]= true;
        subscriber.add(new ViewClickUnsubscribe(this));
        tmp[5]= true;
    }

    /**
     * Lazily fetches the flag array from Offline.getProbes and caches it. This class only writes flags into
     * it.
     */
    static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(2848994413958471507L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewClickOnSubscribe", 8);
            probes = result;
        }
        return result;
    }

}
