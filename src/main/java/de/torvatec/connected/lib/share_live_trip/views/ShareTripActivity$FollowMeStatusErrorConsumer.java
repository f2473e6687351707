/*
 * Error handler paired with FollowMeStatusConsumer on the observeRecipients() subscription. Every
 * failure produces the same fixed error-level message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$FollowMeStatusErrorConsumer implements Consumer<Throwable> {
	/**
	 * Shared instance, built once in the static block.
	 */
	public static final ShareTripActivity$FollowMeStatusErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("An error occurred while receiving a FollowMeStatus Update");
	}

	static {
		INSTANCE = new ShareTripActivity$FollowMeStatusErrorConsumer();
	}

	ShareTripActivity$FollowMeStatusErrorConsumer() {
	}
}
