/*
 * Checked exception that carries only the detail message it is given.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class SecondaryDriverNotAllowedException extends Exception {
  public SecondaryDriverNotAllowedException(String detailedMessage) {
    super(detailedMessage);
  }
}
