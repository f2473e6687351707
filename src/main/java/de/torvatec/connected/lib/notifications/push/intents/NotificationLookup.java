/*
 * Contract for finding the NotificationModel that belongs to a category string.
 */
package de.torvatec.connected.lib.notifications.push.intents;

public interface NotificationLookup {

    NotificationModel findNotification(String category);

}
