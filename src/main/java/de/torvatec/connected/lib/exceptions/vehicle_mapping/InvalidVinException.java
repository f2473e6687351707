/*
 * Detail-message exception extending VinVerificationException, so catching that base also catches
 * it.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class InvalidVinException extends VinVerificationException {
  public InvalidVinException(String detailedMessage) {
    super(detailedMessage);
  }
}
