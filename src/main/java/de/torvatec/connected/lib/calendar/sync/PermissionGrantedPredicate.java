/*
 * Returns the emitted Boolean unchanged as the filter result, so only true values pass.
 */
package de.torvatec.connected.lib.calendar.sync;

import io.reactivex.functions.Predicate;

/**
 * Lets only granted permission states pass.
 */
final class PermissionGrantedPredicate<T> implements Predicate {
    public static final PermissionGrantedPredicate INSTANCE;

    @Override
    public boolean test(Object value) {
        // The cast fails on a non-Boolean value, and a null Boolean would throw when unboxed into
        // the boolean result.
        return this.checkGranted((Boolean) value);
    }

    public final Boolean checkGranted(Boolean permissionGranted) {
        return permissionGranted;
    }

    static {
        INSTANCE = new PermissionGrantedPredicate();
    }

    PermissionGrantedPredicate() {
    }
}
