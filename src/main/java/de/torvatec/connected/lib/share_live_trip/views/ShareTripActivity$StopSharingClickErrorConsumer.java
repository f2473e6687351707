/*
 * Error callback for the stop button's viewModel.stopSharing() subscription. It logs the Throwable
 * at error level with a fixed message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$StopSharingClickErrorConsumer implements Consumer<Throwable> {
	/**
	 * Shared instance, created once.
	 */
	public static final ShareTripActivity$StopSharingClickErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Was not able to stop live sharing", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$StopSharingClickErrorConsumer();
	}

	ShareTripActivity$StopSharingClickErrorConsumer() {
	}
}
