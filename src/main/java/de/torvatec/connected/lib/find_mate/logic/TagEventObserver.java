/*
 * Handles connection events for a pending fetchAddress subscription. A
 * FindMateTagReconnectionException ends the subscriber's stream with that error and disposes both
 * listener groups of the owning TagEventSource; any other exception is ignored.
 */
package de.torvatec.connected.lib.find_mate.logic;

import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;
import de.torvatec.connected.lib.exceptions.find_mate.FindMateTagReconnectionException;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class TagEventObserver implements Consumer {
    final TagEventSource tagEventSource;
    final ObservableEmitter emitter;

    TagEventObserver(TagEventSource tagEventSource, ObservableEmitter emitter) {
        this.tagEventSource = tagEventSource;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        FindMateException exception = (FindMateException) o;
        onTagEvent(exception);
    }

    public void onTagEvent(FindMateException exception) {
        // There is no tag id check here, so a reconnection failure for any tag ends this stream.
        if (exception instanceof FindMateTagReconnectionException) {
            emitter.onError(exception);
            tagEventSource.disposeSubscriptions();
        }
    }
}
