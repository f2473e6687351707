/*
 * Builds the retry button for a failed remote request and stores it in a Ref shared with
 * NotificationIntentionHandler, which reads it after calling invoke. The button's service
 * PendingIntent carries the original RemoteNotificationData as a Parcelable extra under the RETRY
 * action of RemoteNotificationActionIntentService.
 */
package de.torvatec.connected.lib.notifications.remote_services.coordinator;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcelable;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.remote_services.services.RemoteNotificationActionIntentService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Creates the retry action, whose intent instructs the {@link RemoteNotificationActionIntentService} to retry the remote request.
 */
final class RetryActionCreator extends Lambda<Unit> implements Function0<Unit> {

    final Ref.ObjectRef<Notification.Action> retryActionRef;
    final NotificationIntentionHandler handler;

    public final void createRetryAction() {

        Intent retryIntent =
                new Intent(handler.coordinator.getContext(),
                        RemoteNotificationActionIntentService.class);
        // The action string is the enum constant's name, which the service can compare against.
        retryIntent.setAction(RemoteNotificationActionIntentService.Action.RETRY.name());
        // The cast requires the RemoteNotificationData instance to implement Parcelable; otherwise
        // it throws ClassCastException at run time.
        retryIntent.putExtra("REMOTE_NOTIFICATION", (Parcelable) handler.data);
        // The request code is the notification's id, so each notification's retry keeps its own
        // extras; FLAG_UPDATE_CURRENT only replaces those of the same notification.
        PendingIntent pendingIntent = PendingIntent
                .getService(handler.coordinator.getContext(), handler.data.getValue(), retryIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // Overwrites the null set by the handler, which is how the handler learns that an action
        // exists.
        retryActionRef.element =
                new Notification.Action.Builder(R.drawable.ic_refresh,
                        handler.coordinator.getResources().getString(R.string.retry),
                        pendingIntent).build();
    }

    public Unit invoke() {
        this.createRetryAction();
        return Unit.INSTANCE;
    }

    RetryActionCreator(NotificationIntentionHandler handler, Ref.ObjectRef<Notification.Action> retryActionRef) {
        // Arity zero, matching Function0.
        super(0);
        this.handler = handler;
        this.retryActionRef = retryActionRef;
    }
}
