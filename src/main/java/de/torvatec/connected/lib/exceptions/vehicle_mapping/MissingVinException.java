/*
 * Subtype of VinVerificationException holding only a detail message, so base-type handlers catch
 * it.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class MissingVinException extends VinVerificationException {
  public MissingVinException(String detailedMessage) {
    super(detailedMessage);
  }
}
