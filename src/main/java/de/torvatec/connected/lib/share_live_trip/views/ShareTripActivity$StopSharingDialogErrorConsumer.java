/*
 * Error callback for the stopSharing() subscription started from the confirmation dialog. It logs
 * the Throwable at error level.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$StopSharingDialogErrorConsumer implements Consumer<Throwable> {
	/**
	 * Shared instance, created once.
	 */
	public static final ShareTripActivity$StopSharingDialogErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("Was not able to stop live sharing", throwable);
	}

	static {
		INSTANCE = new ShareTripActivity$StopSharingDialogErrorConsumer();
	}

	ShareTripActivity$StopSharingDialogErrorConsumer() {
	}
}
