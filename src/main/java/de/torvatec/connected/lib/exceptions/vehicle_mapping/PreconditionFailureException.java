/*
 * Another VinVerificationException subtype that only forwards its detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class PreconditionFailureException extends VinVerificationException {
  public PreconditionFailureException(String detailedMessage) {
    super(detailedMessage);
  }
}
