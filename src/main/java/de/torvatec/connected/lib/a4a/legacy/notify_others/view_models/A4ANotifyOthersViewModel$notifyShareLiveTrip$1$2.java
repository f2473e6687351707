/*
 * Sends the live-trip message once a follow-me status has passed the chain's filter. It logs the
 * status state. If the status holds a follow-me result, it logs recipient, trip name and
 * destination. It then asks the messaging service to send text that getShareLiveTripMessage builds
 * from the result's web tracking URL. The parent chain flattens the returned Single of the
 * delivery status.
 */
package de.torvatec.connected.lib.a4a.legacy.notify_others.view_models;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.messaging.DeliveryStatus;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class A4ANotifyOthersViewModel$notifyShareLiveTrip$1$2<T, R> implements Function {
    final A4ANotifyOthersViewModel$notifyShareLiveTrip$1 parent;
    final Trip trip;

    A4ANotifyOthersViewModel$notifyShareLiveTrip$1$2(A4ANotifyOthersViewModel$notifyShareLiveTrip$1 parent, Trip trip) {
        this.parent = parent;
        this.trip = trip;
    }

    @Override
    public Object apply(Object value) {
        return apply((FollowMeStatus) value);
    }

    public final Single<DeliveryStatus> apply(FollowMeStatus followMeStatus) {
        Single<DeliveryStatus> single;
        this.parent.viewModel.LOGGER.debug("Requesting followMeLink returned with followMeStatus state: " + followMeStatus.getState().name());
        CarCloudFollowMeResult carCloudFollowMeResult = followMeStatus.getFollowMeResult();
        // The upstream filter passes only statuses whose follow-me result is non-null, so filtered
        // input takes this branch.
        if (carCloudFollowMeResult != null) {
            this.parent.viewModel.LOGGER.debug("Sending out shareLiveTrip message to " + this.parent.phoneNumber + " for trip \"" + this.trip.getName() + "\" to \"" + this.trip.getFinalDestination().getAddress() + "\"");
            single = this.parent.viewModel.messagingService.sendMessage(this.parent.phoneNumber, this.parent.viewModel.getShareLiveTripMessage(carCloudFollowMeResult));
        } else {
            single = null;
        }
        return single;
    }
}
