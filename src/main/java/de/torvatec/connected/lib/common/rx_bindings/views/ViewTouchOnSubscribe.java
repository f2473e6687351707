/*
 * Turns touches on a view into an RxJava 1 stream of MotionEvent values. Subscribing on the main
 * thread installs a touch listener, and a ViewTouchUnsubscribe tied to the subscriber clears that
 * listener when the subscriber unsubscribes.
 */
package de.torvatec.connected.lib.common.rx_bindings.views;

import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

import rx.Observable;
import rx.Subscriber;

public class ViewTouchOnSubscribe implements Observable.OnSubscribe<MotionEvent>
{

    final View view;

    public ViewTouchOnSubscribe(final View view)
    {
        this.view = view;
    }

    @Override
    public void call(Subscriber<? super MotionEvent> motionEventSubscriber)
    {
        subscribeTouchEvents(motionEventSubscriber);
    }

    public void subscribeTouchEvents(final Subscriber<? super MotionEvent> subscriber){
            // Check if called from the main thread
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
            }

            View.OnTouchListener onTouchListener = new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(final View view, @NonNull final MotionEvent motionEvent){
                    // Even after unsubscribing, the touch is still reported as consumed until the
                    // cleanup removes this listener.
                    if (subscriber.isUnsubscribed()) return true;
                    subscriber.onNext(motionEvent);
                    // performClick runs once per gesture, on the up event, since
                    // returning true stops the view's own click detection.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                        view.performClick();
                    }
                    // Returning true consumes every touch, so the view's own touch handling never
                    // sees it.
                    return true;
                }
            };
            view.setOnTouchListener(onTouchListener);
            // Registering cleanup on the subscriber ties the listener's lifetime to the
            // subscription.
            subscriber.add(new ViewTouchUnsubscribe(this));

    }
}
