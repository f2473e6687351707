package de.torvatec.connected.lib.notifications.push.vehicle;

/**
 * A proxy which is able to deal with given vehicle notifications.
 */

public interface VehicleNotificationHandler {

  /**
   * Handles the vehicle notification.
   * @param message The string resource identifier of the message to display, may be null.
   */
  void handle(String message);
}
