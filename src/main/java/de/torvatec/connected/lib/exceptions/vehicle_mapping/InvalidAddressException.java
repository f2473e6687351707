/*
 * Checked exception whose constructor just forwards the detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class InvalidAddressException extends Exception {
  public InvalidAddressException(String detailedMessage) {
    super(detailedMessage);
  }
}
