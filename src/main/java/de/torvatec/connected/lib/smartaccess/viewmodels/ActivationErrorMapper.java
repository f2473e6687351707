/*
 * Turns an error from the device compatibility check into an overview error route, so the merged
 * route stream gets a route instead of ending.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewErrorRoute;
import io.reactivex.functions.Function;

enum ActivationErrorMapper implements Function<Throwable, SmartAccessOverviewErrorRoute> {

    INSTANCE;

    @Override
    public final SmartAccessOverviewErrorRoute apply(Throwable it) {
        return new SmartAccessOverviewErrorRoute(it);
    }
}
