package de.torvatec.connected.lib.common.rx_bindings;

import rx.Observable;
import rx.Observer;

/**
 * Control property for connecting observable and passing values to subscriber.
 */

public class ControlProperty<PropertyType>
        extends Observable<PropertyType>
        implements Observer<PropertyType> {

    /**
     * @param onSubscribe The observable
     * @param downstream Reference to subscriber
     */
    public ControlProperty(Observable.OnSubscribe<PropertyType> onSubscribe,
                           Observer<PropertyType> downstream) {
        super(onSubscribe);
        this.downstream = downstream;
    }

    @Override
    public void onCompleted() {
        downstream.onCompleted();
    }

    @Override
    public void onError(Throwable e) {
        // Errors never reach downstream. They are rethrown wrapped, so an upstream error surfaces
        // as an exception on the emitting thread.
        throw new RuntimeException("ControlProperty binding error", e);
    }

    @Override
    public void onNext(PropertyType v) {
        downstream.onNext(v);
    }

    private Observer<PropertyType> downstream;
}
