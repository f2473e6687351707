/*
 * Consumer for the activity's viewModel.observeRecipients() subscription. Each FollowMeStatus only
 * produces a debug log line, and no view is changed.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$FollowMeStatusConsumer implements Consumer<FollowMeStatus> {
	/**
	 * Single instance, created in the static block and reused.
	 */
	public static final ShareTripActivity$FollowMeStatusConsumer INSTANCE;

	@Override
	public void accept(FollowMeStatus status) {
		logUpdate(status);
	}

	public final void logUpdate(FollowMeStatus followMeStatus) {
		ShareTripActivityKt.getLogger().debug("Received new FollowMeStatus Update");
	}

	static {
		INSTANCE = new ShareTripActivity$FollowMeStatusConsumer();
	}

	ShareTripActivity$FollowMeStatusConsumer() {
	}
}
