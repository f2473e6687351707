package com.sysalio.connected.util.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A map that keeps several values per key, in the order they were put.
 */
public class Multimap<K, V> {

    private final Map<K, List<V>> mMap = new LinkedHashMap<K, List<V>>();

    public void put(K key, V value) {
        List<V> values = mMap.get(key);
        if (values == null) {
            values = new ArrayList<V>();
            mMap.put(key, values);
        }
        values.add(value);
    }

    public boolean containsKey(K key) {
        return mMap.containsKey(key);
    }

    /** Removes the key and returns its values, an empty collection for an absent key. */
    public Collection<V> removeAll(K key) {
        List<V> values = mMap.remove(key);
        return values != null ? values : Collections.<V>emptyList();
    }

    public Collection<Map.Entry<K, V>> entries() {
        List<Map.Entry<K, V>> entries = new ArrayList<Map.Entry<K, V>>();
        for (Map.Entry<K, List<V>> entry : mMap.entrySet()) {
            for (V value : entry.getValue()) {
                entries.add(new AbstractMap.SimpleImmutableEntry<K, V>(entry.getKey(), value));
            }
        }
        return entries;
    }
}
