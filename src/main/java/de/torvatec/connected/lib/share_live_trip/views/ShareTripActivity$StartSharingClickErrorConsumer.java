/*
 * Error callback for the send button's viewModel.startSharing() subscription. It logs the
 * Throwable at error level with a fixed message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$StartSharingClickErrorConsumer implements Consumer<Throwable> {
	/**
	 * Shared instance, created once.
	 */
	public static final ShareTripActivity$StartSharingClickErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Was not able to start live sharing", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$StartSharingClickErrorConsumer();
	}

	ShareTripActivity$StartSharingClickErrorConsumer() {
	}
}
