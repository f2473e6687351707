/*
 * Runs the ETA-sharing flow for the first active-trip value taken by notifyShareEta. If the
 * wrapper holds no trip, it returns an immediate FAILURE result. Otherwise it loads commute data
 * and falls back to EMPTY on error, then builds MessageData, sends it and maps any remaining error
 * to FAILURE. Each nested step reads the phone number and view model held here through its parent
 * reference.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareEta$1<T, R> implements Function {
    final String phoneNumber;
    final A4ANotifyOthersViewModel viewModel;

    A4ANotifyOthersViewModel$notifyShareEta$1(A4ANotifyOthersViewModel viewModel, String phoneNumber) {
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object apply(Object value) {
        return apply((ActiveTripWrapper) value);
    }

    public final Single<ShareTripDeliveryData> apply(ActiveTripWrapper activeTripWrapper) {
        Single result;
        // component1() gives the wrapper's trip, which can be null; the check below returns
        // FAILURE in that case without loading anything.
        Trip trip = activeTripWrapper.component1();
        if (trip == null) {
            this.viewModel.LOGGER.warn("Cannot send ETA message from onboard because trip is null");
            result = Single.just(new ShareTripDeliveryData(DeliveryStatus.FAILURE, null));
        } else {
            Single loadTrip = this.viewModel.commuteDataService.loadTrip(trip);
            Single commuteData = loadTrip.onErrorReturn(new A4ANotifyOthersViewModel$notifyShareEta$1$1(this));
            Single messageData = commuteData.map(new A4ANotifyOthersViewModel$notifyShareEta$1$2(this, trip));
            Single deliveryData = messageData.flatMap(new A4ANotifyOthersViewModel$notifyShareEta$1$3(this));
            // This handler covers the map and flatMap steps and the send itself. The earlier
            // onErrorReturn covers only loadTrip.
            result = deliveryData.onErrorReturn(new A4ANotifyOthersViewModel$notifyShareEta$1$4(this));
        }
        return result;
    }
}
