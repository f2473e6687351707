package de.torvatec.connected.lib.common.event_bus;

import rx.functions.Func1;

/**
 * Filter to avoid null values on a {@link rx.Observable} stream.
 */

final class NonNullFilter<T, R> implements Func1 {

    public static final NonNullFilter INSTANCE = new NonNullFilter();

    public final boolean isNonNull(T t) {
        return t != null;
    }

    @Override
    public Object call(Object o) {
        // Returning true keeps the element. The raw Func1 lets the single INSTANCE serve any type.
        return isNonNull((T) o);
    }
}
