/*
 * Success handler for a parse started by CarDataEventConsumer. It passes each parsed object to
 * handleParsedObject on the consumer's service, so dispatch and event bus posting happen in the
 * service.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;

import io.reactivex.functions.Consumer;

final class ParsedEventConsumer implements Consumer<IJsAppEventBusObject> {
    final CarDataEventConsumer eventConsumer;

    ParsedEventConsumer(CarDataEventConsumer carDataEventConsumer) {
        this.eventConsumer = carDataEventConsumer;
    }

    @Override
    public final void accept(IJsAppEventBusObject iJsAppEventBusObject) {
        JsAppCommunicatorService service = this.eventConsumer.service;
        service.handleParsedObject(iJsAppEventBusObject);
    }
}
