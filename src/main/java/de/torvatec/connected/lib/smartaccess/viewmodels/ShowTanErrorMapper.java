/*
 * onErrorReturn mapper for the show-TAN stream: any Throwable, including the missing-TAN
 * IllegalStateException, becomes the single TanNotAvailableRoute.INSTANCE, and the stream ends
 * after it.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.TanNotAvailableRoute;

import io.reactivex.functions.Function;

final class ShowTanErrorMapper implements Function<Throwable, TanNotAvailableRoute> {
    public static final ShowTanErrorMapper INSTANCE = new ShowTanErrorMapper();

    @Override
    public TanNotAvailableRoute apply(Throwable it) {
        return toShowError(it);
    }

    public final TanNotAvailableRoute toShowError(Throwable it) {
        return TanNotAvailableRoute.INSTANCE;
    }

    ShowTanErrorMapper() {
    }
}
