/*
 * Returns the given Completable unchanged, so flatMapCompletable can unwrap a Single that emits a
 * Completable into that inner Completable.
 */
package de.torvatec.connected.lib.smartaccess.services;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

enum CompletableIdentity implements Function<Completable, Completable> {

    INSTANCE;

    @Override
    public Completable apply(final Completable completable) throws Exception {
        return completable;
    }
}
