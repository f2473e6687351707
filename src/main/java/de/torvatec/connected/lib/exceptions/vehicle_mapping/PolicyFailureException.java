/*
 * Extends VinVerificationException with no added state, so a catch on the base covers it.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class PolicyFailureException extends VinVerificationException {
  public PolicyFailureException(String detailedMessage) {
    super(detailedMessage);
  }
}
