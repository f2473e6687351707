/*
 * Checked exception whose only content is the given detail message.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public class MappingDisabledException extends Exception {
  public MappingDisabledException(String detailMessage) {
    super(detailMessage);
  }
}
