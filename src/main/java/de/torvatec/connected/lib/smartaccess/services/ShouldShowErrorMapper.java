/*
 * Turns a failure while deciding whether to show the SmartAccess menu item into an error route.
 * SmartAccessRouter passes INSTANCE to onErrorReturn after zipping slots and vehicles.
 */
package de.torvatec.connected.lib.smartaccess.services;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerErrorOccuredRoute;

import io.reactivex.functions.Function;

/**
 * Mapper for creating an error route when showing routes.
 */
final class ShouldShowErrorMapper<T, R> implements Function {

    /**
     * Singleton instance.
     */
    public static final ShouldShowErrorMapper INSTANCE = new ShouldShowErrorMapper();

    @Override
    public Object apply(Object o) {
        // A non-Throwable argument would throw ClassCastException.
        return toErrorRoute((Throwable) o);
    }

    public final SmartAccessNavigationDrawerErrorOccuredRoute toErrorRoute(Throwable it) {
        return new SmartAccessNavigationDrawerErrorOccuredRoute(it);
    }

    ShouldShowErrorMapper() {

    }

}
