/*
 * Error handler for the observeTripInfo() subscription. Unlike most of the handlers here, it logs
 * the Throwable at debug level rather than error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$JourneyRepositoryErrorConsumer implements Consumer<Throwable> {
	/**
	 * Created once in the static block and reused.
	 */
	public static final ShareTripActivity$JourneyRepositoryErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().debug("Something happened when trying to get active trip", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$JourneyRepositoryErrorConsumer();
	}

	ShareTripActivity$JourneyRepositoryErrorConsumer() {
	}
}
