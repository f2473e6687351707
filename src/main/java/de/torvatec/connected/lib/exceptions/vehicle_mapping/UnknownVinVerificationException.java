/*
 * VinVerificationException subtype carrying only a detail message, so base-type catches include
 * it.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class UnknownVinVerificationException extends VinVerificationException {
  public UnknownVinVerificationException(String detailedMessage) {
    super(detailedMessage);
  }
}
