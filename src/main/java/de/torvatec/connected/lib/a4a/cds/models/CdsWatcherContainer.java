package de.torvatec.connected.lib.a4a.cds.models;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.car.CarDataEvent;

import rx.Observable;

/**
 * Pairs a relay with the observable that listeners subscribe to. Both are set once in the
 * constructor and have no setters, so the pair never changes afterwards. The constructor does not
 * check for null.
 */
public class CdsWatcherContainer {

    private BehaviorRelay<CarDataEvent> relay;
    private Observable<CarDataEvent> observable;

    /**
     * Instantiates a new cdsWatcherContainer.
     *
     * @param relay the relay that offers the possibility to notify listeners of updates
     * @param observable the observable model listeners subscribe to
     */
    public CdsWatcherContainer(@NonNull BehaviorRelay<CarDataEvent> relay,
                               @NonNull Observable<CarDataEvent> observable) {

        this.relay = relay;
        this.observable = observable;
    }

    /**
     * Getter for the relay.
     *
     * @return the relay (not-null)
     */
    @NonNull
    public BehaviorRelay<CarDataEvent> getRelay() {
        return relay;
    }

    /**
     * Getter for the observable.
     *
     * @return the observable (not-null)
     */
    @NonNull
    public Observable<CarDataEvent> getObservable() {
        return observable;
    }
}
