/*
 * Subscription logic behind fetchAddress. On subscribe it asks stateProvider to connect the tag,
 * then waits for either a reconnection failure (TagEventObserver) or the first id from the
 * reconnected or registered tag streams (TagNameObserver). Both outcomes, and a subscriber
 * leaving, call disposeSubscriptions on the two composites held as fields.
 */
package de.torvatec.connected.lib.find_mate.logic;

import de.torvatec.connected.lib.exceptions.find_mate.FindMateException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

class TagEventSource implements ObservableOnSubscribe<String> {
    final CompositeDisposable eventSubscriptions;
    final CompositeDisposable errorSubscriptions;
    final FindMateFacade facade;
    final String tagId;

    TagEventSource(FindMateFacade facade, String identifier) {
        this.facade = facade;
        this.tagId = identifier;
        eventSubscriptions = new CompositeDisposable();
        errorSubscriptions = new CompositeDisposable();
    }

    final void disposeSubscriptions() {
        eventSubscriptions.dispose();
        errorSubscriptions.dispose();
    }

    @Override
    public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
        // Set before the connect command and the listeners, so a subscriber leaving at any later
        // point disposes both composites.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() throws Exception {
                disposeSubscriptions();
            }
        });
        facade.stateProvider.connectTag(tagId);
        Observable<FindMateException> eventsTagObservable = facade.service.getConnectionEvents();
        Disposable events = eventsTagObservable.subscribe(new TagEventObserver(this, emitter), new TagEventErrorHandler(this));
        eventSubscriptions.add(events);

        // Add tag reconnected listener
        Observable<String> names = Observable.merge(facade.service.getReconnectedTags(), facade.service.getRegisteredTags());
        Disposable reconnections = names.subscribe(new TagNameObserver(this, emitter), new TagReconnectErrorHandler(this));
        errorSubscriptions.add(reconnections);
    }
}
