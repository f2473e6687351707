package de.torvatec.connected.lib.telemetry.services.queue;

import de.torvatec.connected.lib.telemetry.Generated.Event2;

import io.reactivex.Completable;

/**
 * Represents a writer that can enqueue
 * new triggered telemetry events
 */
public interface TelemetryEventWriter {

    /**
     * The outcome of enqueuing is reported through the returned Completable.
     */
    Completable write(Event2 event);

}
