/*
 * Checked exception that simply carries a detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class ConfirmCodeExpiredException extends Exception {
  public ConfirmCodeExpiredException(String detailedMessage) {
    super(detailedMessage);
  }
}
