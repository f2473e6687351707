/*
 * Implements NotificationObserver. Posting requires a non-null Notification and throws otherwise,
 * and cancellation accepts any id.
 */
package de.torvatec.connected.lib.notifications.tracker;

import android.app.Notification;
import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationTracker implements NotificationObserver {
	/**
	 * SparseArray maps int ids to Notification objects without boxing the keys.
	 */
	private final SparseArray<Notification> postedNotifications = new SparseArray<>();

	@Override
	public void onNotificationPosted(int id, Notification notification) {
		Intrinsics.checkParameterIsNotNull(notification, "notification");
	}

	@Override
	public void onNotificationCancelled(int id) {
	}
}
