/*
 * Error handler for one parse started by CarDataEventConsumer. It keeps the failed CarDataEvent so
 * the warnings can show what arrived, and it logs through the service's logger, reached via the
 * event consumer. It writes two warnings, first the event type and then the raw value.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication;

import com.sysalio.connected.car.CarDataEvent;

import io.reactivex.functions.Consumer;

import org.slf4j.Logger;

final class ParseErrorConsumer implements Consumer<Throwable> {
    final CarDataEventConsumer eventConsumer;
    final CarDataEvent event;

    ParseErrorConsumer(CarDataEventConsumer carDataEventConsumer, CarDataEvent carDataEvent) {
        this.eventConsumer = carDataEventConsumer;
        this.event = carDataEvent;
    }

    @Override
    public final void accept(Throwable throwable) {
        Logger logger = this.eventConsumer.service.logger;
        StringBuilder stringBuilder = new StringBuilder();
        logger.warn(stringBuilder.append("Unable to parse event of type ").append(this.event.type).toString());
        logger = this.eventConsumer.service.logger;
        stringBuilder = new StringBuilder();
        logger.warn(stringBuilder.append("Value: ").append(this.event.value).toString());
    }
}
