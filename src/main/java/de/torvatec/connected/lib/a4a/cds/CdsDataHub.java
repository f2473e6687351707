/*
 * Bridges a CarDataManager service to reactive streams. highFive looks the service up and sets the
 * ready flag. hook creates one BehaviorRelay-backed watcher per data type and registers this
 * object as its listener, and onCarDataChanged then pushes each arriving event into the matching
 * relay. Watchers live in a concurrent map shared by hook, onCarDataChanged and the listener
 * helpers, and are dropped lazily once a subscriber has unsubscribed and the relay has no
 * observers. get reads one value on the io scheduler, while setRaw and set post writes to the car
 * thread; hook, get, setRaw and set all fail with IllegalStateException until highFive has
 * succeeded, and mopUp resets the state so highFive can run again.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.CarDataEvent;
import com.sysalio.connected.car.CarDataEventListener;
import com.sysalio.connected.car.CarDataException;
import com.sysalio.connected.car.CarDataManager;
import com.sysalio.connected.car.CarDataValue;

import de.torvatec.connected.lib.a4a.cds.exceptions.CdsSetDataException;
import de.torvatec.connected.lib.a4a.cds.models.CdsWatcherContainer;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.SingleSubscriber;

/**
 * Extends CallStackMonitor for the resubscription guard in asNonNullEmittingObservable, and passes
 * itself to the manager as the listener for every hooked type.
 */
public class CdsDataHub extends CallStackMonitor implements CarDataEventListener, ICdsDataHub {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    // Marker for "wait without a timeout" when reading a value
    private static final int NO_TIMEOUT_VALUE = Integer.MIN_VALUE;

    /**
     * Maps each data type to its relay and to the observable handed to subscribers; an entry lives
     * from hook until onCarDataChanged drops it, registerListener fails, or mopUp clears the map.
     */
    private ConcurrentHashMap<Integer, CdsWatcherContainer> watchers;

    // Types whose observable has had a subscriber unsubscribe since the watcher was created
    private final Set<Integer> releasedTypes = Collections.newSetFromMap(new ConcurrentHashMap<Integer, Boolean>());

    private CarContext carContext = null;
    private CarDataManager carDataManager = null;
    /**
     * True only between a successful highFive and the next mopUp; hook and the subscribe-time code
     * of get, setRaw and set check it first.
     */
    private boolean isReady;

    public CdsDataHub() {
        watchers = new ConcurrentHashMap<>();
    }

    /**
     * A second call while ready is ignored. The context is stored before the lookup, so if
     * getService throws IllegalStateException the context is kept but the hub stays not ready, and
     * a later call tries the lookup again.
     */
    @Override
    public void highFive(@NonNull CarContext carContext) {
        if (isReady) {
            LOGGER.trace("Already initialized. Nothing to see here...");
            return;
        }
        this.carContext = carContext;
        try {
            carDataManager = (CarDataManager) carContext.getService("CAR_DATA_SERVICE");
            isReady = true;
        } catch (IllegalStateException e) {
            LOGGER.warn("Unable to give cds data hub the high five it deserves", e);
        }
    }

    /**
     * The manager is destroyed before the references are dropped. Watchers are cleared without
     * removing their listeners or completing their relays, so existing subscribers get no
     * completion signal.
     */
    @Override
    public void mopUp() {
        if (!isReady) {
            LOGGER.trace("Already uninitialized. Nothing to see here...");
            return;
        }
        
        carDataManager.destroy();
        carDataManager = null;
        carContext = null;
        
        watchers.clear();
        releasedTypes.clear();
        // Resets the inherited call stack bookkeeping that the resubscription guard in
        // asNonNullEmittingObservable consults.
        super.clearCallStack();
        isReady = false;
    }


    /**
     * If a watcher for the type exists, its observable is returned, so all callers of one type
     * share a single relay and listener, and a later maxWaitInMillis is ignored. Otherwise the new
     * watcher is put into the map before the listener is registered, because registerListener
     * signals failure by removing that entry.
     */
    @NonNull
    @Override
    public Observable<CarDataEvent> hook(@NonNull Integer type, int maxWaitInMillis) {
        Observable<CarDataEvent> observable;
        if (!isReady) {
            observable = Observable.error(new IllegalStateException(
                    "CdsDataHub needs to be initialized before usage. Please call CarDataService.highFive(CarContext)"));
        } else if (watchers.containsKey(type)) {
            observable = watchers.get(type).getObservable();
        } else {
            BehaviorRelay<CarDataEvent> relay = BehaviorRelay.create();
            final Integer hookedType = type;
            observable = asNonNullEmittingObservable(relay, type, maxWaitInMillis)
                    .doOnUnsubscribe(new rx.functions.Action0() {
                        @Override
                        public void call() {
                            // Any single unsubscribe marks the type, even while other subscribers
                            // remain; onCarDataChanged drops the watcher only once the relay also
                            // has no observers.
                            releasedTypes.add(hookedType);
                        }
                    });
            CdsWatcherContainer container = new CdsWatcherContainer(relay, observable);
            watchers.put(type, container);
            registerListener(type, maxWaitInMillis);
            // registerListener removes the entry when the manager refuses, so a missing or
            // different entry means the watcher is already gone and the caller receives an error
            // instead.
            if (watchers.get(type) != container) {
                observable = Observable.error(new IllegalStateException("Unable to register listener for type: " + type));
            }
        }
        return observable;
    }

    /**
     * Emits only events carrying a value; on error resubscribes to the relay unless the
     * call stack indicates an endless resubscription loop.
     */
    @NonNull
    private Observable<CarDataEvent> asNonNullEmittingObservable(@NonNull final BehaviorRelay<CarDataEvent> relay, @NonNull final Integer type, final int preferredFrequency) {
        // The identifier is per type and rate, for example type 5 with 3000 gives
        // "hookObservableTo-5-3000". notifyCallStackFor runs on every build of this chain,
        // including each resubscription from the error handler below, and resetCallStackFor runs
        // on each delivered event; both use this identifier, which isCallStackOverflowing checks.
        final String methodIdentifier = "hookObservableTo-" + type + "-" + preferredFrequency;
        notifyCallStackFor(methodIdentifier);

        return relay.asObservable()
                .filter(new rx.functions.Func1<CarDataEvent, Boolean>() {
                    @Override
                    public Boolean call(CarDataEvent carDataEvent) {
                        // Drops null events and events without a value, so subscribers only see
                        // populated events.
                        return (carDataEvent != null) && (carDataEvent.value != null);
                    }
                })
                .map(new rx.functions.Func1<CarDataEvent, CarDataEvent>() {
                    @Override
                    public CarDataEvent call(CarDataEvent carDataEvent) {
                        resetCallStackFor(methodIdentifier);
                        return carDataEvent;
                    }
                })
                .onErrorResumeNext(new rx.functions.Func1<Throwable, Observable<? extends CarDataEvent>>() {
                    @Override
                    public Observable<? extends CarDataEvent> call(Throwable throwable) {
                        Observable resubscribed;
                        if (isCallStackOverflowing(methodIdentifier)) {
                            // Gives up with a RuntimeException instead of resubscribing, which
                            // ends the stream for this subscriber.
                            resubscribed = Observable.error(new RuntimeException("Cds hook for " + type + "/" + preferredFrequency + " - Possible infinite loop detected. Abandoning subscription for runtime safety reasons."));
                        } else {
                            LOGGER.warn("WARNING! Cds hook for type " + type + " - Will resubscribe.", throwable);
                            resubscribed = asNonNullEmittingObservable(relay, type, preferredFrequency);
                        }
                        return resubscribed;
                    }
                });
    }

    /**
     * Forgets the watcher and the released mark, so the next hook for the type starts fresh; the
     * manager's listener is not touched here.
     */
    private void removeReferences(int type) {
        LOGGER.trace("Removing references for type: " + type);
        watchers.remove(type);
        releasedTypes.remove(type);
    }

    /**
     * Passes maxWaitInMillis straight to addListener. On CarDataException the watcher that hook
     * just stored is removed, and hook checks for that afterwards.
     */
    private void registerListener(int type, int maxWaitInMillis) {
        try {
            LOGGER.trace("Register listener for type: " + type);
            carDataManager.addListener(type, maxWaitInMillis, this);
        } catch (CarDataException e) {
            LOGGER.error("Unable to register listener for type: " + type, e);
            removeReferences(type);
        }
    }

    /**
     * A failure is only logged; callers go on with their cleanup either way.
     */
    private void unregisterListener(int type) {
        try {
            LOGGER.trace("Unregister listener for type: " + type);
            carDataManager.removeListener(type, this);
        } catch (CarDataException e) {
            LOGGER.error("Unable to unregister listener for type: " + type);
        }
    }

    /**
     * Runs for every hooked type, since this object is the one listener registered. Null events
     * are ignored.
     */
    @Override
    public void onCarDataChanged(CarDataEvent carDataEvent) {
        if (carDataEvent == null) {
            return;
        }
        LOGGER.trace("New CarDataEvent: " + carDataEvent.type);

        CdsWatcherContainer container = watchers.get(carDataEvent.type);
        // An event for a type with no watcher is not forwarded; the listener for that type is
        // removed instead, so such events stop arriving.
        if (container == null) {
            LOGGER.warn("Unexpected car data event arrived. Type: " + carDataEvent.type);
            LOGGER.warn("Trying to clean listeners");
            unregisterListener(carDataEvent.type);
            return;
        }

        BehaviorRelay<CarDataEvent> relay = container.getRelay();

        // Watchers are not removed on unsubscribe. They are dropped lazily here when the next
        // event arrives, a subscriber has unsubscribed and relay.hasObservers() is false, so a later hook
        // for this type builds a new watcher and listener. Before that, events are kept in the relay.
        if (!relay.hasObservers() && releasedTypes.contains(carDataEvent.type)) {
            LOGGER.debug("Subject has no more Observers. Type: " + carDataEvent.type);
            unregisterListener(carDataEvent.type);
            removeReferences(carDataEvent.type);
            return;
        }

        relay.call(carDataEvent);
    }

    /**
     * Uses the NO_TIMEOUT_VALUE marker, so the manager's single-argument getValue is called.
     */
    @NonNull
    @Override
    public Single<Object> get(int type) {
        return get(type, NO_TIMEOUT_VALUE);
    }

    /**
     * Nothing runs until subscription, and then it runs on the io scheduler, not on the car thread
     * that setRaw and set use; isReady is read at that time, so a Single built before highFive can
     * still succeed. A null result becomes TimeoutException, even in the no-timeout case, and any
     * throwable from getValue goes to the subscriber. Unlike the write methods, this returns an
     * RxJava 2 Single.
     */
    @NonNull
    @Override
    public Single<Object> get(final int type, final int maxWaitInMillis) {
        Single<Object> single = Single.create(new SingleOnSubscribe<Object>() {

            @Override
            public void subscribe(SingleEmitter<Object> subscriber) throws Exception {
                if (!isReady) {
                    subscriber.onError(new IllegalStateException("CdsDataHub needs to be initialized before usage. Please call CarDataService.highFive(CarContext)"));
                    return;
                }
                if (carContext != null) {
                    try {
                        Object value;
                        if(maxWaitInMillis == NO_TIMEOUT_VALUE) {
                            value = carDataManager.getValue(type);
                        } else {
                            value = carDataManager.getValue(type, maxWaitInMillis);
                        }
                        if (value != null) {
                            subscriber.onSuccess(value);
                        } else {
                            subscriber.onError(new TimeoutException("Unable to get cds value of type " + type + " in time."));
                        }
                    } catch (Throwable throwable) {
                        subscriber.onError(throwable);
                    }
                } else {
                    subscriber.onError(new IllegalStateException("Unable to post message to car thread. CarContext is null. This should not happen!"));
                }
            }
        });
        return single.subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }


    /**
     * Nothing runs until subscription. The write is then posted to the car thread, and the
     * subscriber is signalled from there. Any throwable from setRawValue is reported as
     * CdsSetDataException carrying the key and value in its message.
     */
    @NonNull
    @Override
    public rx.Single<MapReadyEvent> setRaw(@NonNull final String key, @NonNull final String value) {

        return rx.Single.create(new rx.Single.OnSubscribe<MapReadyEvent>() {

            @Override
            public void call(final SingleSubscriber<? super MapReadyEvent> singleSubscriber) {
                if (!isReady) {
                    singleSubscriber.onError(new IllegalStateException("CdsDataHub needs to be initialized before usage. Please call CarDataService.highFive(CarContext)"));
                    return;
                }

                if (carContext != null) {
                    carContext.runOnCarThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                carDataManager.setRawValue(key, value);
                                singleSubscriber.onSuccess(MapReadyEvent.INSTANCE);
                            } catch (Throwable ex) {
                                singleSubscriber.onError(new CdsSetDataException("Unable to set raw value " + value + " -- of type " + key));
                            }

                        }
                    });
                } else {
                    singleSubscriber.onError(new IllegalStateException("Unable to post message to car thread. CarContext is null. This should not happen!"));
                }
            }
        });
    }

    /**
     * Follows the same subscribe, car-thread and error flow as the key-based variant, but
     * addresses the value by numeric type and logs it before writing.
     */
    @NonNull
    @Override
    public rx.Single<MapReadyEvent> setRaw(final int type, @NonNull final String value) {
        return rx.Single.create(new rx.Single.OnSubscribe<MapReadyEvent>() {

            @Override
            public void call(final SingleSubscriber<? super MapReadyEvent> singleSubscriber) {
                if (!isReady) {
                    singleSubscriber.onError(new IllegalStateException("CdsDataHub needs to be initialized before usage. Please call CarDataService.highFive(CarContext)"));
                    return;
                }

                if (carContext != null) {
                    carContext.runOnCarThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LOGGER.debug("Setting raw value for type " + type + ", " + value);
                                carDataManager.setRawValue(type, value);
                                singleSubscriber.onSuccess(MapReadyEvent.INSTANCE);
                            } catch (Throwable ex) {
                                singleSubscriber.onError(new CdsSetDataException("Unable to set raw value " + value + " -- of type " + type));
                            }

                        }
                    });
                } else {
                    singleSubscriber.onError(new IllegalStateException("Unable to post message to car thread. CarContext is null. This should not happen!"));
                }
            }
        });
    }

    /**
     * Writes a typed CarDataValue under uniqueId, with the same subscribe-time check, car-thread
     * post and CdsSetDataException mapping as setRaw.
     */
    @NonNull
    @Override
    public rx.Single<MapReadyEvent> set(final int uniqueId, @NonNull final CarDataValue data) {
        return rx.Single.create(new rx.Single.OnSubscribe<MapReadyEvent>() {

            @Override
            public void call(final SingleSubscriber<? super MapReadyEvent> singleSubscriber) {
                if (!isReady) {
                    singleSubscriber.onError(new IllegalStateException("CdsDataHub needs to be initialized before usage. Please call CarDataService.highFive(CarContext)"));
                    return;
                }
                if (carContext != null) {
                    carContext.runOnCarThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                LOGGER.debug("Setting value of carDataManager for type " + uniqueId + ", data: " + data);
                                carDataManager.setValue(uniqueId, data);
                                singleSubscriber.onSuccess(MapReadyEvent.INSTANCE);
                            } catch (Throwable throwable) {
                                singleSubscriber.onError(new CdsSetDataException("Unable to set data of type " + uniqueId));
                            }
                        }
                    });
                } else {
                    singleSubscriber.onError(new IllegalStateException("Unable to post message to car thread. CarContext is null. This should not happen!"));
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        return isReady;
    }

    /**
     * Annotation kept only at source level. Its int constants run from 10000 for UPDATE_SLOWEST
     * down to 100 for UPDATE_FASTEST, so a smaller value goes with a faster update name.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Frequency {
        int UPDATE_SLOWEST = 10000;
        int UPDATE_SLOW = 5000;
        int UPDATE_NORMAL = 3000;
        int UPDATE_FAST = 1500;
        int UPDATE_FASTEST = 100;
    }
}
