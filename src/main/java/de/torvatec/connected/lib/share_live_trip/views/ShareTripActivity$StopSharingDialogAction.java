/*
 * Completion callback used when the confirmation dialog's positive button subscribes to
 * viewModel.stopSharing(). It only writes a debug line.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Action;

final class ShareTripActivity$StopSharingDialogAction implements Action {
	public static final ShareTripActivity$StopSharingDialogAction INSTANCE;

	@Override
	public final void run() {
		ShareTripActivityKt.getLogger().debug("Triggering subscription to stopping live sharing");
	}

	static {
		INSTANCE = new ShareTripActivity$StopSharingDialogAction();
	}

	ShareTripActivity$StopSharingDialogAction() {
	}
}
