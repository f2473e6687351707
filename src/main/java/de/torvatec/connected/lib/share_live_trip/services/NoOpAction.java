package de.torvatec.connected.lib.share_live_trip.services;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.functions.Consumer;

/**
 * A single shared instance serves as the success handler. accept casts its argument, so any value
 * that is not a FollowMeStatus throws ClassCastException.
 */
final class NoOpAction<T> implements Consumer {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public void accept(Object status) {
        onStatusReceived((FollowMeStatus) status);
    }

    public final void onStatusReceived(FollowMeStatus it) {
        // The status returned by a stop request needs no handling.
    }
}
