package com.sysalio.connected.util.util;

/**
 * Decides whether a value belongs to a {@link FilteredSet}.
 */
public interface Predicate<T> {
    boolean apply(T t);
}
