/*
 * Wraps a Throwable in a SmartAccessNavigationDrawerErrorOccuredRoute for RxJava map calls.
 * SmartAccessRouter maps each error on its error relay through INSTANCE, so every error becomes a
 * drawer route.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerErrorOccuredRoute;

import io.reactivex.functions.Function;

/**
 * Mapper for creating an error route based on an throwable.
 */
final class ErrorRouteMapper<T, R> implements Function {

    /**
     * Singleton instance.
     */
    public static final ErrorRouteMapper INSTANCE = new ErrorRouteMapper();

    @Override
    public Object apply(Object o) {
        // The raw Function signature means a non-Throwable input fails here with
        // ClassCastException.
        return toErrorRoute((Throwable) o);
    }

    public final SmartAccessNavigationDrawerErrorOccuredRoute toErrorRoute(Throwable it) {
        return new SmartAccessNavigationDrawerErrorOccuredRoute(it);
    }

    ErrorRouteMapper() {

    }

}
