/*
 * onErrorReturn mapper for the share flow: whatever the Throwable, it yields the shared
 * TanNotAvailableRoute.INSTANCE, so the error's details are dropped and that click's stream ends
 * with this route.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.TanNotAvailableRoute;

import io.reactivex.functions.Function;

final class ShareTanErrorMapper implements Function<Throwable, TanNotAvailableRoute> {
    public static final ShareTanErrorMapper INSTANCE = new ShareTanErrorMapper();

    @Override
    public TanNotAvailableRoute apply(Throwable it) {
        return toShareError(it);
    }

    public final TanNotAvailableRoute toShareError(Throwable it) {
        return TanNotAvailableRoute.INSTANCE;
    }

    ShareTanErrorMapper() {
    }
}
