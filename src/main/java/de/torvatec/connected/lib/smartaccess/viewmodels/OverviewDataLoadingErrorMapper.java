/*
 * Maps each error published on the overview's error relay to a data loading error route, keeping
 * the error as the route's payload.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SmartAccessOverviewDataLoadingErrorRoute;
import io.reactivex.functions.Function;

enum OverviewDataLoadingErrorMapper implements Function<Throwable, SmartAccessOverviewDataLoadingErrorRoute> {

    INSTANCE;

    @Override
    public final SmartAccessOverviewDataLoadingErrorRoute apply(Throwable it) {
        return new SmartAccessOverviewDataLoadingErrorRoute(it);
    }
}
