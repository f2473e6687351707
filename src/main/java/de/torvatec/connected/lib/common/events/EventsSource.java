package de.torvatec.connected.lib.common.events;

import io.reactivex.Observable;

import kotlin.Unit;

/**
 * This class provides started, logged in and logged out events.
 */
public interface EventsSource {
    /**
     * Initialize the class;
     */
    void start();

    /**
     * Get the global events for the App. Subscribe to this observable to receive the events that should make you start
     * a certain task. Those can be the logged in and started events.
     */
    Observable<Unit> appEvents();

    /**
     * Get the global events for the App. Subscribe to this observable to receive the logged in events.
     */
    Observable<Unit> loggedInEvents();

    /**
     * Get the global events for the App. Subscribe to this observable to receive the logged out events.
     */
    Observable<Unit> loggedOutEvents();

    /**
     * Connection states stay Booleans and are not mapped to Unit like the other streams.
     */
    Observable<Boolean> getConnectionStates();

    Observable<Unit> getForegroundEvents();
    /**
     * Whether the start event has already been forwarded to subscribers.
     */
    boolean isStarted();
}
