package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Reports a successful status request as soon as the status stream is subscribed.
 */
final class StatusSubscribeConsumer implements Consumer<Disposable> {
    StatusSubscribeConsumer(StatusStreamFunction function) {
        this.function = function;
    }

    final StatusStreamFunction function;

    /**
     * Sent on every subscription to a vehicle's status stream, before any status arrives.
     */
    @Override
    public final void accept(Disposable it) {
        this.function.listener.analyticsSender.sendEvent(AnalyticsEvent.A4A_VEHICLE_STATUS_SUCCESS);
    }
}
