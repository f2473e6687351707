/*
 * Turns key presses on a TextView into an RxJava 1 stream of KeyEvent values. Subscribing, which
 * must happen on the main thread, installs a key listener that forwards each event while the
 * subscriber stays subscribed.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import rx.Observable;
import rx.Subscriber;

public class ViewKeyEventOnSubscribe implements Observable.OnSubscribe<KeyEvent>
{

    private TextView textView;

    public ViewKeyEventOnSubscribe(View textView)
    {
        // The constructor accepts any View but casts it here, so a view that is not a TextView
        // fails with a ClassCastException.
        this.textView = (TextView) textView;
    }

    @Override
    public void call(final Subscriber<? super KeyEvent> subscriber)
    {
        subscribeKeyEvents(subscriber);
    }

    public void subscribeKeyEvents(final Subscriber<? super KeyEvent> subscriber){
        // Check if called from the main thread
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }

        View.OnKeyListener onKeyListener = new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent)
            {
                if (subscriber.isUnsubscribed()) return false;
                subscriber.onNext(keyEvent);
                // Returning false leaves the key unconsumed, so the view still handles it
                // normally.
                return false;
            }
        };
        // A view holds one OnKeyListener, so this replaces any listener set earlier.
        textView.setOnKeyListener(onKeyListener);
    }
}
