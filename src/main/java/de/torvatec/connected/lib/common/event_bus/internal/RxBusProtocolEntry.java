package de.torvatec.connected.lib.common.event_bus.internal;

/**
 * Represents RX bus protocol entry - a publish or subscribe event on RX bus
 */
public class RxBusProtocolEntry {
  /* That's the timestamp when this event happened */
  public long timestamp;
  /* That's the exception with the trace of this event */
  public TraceException trace;
  /* This is the payload of the event */
  public Object payload;

  /**
   * The parameter order is timestamp, payload, trace, which differs from the field order.
   * References are stored as given, without copying.
   */
  public RxBusProtocolEntry(long timestamp, Object payload, TraceException trace) {
    this.timestamp = timestamp;
    this.trace = trace;
    this.payload = payload;
  }
}
