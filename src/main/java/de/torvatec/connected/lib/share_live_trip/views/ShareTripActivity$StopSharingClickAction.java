/*
 * Completion callback paired with StopSharingClickErrorConsumer when the stop button subscribes to
 * viewModel.stopSharing(). It only writes a debug line.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Action;

final class ShareTripActivity$StopSharingClickAction implements Action {
	public static final ShareTripActivity$StopSharingClickAction INSTANCE;

	@Override
	public final void run() {
		ShareTripActivityKt.getLogger().debug("Triggering subscription to stopping live sharing");
	}

	static {
		INSTANCE = new ShareTripActivity$StopSharingClickAction();
	}

	ShareTripActivity$StopSharingClickAction() {
	}
}
