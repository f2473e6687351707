/*
 * Error handler for the observeErrorMessage() subscription that fills the arrive-by row. It logs
 * the Throwable at error level with a fixed message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$FormattedArrivalTimeErrorConsumer implements Consumer<Throwable> {
	/**
	 * Created once in the static block and reused.
	 */
	public static final ShareTripActivity$FormattedArrivalTimeErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Error getting formatted arrival time.", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$FormattedArrivalTimeErrorConsumer();
	}

	ShareTripActivity$FormattedArrivalTimeErrorConsumer() {
	}
}
