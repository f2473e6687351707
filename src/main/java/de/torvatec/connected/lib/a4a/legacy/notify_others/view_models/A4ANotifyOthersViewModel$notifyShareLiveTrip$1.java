/*
 * Runs the live-trip sharing flow for the first active-trip value taken by notifyShareLiveTrip. If
 * there is no trip, it returns an immediate FAILURE result. Otherwise it starts follow-me for the
 * trip, keeps only a ready status, sends the message, wraps the delivery status with the trip's
 * message data and maps any error to FAILURE. The nested steps read the phone number and view
 * model stored here through their parent reference.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.a4a.legacy.notify_others.models.ShareTripDeliveryData;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareLiveTrip$1<T, R> implements Function {
    final String phoneNumber;
    final A4ANotifyOthersViewModel viewModel;

    A4ANotifyOthersViewModel$notifyShareLiveTrip$1(A4ANotifyOthersViewModel viewModel, String phoneNumber) {
        this.viewModel = viewModel;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public Object apply(Object value) {
        return apply((ActiveTripWrapper) value);
    }

    public final Single<ShareTripDeliveryData> apply(ActiveTripWrapper activeTripWrapper) {
        Single result;
        Trip trip = activeTripWrapper.component1();
        if (trip == null) {
            this.viewModel.LOGGER.warn("Cannot send ShareLiveTrip message from onboard because trip is null");
            result = Single.just(new ShareTripDeliveryData(DeliveryStatus.FAILURE, null));
        } else {
            this.viewModel.LOGGER.debug("Requesting followMeLink for trip " + trip.getId() + " to \"" + trip.getFinalDestination().getAddress() + "\"");
            // If the status does not pass the filter, toSingle has no value to emit and signals an
            // error. The onErrorReturn at the end turns that error into FAILURE.
            result = this.viewModel.followMeService.startFollowMeTrip(trip).filter(A4ANotifyOthersViewModel$notifyShareLiveTrip$1$1.INSTANCE).toSingle().flatMap(new A4ANotifyOthersViewModel$notifyShareLiveTrip$1$2(this, trip)).map(new A4ANotifyOthersViewModel$notifyShareLiveTrip$1$3(this, trip)).onErrorReturn(new A4ANotifyOthersViewModel$notifyShareLiveTrip$1$4(this));
            // observeSingleOnMainThread is applied only in this branch. The immediate FAILURE
            // result above does not pass through it.
            result = RxJavaExtensionsKt.observeSingleOnMainThread(result);
        }
        return result;
    }
}
