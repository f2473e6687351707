/*
 * Checked exception that just forwards its detail message to Exception.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class UnableToMapVehicleException extends Exception {
  public UnableToMapVehicleException(String detailMessage) {
    super(detailMessage);
  }
}
