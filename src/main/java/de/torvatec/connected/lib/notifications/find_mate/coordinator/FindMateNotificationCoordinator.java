/*
 * Turns find-mate tag events into posted or cancelled Android notifications, sending each one
 * through a NotificationDispatcher as a NotificationData. The notification type's value serves as
 * the notification id and as the PendingIntent request code. The tag id serves as the notification
 * tag, so each tag gets its own out-of-range and finder notification. The tagId field links finder
 * calls: activating the finder for a different tag first cancels the notification of the tag
 * stored there. The tagId field is overwritten only after that cancel.
 */
package de.torvatec.connected.lib.notifications.find_mate.coordinator;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.kotlin_extensions.BooleanExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.GenericExtensionsKt;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.notifications.DisableNotificationIntent;
import de.torvatec.connected.lib.find_mate.view.FindMateTagDetailsActivity;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.notifications.builder.NotificationData;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FindMateNotificationCoordinator implements FindMateCoordinator {
    private final Context context;

    private final Resources resources;

    private final NotificationDispatcher notificationSender;

    private final ApiLevel androidApiLevel;

    /**
     * Id of the tag whose smartphone-finder notification was posted most recently; null until the
     * first activation.
     */
    private String tagId;

    /**
     * Read as an Android off/on pattern in milliseconds: no initial delay, then seven 750 ms
     * pulses with 500 ms gaps between them, about 8.25 s in total.
     */
    private final long[] vibrationPattern;

    public FindMateNotificationCoordinator(Context context,
                                           Resources resources,
                                           NotificationDispatcher notificationSender,
                                           ApiLevel androidApiLevel) {
        super();
        this.context = context;
        this.resources = resources;
        this.notificationSender = notificationSender;
        this.androidApiLevel = androidApiLevel;
        vibrationPattern = new long[]{0, 750, 500, 750, 500, 750, 500, 750, 500, 750, 500, 750, 500, 750};
    }

    @Override
    public void onConnectionStateChanged(@NonNull FindMateTag tag, @NonNull FindMateTagItemImpl newState,
                                         @Nullable FindMateTagItemImpl oldState) {
        // Acts only on a real change: the first report (old state null) or a new state unequal to
        // the old one. Even then, nothing happens unless the tag has phone notifications turned
        // on.
        if (oldState == null || !oldState.equals(newState)) {
            if (tag.isNotificationOnPhone()) {
                final NotificationType notificationType =
                        NotificationType.FINDMATE_STATE;

                // The flag is true only for a move from a connected old state to an unconnected
                // new one. Example: old connected and new disconnected gives true. A null or
                // already-disconnected old state gives false.
                Boolean wentOutOfRange;
                if (oldState == null) {
                    wentOutOfRange = false;
                } else if (!oldState.isInConnectionState()) {
                    wentOutOfRange = false;
                } else if (!newState.isInConnectionState()) {
                    wentOutOfRange = true;
                } else {
                    wentOutOfRange = false;
                }

                // The flag and two blocks go to invokeIfTrueElseFalse. One block posts the
                // forgot-tag alert and the other cancels this tag's state notification.
                BooleanExtensionsKt.invokeIfTrueElseFalse(wentOutOfRange,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                final Intent intent = FindMateTagDetailsActivity.createIntent(context, tag.getTagId());
                                // A timestamp action makes the intent unequal to earlier ones, so
                                // the FLAG_UPDATE_CURRENT activity PendingIntent for this type is
                                // not simply rewritten in place for another tag.
                                intent.setAction(String.valueOf(System.currentTimeMillis()));
                                final Intent disableNotificationServiceIntent =
                                        new DisableNotificationIntent("disable.notification.outOfRange",
                                                tag.getTagId());
                                // The request code is the current time modulo 10000, so it falls
                                // in 0 to 9999. Successive alerts usually get separate broadcast
                                // PendingIntents.
                                final PendingIntent deactivatePendingIntent = PendingIntent
                                        .getBroadcast(context,
                                                (int) (System.currentTimeMillis() % 10000),
                                                disableNotificationServiceIntent,
                                                0);

                                final Notification.Action
                                        deactivateAction = new Notification.Action.Builder(
                                        R.drawable.transparent_placeholder, context.getString(
                                        R.string.findmate_notification_deactivate_out_of_range),
                                        deactivatePendingIntent).build();

                                // The tag id is the notification tag, so each tag has its own
                                // out-of-range notification under the FINDMATE_STATE id. The short
                                // sound is attached only when the tag asks for sound.
                                notificationSender.send(new NotificationData(
                                        context,
                                        androidApiLevel,
                                        notificationType.getValue(),
                                        tag.getTagId(),
                                        Integer.valueOf(R.drawable.ic_find_mate_tag),
                                        null,
                                        0,
                                        true,
                                        true,
                                        resources.getString(R.string.findmate_label),
                                        java.lang.String.format(
                                                resources.getString(R.string.findmate_notification_text_forgot_tag),
                                                tag.getName()),
                                        getActivityPendingIntent(notificationType.getValue(), intent),
                                        (tag.isNotificationWithSound()) ? Integer.valueOf(R.raw.find_mate_phone_notification_sound_short) : null,
                                        null,
                                        null,
                                        R.color.transparent,
                                        deactivateAction != null ? CollectionsKt.arrayListOf(deactivateAction) : new ArrayList<Notification.Action>()
                                ));
                                return Unit.INSTANCE;
                            }
                        },
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // Taking the other branch clears any out-of-range notification
                                // still shown for this tag.
                                onFindMateStateChanged(tag);
                                return Unit.INSTANCE;
                            }
                        }
                );
            }
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSmartPhoneFinderActivated(@NonNull FindMateTag tag) {
        // The finder notification counts as moving to another tag only when one was posted before
        // for a different id. Example: tagId "A" and the new tag "B" give true, so the
        // notification tagged "A" is cancelled. The same id, or a null field, gives false.
        final boolean tagChanged;
        if (tagId == null) {
            tagChanged = false;
        } else {
            tagChanged = !tagId.equals(tag.getTagId());
        }

        BooleanExtensionsKt.invokeIfTrue(tagChanged, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                cancelNotification(NotificationType.FINDMATE_SMARTPHONE_FINDER.getValue(), tagId);
                return Unit.INSTANCE;
            }
        });

        final NotificationType notificationType = NotificationType.FINDMATE_SMARTPHONE_FINDER;

        final Intent intent = FindMateTagDetailsActivity.createIntent(context, tag.getTagId());
        final String notificationTagId = tag.getTagId();
        final Intent disableNotificationServiceIntent = new DisableNotificationIntent(
                "disable.notification.smartPhoneFinder", notificationTagId);

        // The request code is the fixed type value and FLAG_UPDATE_CURRENT is set. Later
        // activations therefore reuse one broadcast PendingIntent and replace its extras, so the
        // action carries the newest tag id.
        @SuppressWarnings("PMD.CloseResource")
        final PendingIntent disablePendingIntent = PendingIntent
                .getBroadcast(context, notificationType.getValue(),
                        disableNotificationServiceIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        final NotificationCompat.Action deactivateAction =
                new NotificationCompat.Action.Builder(
                        R.drawable.transparent_placeholder, context.getString(
                        R.string.findmate_notification_deactivate_smartphone_finder),
                        disablePendingIntent).build();

        final Notification.Action deactivateActionFw =
                new Notification.Action.Builder(R.drawable.transparent_placeholder,
                        context.getString(
                                R.string.findmate_notification_deactivate_smartphone_finder),
                        disablePendingIntent).build();

        // This assignment must follow the cancel above. Doing it earlier would make the cancel use
        // the new tag's id and leave the old tag's notification in place.
        tagId = tag.getTagId();

        // Posted under the tag's id with the long sound and the vibration pattern. Only the
        // framework action built just above is attached.
        notificationSender.send(new NotificationData(
                context,
                androidApiLevel,
                notificationType.getValue(),
                tag.getTagId(),
                Integer.valueOf(R.drawable.ic_find_mate_tag),
                null,
                1,
                true,
                true,
                resources.getString(R.string.findmate_label),
                java.lang.String.format(
                        resources.getString(R.string.findmate_notification_text_phone_finder),
                        tag.getName()),
                getActivityPendingIntent(notificationType.getValue(), intent),
                Integer.valueOf(R.raw.find_mate_phone_notification_sound_long),
                null,
                vibrationPattern,
                R.color.transparent,
                deactivateActionFw != null ? CollectionsKt.arrayListOf(deactivateActionFw) : new ArrayList<Notification.Action>()
        ));
    }

    @Override
    public void onSmartPhoneFinderCancelled() {
        // A null tag is passed here, not the stored tagId. Only the notification posted under this
        // type's id with no tag is targeted.
        cancelNotification(NotificationType.FINDMATE_SMARTPHONE_FINDER.getValue(), null);
    }

    @Override
    public void onSmartPhoneFinderDeactivated(@NonNull FindMateTag tag) {
        // Cancels the finder notification posted under this tag's id.
        cancelNotification(NotificationType.FINDMATE_SMARTPHONE_FINDER.getValue(), tag.getTagId());
    }

    @Override
    public void onFindMateStateChanged(@NonNull FindMateTag tag) {
        // Removes this tag's out-of-range notification, which was posted under the FINDMATE_STATE
        // id.
        cancelNotification(NotificationType.FINDMATE_STATE.getValue(), tag.getTagId());
    }

    @Override
    public void onBluetoothDisabled() {
        // The intent opens the system Bluetooth settings screen when the notification is tapped.
        final Intent showBluetoothSettingsIntent = new Intent();
        showBluetoothSettingsIntent.setAction(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
        // This notification has no tag, unlike the others. Its notification id and request code
        // both come from FINDMATE_BLUETOOTH.
        notificationSender.send(new NotificationData(
                context,
                androidApiLevel,
                NotificationType.FINDMATE_BLUETOOTH.getValue(),
                null,
                Integer.valueOf(R.drawable.ic_find_mate_tag),
                null,
                0,
                true,
                true,
                resources.getString(R.string.findmate_label),
                resources.getString(R.string.findmate_notification_text_bluetooth_disabled),
                getActivityPendingIntent(NotificationType.FINDMATE_BLUETOOTH.getValue(), showBluetoothSettingsIntent),
                null,
                null,
                null,
                0,
                null
        ));
    }

    /**
     * The type value is the request code and FLAG_UPDATE_CURRENT is set. A later call with an
     * equal intent and the same id refreshes that PendingIntent's extras and does not create a new
     * one.
     */
    private PendingIntent getActivityPendingIntent(int id, Intent intent) {
        return PendingIntent.getActivity(context, id,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void cancelNotification(int id, String tagId) {
        // The dispatcher receives both the id and the tag, so the tag decides which notification
        // of that type is removed.
        notificationSender.cancelWithTag(id, tagId);

        GenericExtensionsKt.runIfEqual(id, NotificationType.FINDMATE_SMARTPHONE_FINDER,
                new Function1<Integer, Unit>() {
                    // Clear tagId
                    @Override
                    public Unit invoke(Integer param) {
                        FindMateNotificationCoordinator.this.tagId = null;
                        return Unit.INSTANCE;
                    }
                });
    }
}
