/*
 * Error handler for the viewModel.isSharingEnabled() subscription that drives the send button and
 * the creating-link Snackbar. It logs the Throwable at error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$WebLinkErrorConsumer implements Consumer<Throwable> {
	/**
	 * Single instance, created in the static block.
	 */
	public static final ShareTripActivity$WebLinkErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error creating followMe web link.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$WebLinkErrorConsumer();
	}

	ShareTripActivity$WebLinkErrorConsumer() {
	}
}
