/*
 * Queues each written event and then flushes the whole telemetry queue to the gateway. write
 * serializes and enqueues the event, and only after the enqueue completes does it read every
 * pending event, pack them into envelopes and send them one by one. Each envelope is acknowledged
 * to the queue after its send succeeds, and expired events are deleted last. The steps are chained
 * with andThen and concat, so a failed send ends the chain: later envelopes are not sent and the
 * expired-event cleanup does not run.
 */
package de.torvatec.connected.lib.telemetry.services.queue

import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi
import de.torvatec.connected.lib.common.kotlin_extensions.observeCompletableOnMainThread
import de.torvatec.connected.lib.common.kotlin_extensions.subscribeCompletableOnIo
import de.torvatec.connected.lib.telemetry.EventSerializerContract
import de.torvatec.connected.lib.telemetry.Generated.Event2
import de.torvatec.connected.lib.telemetry.models.TelemetryEnvelope
import de.torvatec.connected.lib.telemetry.models.TelemetryEvent
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import org.slf4j.LoggerFactory

/**
 * Class that implement the TelemetryEventWriter and writes the events into the queue and sends them out
 */
class TelemetryQueueProcessor(
        private val gatewayApi: IMapGatewayApi,
        private val eventSerializer: EventSerializerContract,
        private val queue: TelemetryQueueApi
) : TelemetryEventWriter {
    private val logger = LoggerFactory.getLogger("telemetry")
    /**
     * Maximum number of events per envelope, also quoted in the send log; ten pending events give
     * envelopes of 4, 4 and 2.
     */
    private val eventsPerEnvelope = 4


    override fun write(event: Event2): Completable {
        return event
                .let { eventSerializer.serialize(it) }
                .let { queue.enqueue(it) }
                .subscribeCompletableOnIo()
                .andThen(getEnvelopesToBeSent())
                .flatMapCompletable { concatNetworkCalls(it) }
                .andThen(queue.deleteExpiredEvents())
                .observeCompletableOnMainThread()
    }

    /**
     * pack the current pending events into a list of telemetry envelops
     */
    private fun getEnvelopesToBeSent(): Single<List<TelemetryEnvelope>> {
        return queue.getPendingEvents()
                .doOnSuccess { logger.debug("There are ${it.size} pending events in the telemetry queue") }
                .map { buildEnvelopes(it, eventsPerEnvelope) }
    }

    /**
     * group the list of events into the defined groupSize buckets
     */
    private fun buildEnvelopes(events: List<TelemetryEvent>, groupSize: Int): List<TelemetryEnvelope> {
        // chunked keeps the event order and leaves a shorter last chunk. An empty pending list
        // yields no envelopes, so nothing is sent and the chain goes straight to the expired-event
        // cleanup.
        return events
                .chunked(groupSize)
                .map { eventSerializer.serializeBatch(it) }
    }

    /**
     * concat all the network calls into a completable
     */
    private fun concatNetworkCalls(envelopes: List<TelemetryEnvelope>): CompletableSource {
        val calls = envelopes.map { getNetworkCall(it) }
        logger.debug("Ready to send ${envelopes.size} telemetry envelopes ($eventsPerEnvelope events per envelope)")
        // concatArray subscribes to each call only after the previous one completes, so envelopes
        // are sent strictly in sequence.
        return Completable.concatArray(*calls.toTypedArray())
    }

    /**
     * send an envelope out and remove it from the queue afterwards
     */
    private fun getNetworkCall(envelope: TelemetryEnvelope): Completable {
        // doOnError only logs, and the error still propagates, so a failed envelope is not
        // acknowledged.
        return gatewayApi.sendTelemetryData(envelope)
                .doOnSubscribe { logger.debug("Sending telemetry envelope to the network") }
                .andThen(queue.acknowledgeEnvelope(envelope))
                .doOnComplete { logger.debug("Telemetry envelope was sent and removed from the queue") }
                .doOnError { logger.error("The telemetry envelope could not be sent and removed from the queue: $it") }
    }
}
