/*
 * Error handler for the viewModel.isLoading() subscription that shows or hides the stop button. It
 * logs a fixed message with the Throwable at error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$StopSharingAvailabilityErrorConsumer implements Consumer<Throwable> {
	/**
	 * Single instance, built in the static block.
	 */
	public static final ShareTripActivity$StopSharingAvailabilityErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error getting nextIntent route.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$StopSharingAvailabilityErrorConsumer();
	}

	ShareTripActivity$StopSharingAvailabilityErrorConsumer() {
	}
}
