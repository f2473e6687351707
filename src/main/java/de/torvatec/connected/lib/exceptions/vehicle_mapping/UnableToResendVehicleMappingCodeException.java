/*
 * Checked exception with nothing but a detail message passed to Exception.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class UnableToResendVehicleMappingCodeException extends Exception {
  public UnableToResendVehicleMappingCodeException(String detailMessage) {
    super(detailMessage);
  }
}
