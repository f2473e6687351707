/*
 * Turns a failure of next-button route resolution into an error route. SmartAccessRouter passes
 * INSTANCE to onErrorReturn, so the invalid-count IllegalStateException ends that inner stream
 * with this route instead of an error.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerErrorOccuredRoute;

import io.reactivex.functions.Function;

/**
 * Mapper for creating an error route when user clicks the next button.
 */
final class NextNavigationErrorMapper<T, R> implements Function {

    /**
     * Singleton instance.
     */
    public static final NextNavigationErrorMapper INSTANCE = new NextNavigationErrorMapper();

    @Override
    public Object apply(Object o) {
        // The cast assumes onErrorReturn supplies a Throwable, which it always does.
        return toErrorRoute((Throwable) o);
    }

    public final SmartAccessNavigationDrawerErrorOccuredRoute toErrorRoute(Throwable it) {
        return new SmartAccessNavigationDrawerErrorOccuredRoute(it);
    }

    NextNavigationErrorMapper() {

    }

}
