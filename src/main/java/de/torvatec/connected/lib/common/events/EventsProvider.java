/*
 * Turns injected app-start, login-state, connection and foreground streams into app event signals.
 * start() subscribes to the injected app-start stream and forwards only its first value into a
 * relay. appStartedEvents() reads that relay and keeps an event only if the user profile reports
 * logged in at that moment. appEvents() merges that gated start signal with the LOGGED_IN events.
 * Connection and foreground streams pass through unchanged.
 */
package de.torvatec.connected.lib.common.events;

import android.annotation.SuppressLint;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.auth.model.UserProfile;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class should be used to signal certain events.
 */

public class EventsProvider implements EventsSource {

    private static final Logger log = LoggerFactory.getLogger("app");

    /**
     * Hot relay with no replay, so only subscribers attached to appStartedEvents() before the
     * first start value is relayed receive it.
     */
    private PublishRelay<Unit> startSubject = PublishRelay.create();
    /**
     * Set right after the first start value is relayed; isStarted() reports it, and the start
     * subscription checks it to drop later values.
     */
    private boolean started = false;

    private Observable<Unit> appStartedEvents;
    private Observable<RemoteEventSource> loginStates;
    private Observable<Boolean> connectionStates;
    private Observable<Unit> foregroundEvents;
    private UserProfile appStatus;

    public EventsProvider(Observable<Unit> appStartedEvents,
                          Observable<RemoteEventSource> loginStates,
                          Observable<Boolean> connectionStates,
                          Observable<Unit> foregroundEvents,
                          UserProfile appStatus) {
        this.appStartedEvents = appStartedEvents;
        this.loginStates = loginStates;
        this.connectionStates = connectionStates;
        this.foregroundEvents = foregroundEvents;
        this.appStatus = appStatus;
    }

    @Override
    public void start() {
        // Until this runs, nothing reaches startSubject, so appStartedEvents() and the start half
        // of appEvents() stay silent.
        subscribeToStartEvents();
    }

    public Observable<Unit> appStartedEvents() {
        return startSubject
                .filter(new Predicate<Unit>() {
                    @Override
                    public boolean test(final Unit event) throws Exception {
                        return isAppStarted(event);
                    }

                    public boolean isAppStarted(final Unit event) throws Exception {
                        // Checked when each event arrives. Events that come in while appStatus is
                        // not logged in are dropped, not held for later.
                        return appStatus.isLoggedIn();
                    }
                });
    }

    @Override
    public Observable<Unit> appEvents() {
        // A start (if logged in at that moment) and each LOGGED_IN state both yield a Unit, and
        // subscribers cannot tell them apart.
        return appStartedEvents().mergeWith(loggedInEvents());
    }

    @Override
    public Observable<Unit> loggedInEvents() {
        // Every LOGGED_IN value, repeats included, becomes one Unit; all other states are dropped,
        // and each subscriber subscribes to loginStates anew.
        return loginStates
                .filter(new Predicate<RemoteEventSource>() {
                    @Override
                    public boolean test(final RemoteEventSource s) throws Exception {
                        return isLoggedIn(s);
                    }

                    public boolean isLoggedIn(final RemoteEventSource s) {
                        return s == RemoteEventSource.LOGGED_IN;
                    }
                })
                .map(new Function<RemoteEventSource, Unit>() {
                    @Override
                    public Unit apply(final RemoteEventSource event) throws Exception {
                        return toUnit(event);
                    }

                    public Unit toUnit(final RemoteEventSource event) throws Exception {
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public Observable<Unit> loggedOutEvents() {
        // Mirrors loggedInEvents() but keeps only LOGGED_OUT values.
        return loginStates
                .filter(new Predicate<RemoteEventSource>() {
                    @Override
                    public boolean test(final RemoteEventSource s) throws Exception {
                        return isLoggedOut(s);
                    }

                    public boolean isLoggedOut(final RemoteEventSource s) {
                        return s == RemoteEventSource.LOGGED_OUT;
                    }
                })
                .map(new Function<RemoteEventSource, Unit>() {
                    @Override
                    public Unit apply(final RemoteEventSource event) throws Exception {
                        return toUnit(event);
                    }

                    public Unit toUnit(final RemoteEventSource event) throws Exception {
                        return Unit.INSTANCE;
                    }
                });
    }

    @Override
    public Observable<Boolean> getConnectionStates() {
        return this.connectionStates;
    }

    @Override
    public Observable<Unit> getForegroundEvents() {
        return this.foregroundEvents;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @SuppressLint("RxLeakedSubscription")
    private void subscribeToStartEvents() {
        // The returned Disposable is not kept, so this subscription runs as long as the injected
        // stream does; each further start() call adds another subscription.
        appStartedEvents
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(final Unit event) throws Exception {
                        onAppStarted(event);
                    }

                    public void onAppStarted(final Unit event) throws Exception {
                        // Only the first value is relayed; later values, including ones arriving
                        // through another start() subscription, are ignored once started is true.
                        if (!started) {
                            startSubject.accept(Unit.INSTANCE);
                            started = true;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(final Throwable throwable) throws Exception {
                        // After an error the injected stream has terminated, so no further start
                        // values arrive through this subscription.
                        logError(throwable);
                    }

                    public void logError(final Throwable throwable) {
                        log.error("Unable to handle app started event", throwable);
                    }
                });
    }
}
