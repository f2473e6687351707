/*
 * Callback that reports the outcome of a GearAction, success or failure, so that a notification
 * can be raised for it.
 */
package de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.gear_watch.models.GearAction;

public interface GearNotificationSender {
    void sendNotification(@NonNull GearAction action, boolean actionWasSuccessful);
}
