/*
 * Error handler paired with CurrentSharingStateConsumer on the observeShareResult() subscription.
 * Any Throwable produces the same fixed error-level message.
 */
package de.torvatec.connected.lib.share_live_trip.views;

import io.reactivex.functions.Consumer;

final class ShareTripActivity$CurrentSharingStateErrorConsumer implements Consumer<Throwable> {
	/**
	 * Lone instance, built in the static block and shared by all callers.
	 */
	public static final ShareTripActivity$CurrentSharingStateErrorConsumer INSTANCE;

	@Override
	public void accept(Throwable throwable) {
		logError(throwable);
	}

	public final void logError(Throwable throwable) {
		ShareTripActivityKt.getLogger().error("An error occurred while receiving a currentChecking Update");
	}

	static {
		INSTANCE = new ShareTripActivity$CurrentSharingStateErrorConsumer();
	}

	ShareTripActivity$CurrentSharingStateErrorConsumer() {
	}
}
