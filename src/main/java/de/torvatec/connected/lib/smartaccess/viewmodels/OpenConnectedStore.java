/*
 * Maps each signal on the expiration view model's extend relay into the route that opens the
 * store.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.OpenConnectedStoreRoute;

import io.reactivex.functions.Function;

import kotlin.Unit;

final class OpenConnectedStore implements Function<Unit, OpenConnectedStoreRoute> {
    public static final OpenConnectedStore INSTANCE = new OpenConnectedStore();

    @Override
    public OpenConnectedStoreRoute apply(Unit it) {
        return toStoreRoute(it);
    }

    /**
     * Returns the route's shared singleton rather than building a new object, so every signal
     * yields the same instance.
     */
    public final OpenConnectedStoreRoute toStoreRoute(Unit it) {
        return OpenConnectedStoreRoute.INSTANCE;
    }

}
