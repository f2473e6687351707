/*
 * Checked exception that only passes its detail message to Exception.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class LinkAccountsBodyCreationException extends Exception {
  public LinkAccountsBodyCreationException(String detailedMessage) {
    super(detailedMessage);
  }
}
