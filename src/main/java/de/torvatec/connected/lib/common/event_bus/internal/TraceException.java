package de.torvatec.connected.lib.common.event_bus.internal;

/**
 * Exists only to hold the trace of calling functions.
 */
public class TraceException extends Exception {
  /**
   * Throwable records its stack trace on construction, so the caller's frames are captured here.
   */
  public TraceException() {
    super();
  }
}
