/*
 * Turns a view's focus changes into an Rx stream of booleans, true when focus is gained.
 * Observable.create invokes call per subscriber, and call hands off to subscribe. subscribe
 * rejects calls off the main thread, sets a focus listener, then attaches a
 * ViewFocusChangeUnsubscribe that removes it. The listener first passes each change on to the view
 * itself when the view implements OnFocusChangeListener, and only then emits, so the view's own
 * handling is kept.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.view.View;

import rx.Observable;
import rx.Subscriber;

public class ViewFocusChangeOnSubscribe implements Observable.OnSubscribe<Boolean> {
    private static transient boolean[] probes = null;

    final View view;

    public ViewFocusChangeOnSubscribe(View view) {
        boolean[] tmp = getProbes();
        this.view = view;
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
        // Threads without a looper get null from Looper.myLooper() and are rejected too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            tmp[1] = true;
            tmp[2] = true;
            IllegalStateException error = new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
            tmp[3] = true;
            throw error;
        }
        // Installed before subscriber.add so that, for an already unsubscribed subscriber, add's
        // immediate unsubscribe removes it again.
        view.setOnFocusChangeListener(
            new View.OnFocusChangeListener() {
                private static transient boolean[] probes = null;

                {
                    boolean[] tmp = getProbes();
                    tmp[0] = true;
                }

                @Override
                public void onFocusChange(View view, boolean isFocused) {
                    // The parameter shadows the field; it is the view Android reports, the same
                    // one the listener was set on.
                    boolean[] tmp = getProbes();
                    // Forward the event to the view itself when it listens for its own focus changes.
                    if (view instanceof View.OnFocusChangeListener) {
                        tmp[2] = true;
                        ((View.OnFocusChangeListener) view).onFocusChange(view, isFocused);
                        tmp[3] = true;
                    } else {
                        tmp[1] = true;
                    }
                    // Changes after unsubscription but before the listener's removal are dropped.
                    if (subscriber.isUnsubscribed()) {
                        tmp[4] = true;
                    } else {
                        tmp[5] = true;
                        subscriber.onNext(isFocused);
                        tmp[6] = true;
                    }
                    tmp[7] = true;
                }

                private static boolean[] getProbes() {
                    boolean[] result = probes;
                    if (result == null) {
                        result = org.jacoco.agent.rt.internal.Offline.getProbes(369675090368148622L,
                                "de/torvatec/connected/lib/common/rx_bindings/views/ViewFocusChangeOnSubscribe$1", 8);
                        probes = result;
                    }
                    return result;
                }
            });
        tmp[4] = true;
        subscriber.add(new ViewFocusChangeUnsubscribe(this));
        tmp[5] = true;
    }

    /**
     * Lazily fetches the flag array from Offline.getProbes and caches it. This class only writes flags into
     * it.
     */
    static boolean[] getProbes() {
        boolean[] result = probes;
        if (result == null) {
            result = org.jacoco.agent.rt.internal.Offline.getProbes(-5247629036352607197L,
                    "de/torvatec/connected/lib/common/rx_bindings/views/ViewFocusChangeOnSubscribe", 8);
            probes = result;
        }
        return result;
    }

}
