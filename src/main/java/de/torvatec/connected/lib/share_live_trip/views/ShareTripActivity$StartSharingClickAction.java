/*
 * Completion callback paired with StartSharingClickErrorConsumer when the send button subscribes
 * to viewModel.startSharing(). It only writes a debug line.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Action;

final class ShareTripActivity$StartSharingClickAction implements Action {
	public static final ShareTripActivity$StartSharingClickAction INSTANCE;

	@Override
	public final void run() {
		ShareTripActivityKt.getLogger().debug("Triggering subscription to starting live sharing");
	}

	static {
		INSTANCE = new ShareTripActivity$StartSharingClickAction();
	}

	ShareTripActivity$StartSharingClickAction() {
	}
}
