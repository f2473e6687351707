/*
 * Builds a ControlProperty whose downstream observer hands each value to the given action, does
 * nothing on completion and turns any error into a RuntimeException thrown from onError.
 */
package de.torvatec.connected.lib.common.rx_bindings;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;

/**
 * Convenience method to create a {@link ControlProperty} with the given OnSubscribe.
 */

public class RxValue {
    public static <T> ControlProperty<T> bind(Observable.OnSubscribe<T> property, final Action1<T> onNext) {

        Observer<T> downstream = new Observer<T>() {
            @Override
            public void onCompleted() {
                //no op
            }

            @Override
            public void onError(Throwable e) {
                throw new RuntimeException("Binding error to interface", e);
            }

            @Override
            public void onNext(T t) {
                onNext.call(t);
            }
        };
        // The result is both an observable driven by the given OnSubscribe and an observer that
        // passes values on to this downstream.
        return new ControlProperty<>(property, downstream);
    }
}
