/*
 * Receives raw car data events from the hub hooks that JsAppCommunicatorService sets up. It parses
 * each event's value asynchronously with the service's parser, then hands a parsed object to
 * ParsedEventConsumer or a failure to ParseErrorConsumer. Each parse subscription joins the
 * service's shared disposables, so mopUp also cancels parses still in flight.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication;

import com.sysalio.connected.car.CarDataEvent;

import de.torvatec.connected.lib.a4a.carcloud.model.IJsAppEventBusObject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

final class CarDataEventConsumer implements Consumer<CarDataEvent> {
    final JsAppCommunicatorService service;

    CarDataEventConsumer(JsAppCommunicatorService jsAppCommunicatorService) {
        this.service = jsAppCommunicatorService;
    }

    @Override
    public final void accept(CarDataEvent carDataEvent) {
        CompositeDisposable disposables = this.service.disposables;
        Disposable[] disposableArr = new Disposable[1];
        // Only the value is parsed; the whole event is kept for the error log.
        Single<IJsAppEventBusObject> parseCarCloudMessage = this.service.eventParser.parseCarCloudMessage(carDataEvent.value);
        ParsedEventConsumer parsedEventConsumer = new ParsedEventConsumer(this);
        ParseErrorConsumer parseErrorConsumer = new ParseErrorConsumer(this, carDataEvent);
        disposableArr[0] = parseCarCloudMessage.subscribe(parsedEventConsumer, parseErrorConsumer);
        disposables.addAll(disposableArr);
    }
}
