/*
 * Checked exception whose only state is the given detail message.
 */
package de.torvatec.connected.lib.exceptions.user_profile;

public class RefreshTokenNotAvailableException extends Exception {
  public RefreshTokenNotAvailableException(String detailedMessage) {
    super(detailedMessage);
  }
}
