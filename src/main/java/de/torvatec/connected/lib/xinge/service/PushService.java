/*
 * Starts push registration; called after construction by PushMessageService's users.
 */
package de.torvatec.connected.lib.xinge.service;

public interface PushService
{
    void start();
}
