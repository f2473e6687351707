/*
 * Predicate that passes only true values, so only network-available events trigger refreshes;
 * unboxing a null Boolean would throw.
 */
package de.torvatec.connected.lib.commute_data;

import io.reactivex.functions.Predicate;

/*package*/final class TrueFilter<T> implements Predicate {

    public final static TrueFilter INSTANCE = new TrueFilter();

    @Override
    public boolean test(Object o) {
        return identity((Boolean) o);
    }

    public final Boolean identity(Boolean it) {
        return it;
    }


}
