/*
 * Checked exception whose sole content is the supplied detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class UnableToUpdateProfileException extends Exception {
  public UnableToUpdateProfileException(String detailMessage) {
    super(detailMessage);
  }
}
