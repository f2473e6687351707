/*
 * Checked exception carrying only the supplied detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class InvalidConfirmCodeException extends Exception {
  public InvalidConfirmCodeException(String detailedMessage) {
    super(detailedMessage);
  }
}
