package com.torvatec.remote.remoteCommunication.util;

import android.support.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

/**
 * Helper that calls a single repeatedly until a stop criteria is met.
 */
public class RetryHelper {

    /**
     * Calls the given single and repeats it until predicate condition is fulfilled.<br>
     *
     * @param singleProvider       the single as a callable
     * @param timeoutSeconds       number of seconds passed to the repeat handler
     * @param stopCriteriaDetector predicate condition, given the result and the attempt count, that determines when we are "done" and want to stop re-calling the single
     * @param <T>                  value class of the single
     * @return Observable with values of callable
     */
    public static <T> Observable<T> retryWithTimeout(@NonNull final Callable<SingleSource<T>> singleProvider, final int timeoutSeconds, @NonNull final BiPredicate<T, Integer> stopCriteriaDetector) {
        // stop criteria
        Predicate<T> repeatUntil = new Predicate<T>() {
            // The counter lives in this predicate, which is created once per retryWithTimeout
            // call. Resubscribing to the returned Observable continues the count instead of
            // restarting it at zero.
            int attempts = 0;

            @Override
            public boolean test(T result) throws Exception {
                // Incremented before testing, so the first result is checked with attempt 1. The
                // result that meets the criteria is still emitted before the sequence completes.
                attempts++;
                return stopCriteriaDetector.test(result, attempts);
            }
        };

        // repeat indefinitely
        return Single
                .just(Boolean.TRUE)
                .flatMap(new Function<Boolean, SingleSource<? extends T>>() {
                    // Calling the provider inside flatMap means every repeat invokes
                    // singleProvider again and subscribes to a fresh Single.
                    @Override
                    public SingleSource<? extends T> apply(Boolean aBoolean) throws Exception {
                        return singleProvider.call();
                    }
                })
                .repeatWhen(new Function<Flowable<Object>, Publisher<?>>() {
                    @Override
                    public Publisher<?> apply(Flowable<Object> handler) throws Exception {
                        // Only successful completions trigger a repeat. An error from the Single
                        // ends the sequence without another call.
                        return handler.delay(timeoutSeconds, TimeUnit.SECONDS);
                    }
                })
                .toObservable()
                .takeUntil(repeatUntil);
    }

}
