/*
 * Stateless RxJava mapping function that turns a day count into a
 * DisplayExpirationInformationRoute, applied through its shared INSTANCE to the expiration view
 * model's days relay.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.DisplayExpirationInformationRoute;

import io.reactivex.functions.Function;

final class CheckTimeUntilExpiration implements Function<Long, DisplayExpirationInformationRoute> {
    public static final CheckTimeUntilExpiration INSTANCE = new CheckTimeUntilExpiration();

    @Override
    public DisplayExpirationInformationRoute apply(Long days) {
        return toExpirationRoute(days);
    }

    /**
     * The count is passed through unchanged, so a value of 3 yields a route built with 3.
     */
    public final DisplayExpirationInformationRoute toExpirationRoute(Long days) {
        return new DisplayExpirationInformationRoute(days);
    }

}
