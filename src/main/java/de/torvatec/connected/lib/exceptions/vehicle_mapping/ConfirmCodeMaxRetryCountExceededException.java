/*
 * Checked exception with no state beyond its detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class ConfirmCodeMaxRetryCountExceededException extends Exception {
  public ConfirmCodeMaxRetryCountExceededException(String detailedMessage) {
    super(detailedMessage);
  }
}
