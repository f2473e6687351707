/*
 * Error callback for the merged tag-id listener in TagEventSource. The Throwable is only logged
 * through the facade's shared logger, and the subscriber's stream stays open.
 */
package de.torvatec.connected.lib.find_mate.logic;

import io.reactivex.functions.Consumer;

class TagReconnectErrorHandler implements Consumer {
    final TagEventSource tagEventSource;

    TagReconnectErrorHandler(TagEventSource tagEventSource) {
        this.tagEventSource = tagEventSource;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        onReconnectError(throwable);
    }

    public void onReconnectError(Throwable throwable) {
        FindMateFacade.log.error("Unable to handle tag reconnected", throwable);
    }
}
