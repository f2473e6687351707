/*
 * Stateless RxJava consumer that ShareTripActivity passes to its viewModel.observeShareResult()
 * subscription. Each FollowMeStatus it receives is not inspected and only produces a debug log
 * line.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$CurrentSharingStateConsumer implements Consumer<FollowMeStatus> {
	/**
	 * Single shared instance, created once in the static block and reused by every subscription.
	 */
	public static final ShareTripActivity$CurrentSharingStateConsumer INSTANCE;

	@Override
	public void accept(FollowMeStatus status) {
		logUpdate(status);
	}

	public final void logUpdate(FollowMeStatus followMeStatus) {
		ShareTripActivityKt.getLogger().debug("Received a currentChecking Update ");
	}

	static {
		INSTANCE = new ShareTripActivity$CurrentSharingStateConsumer();
	}

	ShareTripActivity$CurrentSharingStateConsumer() {
	}
}
