/*
 * Contract for a typed event bus: post events, then observe those of a chosen subtype.
 */
package de.torvatec.connected.lib.common.event_bus;

import rx.Observable;

public interface EventBus<T> {

    void post(T event);

    <S extends T> Observable<S> observeEvents(Class<S> eventclass);
}
