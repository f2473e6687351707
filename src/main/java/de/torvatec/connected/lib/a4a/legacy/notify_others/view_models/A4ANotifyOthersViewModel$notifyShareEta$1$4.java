/*
 * Last error handler of the ETA chain. Any error raised while building or sending the message,
 * including one from the messaging service, is logged and replaced by a FAILURE result with no
 * message data. As a result, the Single handed back to the caller emits a value instead of an
 * error.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareEta$1$4<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareEta$1 parent;

    A4ANotifyOthersViewModel$notifyShareEta$1$4(A4ANotifyOthersViewModel$notifyShareEta$1 parent) {
        this.parent = parent;
    }

    @Override
    public Object apply(Object value) {
        return apply((Throwable) value);
    }

    public final ShareTripDeliveryData apply(Throwable throwable) {
        this.parent.viewModel.LOGGER.error("MessagingService returned an error.", throwable);
        return new ShareTripDeliveryData(DeliveryStatus.FAILURE, null);
    }
}
