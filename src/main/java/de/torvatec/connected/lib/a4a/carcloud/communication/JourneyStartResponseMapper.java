/*
 * A stateless function that observeJourneyStartResponseUpdates applies to each merged success or
 * error event, turning it into a one-item Boolean stream.
 */
package de.torvatec.connected.lib.a4a.carcloud.communication;

import de.torvatec.connected.lib.a4a.carcloud.model.JsAppEventBusObject;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.incoming.journey_start_response.success.JsJourneyStartResponseSuccess;

import rx.functions.Func1;

// Maps a journey start response to true on success and false on error.
final class JourneyStartResponseMapper implements Func1<JsAppEventBusObject, rx.Observable<Boolean>> {
    public static final JourneyStartResponseMapper INSTANCE;

    @Override
    public rx.Observable<Boolean> call(JsAppEventBusObject jsAppEventBusObject) {
        // Any object that is not a JsJourneyStartResponseSuccess, including an error event, yields
        // false; null also yields false, because instanceof is false for null.
        return rx.Observable.just(Boolean.valueOf(jsAppEventBusObject instanceof JsJourneyStartResponseSuccess));
    }

    static {
        INSTANCE = new JourneyStartResponseMapper();
    }

    JourneyStartResponseMapper() {
    }
}
