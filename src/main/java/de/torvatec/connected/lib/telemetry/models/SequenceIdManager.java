package de.torvatec.connected.lib.telemetry.models;

/** Hands out the running sequence number of the telemetry events. */
public interface SequenceIdManager {
    long nextSequenceId();
}
