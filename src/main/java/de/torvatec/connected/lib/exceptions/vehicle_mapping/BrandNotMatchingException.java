/*
 * Final checked exception that also stores its message and returns that field from getMessage.
 */
package de.torvatec.connected.lib.exceptions.vehicle_mapping;

public final class BrandNotMatchingException extends Exception {
  private String message;

  public BrandNotMatchingException(String message) {
    super(message);
    this.message = message;
  }

  @Override
  public String getMessage() {
    return this.message;
  }
}
