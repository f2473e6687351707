/*
 * Checked exception holding just a detail message, passed straight to Exception.
 */
package de.torvatec.connected.lib.exceptions.user_profile;

public class ConnectedDriveCountryNotAvailableException extends Exception {
  public ConnectedDriveCountryNotAvailableException(String detailedMessage) {
    super(detailedMessage);
  }
}
