/*
 * Wraps the delivery status of a live-trip message into a ShareTripDeliveryData. Unlike the ETA
 * chain, it attaches message data for every status, not only SUCCESS. That data is built from the
 * parent's phone number and the trip's name and final destination address, with the ETA left null.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareLiveTrip$1$3<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareLiveTrip$1 parent;
    final Trip trip;

    A4ANotifyOthersViewModel$notifyShareLiveTrip$1$3(A4ANotifyOthersViewModel$notifyShareLiveTrip$1 parent, Trip trip) {
        this.parent = parent;
        this.trip = trip;
    }

    @Override
    public Object apply(Object value) {
        return apply((DeliveryStatus) value);
    }

    public final ShareTripDeliveryData apply(DeliveryStatus deliveryStatus) {
        this.parent.viewModel.LOGGER.debug("MessagingService returned deliveryStatus " + deliveryStatus.name());
        return new ShareTripDeliveryData(deliveryStatus, this.parent.viewModel.messageDataFactory.create(this.parent.phoneNumber, this.trip.getName(), this.trip.getFinalDestination().getAddress(), null));
    }
}
