/*
 * Checked exception forwarding a single detail message to its superclass.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class VehicleAlreadyMappedException extends Exception {
  public VehicleAlreadyMappedException(String detailedMessage) {
    super(detailedMessage);
  }
}
