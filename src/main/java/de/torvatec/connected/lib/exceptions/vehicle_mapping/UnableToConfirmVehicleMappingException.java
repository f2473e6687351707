/*
 * Checked exception carrying only the detail message given at construction.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class UnableToConfirmVehicleMappingException extends Exception {
  public UnableToConfirmVehicleMappingException(String detailMessage) {
    super(detailMessage);
  }
}
