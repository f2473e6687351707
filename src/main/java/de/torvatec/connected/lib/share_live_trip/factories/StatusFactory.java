package de.torvatec.connected.lib.share_live_trip.factories;

import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

/**
 * Makes the sharing status: ACTIVE with the shared trip, or any other state without one.
 */
public interface StatusFactory {

    FollowMeStatus createActive(CarCloudFollowMeResult followMeResult);

    FollowMeStatus create(FollowMeStatus.FollowMeState state);
}
