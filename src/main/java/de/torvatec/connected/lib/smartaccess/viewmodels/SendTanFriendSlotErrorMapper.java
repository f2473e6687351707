/*
 * Stateless singleton that wraps any Throwable in a SendTanFriendSlotErrorRoute. The view model
 * uses it to turn slot-loading errors from its error relay into routes, and apply only delegates
 * to toDataLoadingError.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import de.torvatec.connected.lib.smartaccess.routes.SendTanFriendSlotErrorRoute;

import io.reactivex.functions.Function;

final class SendTanFriendSlotErrorMapper implements Function<Throwable, SendTanFriendSlotErrorRoute> {
    public static final SendTanFriendSlotErrorMapper INSTANCE = new SendTanFriendSlotErrorMapper();

    @Override
    public SendTanFriendSlotErrorRoute apply(Throwable it) {
        return toDataLoadingError(it);
    }

    public final SendTanFriendSlotErrorRoute toDataLoadingError(Throwable it) {
        return new SendTanFriendSlotErrorRoute(it);
    }

    SendTanFriendSlotErrorMapper() {
    }
}
