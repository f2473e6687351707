/*
 * Error handler for the observeStatusText() subscription that fills the expiration message view.
 * It logs the Throwable at error level with a fixed message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$FormattedExpirationTimeErrorConsumer implements Consumer<Throwable> {
	/**
	 * Single instance, created in the static block.
	 */
	public static final ShareTripActivity$FormattedExpirationTimeErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error getting formatted expiration time.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$FormattedExpirationTimeErrorConsumer();
	}

	ShareTripActivity$FormattedExpirationTimeErrorConsumer() {
	}
}
