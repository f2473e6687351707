/*
 * Checked base type extended by the VIN verification exceptions, so one catch covers them.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class VinVerificationException extends Exception {
  public VinVerificationException(String detailedMessage) {
    super(detailedMessage);
  }
}
