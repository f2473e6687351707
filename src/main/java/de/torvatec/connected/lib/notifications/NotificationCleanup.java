/*
 * Contract for a component whose work begins only when start is called.
 */
package de.torvatec.connected.lib.notifications;

public interface NotificationCleanup {
    void start();
}
