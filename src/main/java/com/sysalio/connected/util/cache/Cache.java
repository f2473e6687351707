package com.sysalio.connected.util.cache;

/**
 * A named cache of values under keys.
 */
public interface Cache<K, V> {
    String getName();

    boolean contains(K key) throws UnsupportedOperationException;

    V get(K key);

    void put(K key, V value);

    boolean remove(K key);

    void clear();
}
