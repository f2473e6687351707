package de.torvatec.connected.lib.telemetry.services.queue;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope;
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent;

import java.util.List;

/**
 * Store for telemetry events: enqueue adds them, getPendingEvents reads unexpired ones, and
 * acknowledgeEnvelope and deleteExpiredEvents remove them.
 */
public interface TelemetryQueueApi {

    /**
     * Returns the queued telemetry events that have not expired yet.
     *
     * @return A non-empty list of {@link TelemetryEvent} otherwise an empty list if there are no
     * telemetry events on the queue.
     */
    Single<List<TelemetryEvent>> getPendingEvents();

    /**
     * Enqueues a new telemetry event
     *
     * @param event The event to be queued
     */
    Completable enqueue(TelemetryEvent event);

    /**
     * Use this method to acknowledge a telemetry events
     *
     * @param envelope The enveloped representing a list of {@link TelemetryEvent} to be acknowledged.
     *                 Internally this method will take the ids of all the events within the envelope
     *                 and delete them from the event queue (if they exist).
     */
    Completable acknowledgeEnvelope(TelemetryEnvelope envelope);

    /**
     * Removes expired events
     */
    Completable deleteExpiredEvents();
}
