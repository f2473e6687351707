/*
 * Success callback for TagEventSource. The first tag id from the merged reconnected and registered
 * streams is emitted, the stream completes and both listener groups are disposed.
 */
package de.torvatec.connected.lib.find_mate.logic;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class TagNameObserver implements Consumer {
    final TagEventSource tagEventSource;
    final ObservableEmitter emitter;

    TagNameObserver(TagEventSource tagEventSource, ObservableEmitter emitter) {
        this.tagEventSource = tagEventSource;
        this.emitter = emitter;
    }

    @Override
    public void accept(Object o) throws Exception {
        String tagId = (String) o;
        onTagName(tagId);
    }

    public void onTagName(String tagId) {
        emitter.onNext(tagId);
        emitter.onComplete();
        // Runs again through the cancellable when Rx terminates the emitter; disposing a
        // CompositeDisposable twice is harmless.
        tagEventSource.disposeSubscriptions();
    }
}
