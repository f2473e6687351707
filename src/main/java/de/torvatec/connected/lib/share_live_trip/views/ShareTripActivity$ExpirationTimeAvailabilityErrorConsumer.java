/*
 * Error handler for the activity's viewModel.isShareButtonEnabled() subscription, which swaps the
 * expiration-time views. It logs a fixed message together with the Throwable at error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$ExpirationTimeAvailabilityErrorConsumer implements Consumer<Throwable> {
	/**
	 * Created once in the static block and reused.
	 */
	public static final ShareTripActivity$ExpirationTimeAvailabilityErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error getting expiration time availability.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$ExpirationTimeAvailabilityErrorConsumer();
	}

	ShareTripActivity$ExpirationTimeAvailabilityErrorConsumer() {
	}
}
