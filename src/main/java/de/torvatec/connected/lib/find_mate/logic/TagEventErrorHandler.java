/*
 * Error callback for the connection-event listener that TagEventSource subscribes. It casts each
 * value to Throwable and only logs it through the facade's shared logger, so the subscriber's
 * stream is not ended.
 */
package de.torvatec.connected.lib.find_mate.logic;

import io.reactivex.functions.Consumer;

class TagEventErrorHandler implements Consumer {
    final TagEventSource tagEventSource;

    TagEventErrorHandler(TagEventSource tagEventSource) {
        this.tagEventSource = tagEventSource;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable throwable = (Throwable) o;
        onTagError(throwable);
    }

    public void onTagError(Throwable throwable) {
        FindMateFacade.log.error("Unable to handle tag event exceptions", throwable);
    }
}
