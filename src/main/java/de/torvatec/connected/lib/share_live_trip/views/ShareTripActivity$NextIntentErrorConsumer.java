/*
 * Error handler for the observeShareState() subscription, whose events drive navigation in
 * handleRoute. It logs the Throwable at error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$NextIntentErrorConsumer implements Consumer<Throwable> {
	/**
	 * Single instance, created in the static block.
	 */
	public static final ShareTripActivity$NextIntentErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error getting nextIntent route.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$NextIntentErrorConsumer();
	}

	ShareTripActivity$NextIntentErrorConsumer() {
	}
}
