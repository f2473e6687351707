package de.torvatec.connected.lib.common.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import de.torvatec.connected.lib.common.utils.date.Clock;

/**
 * Shares a polling sequence.
 * <p>
 * Furthermore: the polling behavior only works when there are subscribers actively using the chain.
 */
public class PollingAndReplayingShare<T> implements ObservableTransformer<T, T> {

    private final LastUpdate<T> lastUpdate;
    private final long durationNanos;
    private final T defaultValue;
    private final Observable<?> pollObservable;
    private final Clock clock;

    public PollingAndReplayingShare(
            long duration,
            TimeUnit unit,
            Clock clock,
            T defaultValue,
            Observable<?> pollObservable) {
        lastUpdate = new LastUpdate<>();
        durationNanos = unit.toNanos(duration);
        this.defaultValue = defaultValue;
        this.pollObservable = pollObservable;
        this.clock = clock;
    }


    /**
     * Wraps the given sequence with polling behavior which might deliver a cached value prior to
     * invoking the observable to wrap again.
     * <p>
     * Behaviour:
     * <ol>
     * <li>Checks if there is a valid cached item and delivers it. Otherwise nothing will be delivered.</li>
     * <li>Triggers the observable to be wrapped. If this does not fail, its values will be passed through,
     * otherwise a {@code defaultValue} is passed.</li>
     * <li>Listens to the interval timer and {@code pollObservable} and triggers a new wrapped execution.</li>
     * </ol>
     * </p>
     * @param source Observable to combine with share aspect and polling.
     * @return Values from source or previously delivered result.
     */
    @Override
    public ObservableSource<T> apply(final Observable<T> source) {
        // share() keeps one subscription to the polling chain for all subscribers. It starts with
        // the first subscriber and is disposed after the last one leaves, so polling runs only
        // while observed. storeValue runs once per emission, not once per subscriber.
        Observable<T> sharedPolling = pollingChain(source)
                .doOnNext(storeValue()).share();

        // defer reads the cache at each subscription, so a late subscriber first gets a
        // still-valid last value instead of waiting for the next shared emission.
        return sharedPolling.startWith(Observable.defer(cachedValueSupplier()));
    }


    private Observable<T> pollingChain(final Observable<T> source) {
        // a first poll is tried at the first subscription
        Observable<Long> firstValue = Observable.fromCallable(new Callable<Long>() { //NOSONAR rx interface may throw Exception
            @Override
            public Long call() throws Exception { //NOSONAR
                // Evaluated when the shared chain is subscribed, so the first poll waits only for
                // the rest of the cached value's lifetime.
                return remainingAge();
            }
        });

        // chained poll mechanism:
        //  first event is the next age, second event is the poll signal or timeout
        //  then it's up to the destination flow to decide whether the poll or timer need
        //  to be started
        return firstValue.flatMap(new Function<Long, Observable<Object>>() {
            @Override
            public Observable<Object> apply(Long delayNanos) throws Exception { //NOSONAR
                // With a 60 s duration and a value stored 20 s ago, the first tick comes after 40
                // s and then every 60 s. With no valid cache, it fires at once.
                return Observable
                    // the first tick comes after the remaining age, then after every duration
                    .interval(delayNanos, durationNanos, TimeUnit.NANOSECONDS)
                    .cast(Object.class)
                    // switch either when subsequent timer notifies again or the
                    // downstream poll signals an update using a new observable
                    // note: the onErrorResumeNext prevent taking a TerminalEvent into
                    // account as that would be forwarded directly
                    .mergeWith(pollObservable.cast(Object.class).onErrorResumeNext(Observable.empty()));
            }
        })
            // switch to new flow of this map operator with a potential
            // delay or introducing a new flow
            .switchMap(new Function<Object, Observable<T>>() {
                @Override
                public Observable<T> apply(Object o) throws Exception { //NOSONAR
                    // Each tick or poll signal subscribes to source again, and switchMap disposes
                    // a run still in progress.
                    return source.onErrorReturn(new Function<Throwable, T>() {
                        @Override
                        public T apply(Throwable t) throws Exception { //NOSONAR
                            // Errors become defaultValue, so the shared chain does not terminate
                            // on a failed source. remainingAge treats a stored defaultValue as
                            // expired, so the next first subscription polls at once.
                            return defaultValue; //applying error to default value
                        }
                    });
                }
            });
    }

    /** Determines the remaining time until the last cached value expires. */
    private long remainingAge() {
        // Compared by reference, so only the EMPTY marker or the very defaultValue instance counts
        // as no usable cache.
        if (lastUpdate.value == LastUpdate.EMPTY || lastUpdate.value == defaultValue) {
            // --> is empty or default
            return 0L;
        } else {
            final long cachedAge = elapsedSince(lastUpdate.timestamp);
            final long remainingAge = durationNanos - cachedAge;
            // Clamped to zero, so an expired value means the first poll starts immediately.
            if (remainingAge < 0) {
                return 0L;
            } else {
                return remainingAge;
            }
        }
    }

    private Consumer<T> storeValue() {
        return new Consumer<T>() {
            @Override
            public void accept(T t) {
                lastUpdate.value = t;
                lastUpdate.timestamp = clock.nanoTime();
            }
        };
    }

    private Callable<Observable<T>> cachedValueSupplier() {
        return new Callable<Observable<T>>() {
            @Override
            public Observable<T> call() throws Exception { //NOSONAR
                return currentOrEmpty();
            }

            private Observable<T> currentOrEmpty() {
                T value = lastUpdate.value;
                if (value == LastUpdate.EMPTY) {
                    return Observable.empty();
                }
                // A negative result means less than durationNanos has passed, so the value is
                // replayed. At exactly durationNanos it already counts as expired.
                long remainingAge = elapsedSince(lastUpdate.timestamp) - durationNanos;
                if (remainingAge < 0) {
                    return Observable.just(value);
                } else {
                    return Observable.empty();
                }
            }
        };
    }

    private long elapsedSince(long timestamp) {
        return clock.nanoTime() - timestamp;
    }


    private static final class LastUpdate<T> {
        static final Object EMPTY = new Object();
        /**
         * EMPTY marks that nothing was stored yet. currentOrEmpty checks for it before value is
         * emitted as T.
         */
        volatile T value = (T) EMPTY;
        /**
         * Both fields are volatile, so values stored on the emitting thread are visible to
         * subscribers reading the cache on other threads.
         */
        volatile long timestamp;
    }
}
