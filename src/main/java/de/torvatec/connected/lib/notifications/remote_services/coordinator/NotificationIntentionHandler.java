/*
 * Builds and sends one remote-service notification from values the coordinator has already
 * computed and checked. The coordinator fills Kotlin Ref boxes with title, text, icon, target
 * activity, color and retry flag, and passes them to the constructor. invoke then calls
 * buildAndSendNotification. That method first lets RetryActionCreator fill a shared Ref with a
 * retry action when the flag is set, then wraps everything in a NotificationData handed to the
 * coordinator's dispatcher.
 */
package de.torvatec.connected.lib.notifications.remote_services.coordinator;

import android.app.Notification;

import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.types.remote_services.model.RemoteNotificationData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Invoked when we know the notification data is valid, and a notification should be shown eventually.
 * At this point, we ensured that all {@link Ref} objects are initialized properly.
 */
final class NotificationIntentionHandler extends Lambda<Unit> implements Function0<Unit> {

    final Ref.BooleanRef retryAvailable;
    final Ref.ObjectRef<String> titleRef;
    final Ref.ObjectRef<String> textRef;
    final Ref.ObjectRef<Integer> iconRef;
    final Ref.ObjectRef<Class<?>> targetActivityRef;
    final Ref.ObjectRef<Integer> colorRef;
    final RemoteNotificationData data;
    final RemoteNotificationCoordinator coordinator;

    final void buildAndSendNotification() {

        // Starts empty. RetryActionCreator writes into this box, and an element that stays null is
        // what later selects an empty action list.
        final Ref.ObjectRef<Notification.Action> retryAction = new Ref.ObjectRef<>();
        retryAction.element = null;
        BooleanExtensionsKt.invokeIfTrue(retryAvailable.element, new RetryActionCreator(this, retryAction));

        // The target activity becomes a PendingIntent through the coordinator. The action list
        // holds the single retry action or is empty: NOT_EXECUTED on HORN_BLOW gives one action,
        // while EXECUTED on any service gives none.
        coordinator.getNotificationSender().send(new NotificationData(coordinator.getContext(),
                coordinator.getApiLevelInfo(),
                data.getValue(),
                null,
                iconRef.element,
                null,
                0,
                false,
                false,
                titleRef.element,
                textRef.element,
                coordinator.getPendingIntentFor(targetActivityRef.element),
                null,
                null,
                null,
                colorRef.element,
                (retryAction.element) != null ? CollectionsKt.arrayListOf(new Notification.Action[]{retryAction.element}) :
                        new ArrayList<>(),
                0,
                false,
                422376, null));
    }

    public Unit invoke() {
        this.buildAndSendNotification();
        return Unit.INSTANCE;
    }

    NotificationIntentionHandler(RemoteNotificationCoordinator coordinator, Ref.BooleanRef retryAvailable, RemoteNotificationData data, Ref.ObjectRef<String> titleRef, Ref.ObjectRef<String> textRef, Ref.ObjectRef<Integer> iconRef, Ref.ObjectRef<Class<?>> targetActivityRef, Ref.ObjectRef<Integer> colorRef) {
        // Arity zero, matching Function0, which takes no arguments.
        super(0);
        this.coordinator = coordinator;
        this.retryAvailable = retryAvailable;
        this.data = data;
        this.titleRef = titleRef;
        this.textRef = textRef;
        this.iconRef = iconRef;
        this.targetActivityRef = targetActivityRef;
        this.colorRef = colorRef;
    }
}
