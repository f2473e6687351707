/*
 * Consumer for the activity's viewModel.observeTripInfo() subscription. Each ShareTripEvent only
 * produces a debug line, whatever its value, and the screen is not changed.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import de.torvatec.connected.lib.share_live_trip.ShareTripEvent;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$JourneyRepositoryConsumer implements Consumer<ShareTripEvent> {
	/**
	 * Shared instance, created once in the static block and reused.
	 */
	public static final ShareTripActivity$JourneyRepositoryConsumer INSTANCE;

	@Override
	public void accept(ShareTripEvent event) {
		logSubscribed(event);
	}

	public final void logSubscribed(ShareTripEvent shareTripEvent) {
		ShareTripActivityKt.getLogger().debug("Successfully subscribed to the JourneyRepository");
	}

	static {
		INSTANCE = new ShareTripActivity$JourneyRepositoryConsumer();
	}

	ShareTripActivity$JourneyRepositoryConsumer() {
	}
}
