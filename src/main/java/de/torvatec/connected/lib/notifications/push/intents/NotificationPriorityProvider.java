/*
 * Contract mapping a NotificationModel to an int priority value.
 */
package de.torvatec.connected.lib.notifications.push.intents;

public interface NotificationPriorityProvider {

    int getPriority(final NotificationModel notification);

}
