/*
 * Checked exception that carries only a caller-supplied detail message.
 */
package de.torvatec.connected.lib.exceptions.user_profile;

public class AccessTokenNotAvailableException extends Exception {
  public AccessTokenNotAvailableException(String detailedMessage) {
    super(detailedMessage);
  }
}
