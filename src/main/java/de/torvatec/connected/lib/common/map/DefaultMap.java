/*
 * A HashMap whose get returns a fixed default value in place of null. entrySet, keySet, values and
 * size forward to getEntries, getKeys, getValues and getSize, which return HashMap's own live
 * views and count. Reading a missing key never inserts it, so the default never shows up in those
 * views or in the size. putValue is a plain put.
 */
package de.torvatec.connected.lib.common.map;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.jacoco.agent.rt.internal.Offline;

/**
 * HashMap, which returns a given default value if a key is missing
 */
public final class DefaultMap<K, V> extends HashMap<K, V> {
	private static transient boolean[] coverageProbes = null;
	/**
	 * Fixed for the life of the map and may itself be null, in which case get behaves exactly like
	 * HashMap.get.
	 */
	private final V defaultValue;
	
	public DefaultMap(final V defaultValue) {
		super();
		boolean[] probes = $jacocoInit();
		this.defaultValue = defaultValue;
		probes[4] = true;
	}
	
	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		boolean[] probes = $jacocoInit();
		Set entries = getEntries();
		probes[6] = true;
		return entries;
	}
	
	@Override
	public final Set<K> keySet() {
		boolean[] probes = $jacocoInit();
		Set keys = getKeys();
		probes[8] = true;
		return keys;
	}
	
	@Override
	public final int size() {
		boolean[] probes = $jacocoInit();
		int size = getSize();
		probes[12] = true;
		return size;
	}
	
	@Override
	public final Collection<V> values() {
		boolean[] probes = $jacocoInit();
		Collection values = getValues();
		probes[10] = true;
		return values;
	}
	
	@Override
	public V get(final Object key) {
		boolean isMissing = false;
		boolean[] probes = $jacocoInit();
		// A key mapped to null is treated like an absent key. With new DefaultMap<>(0) after
		// put("x", 5) and put("n", null), get("x") is 5, get("n") and get("y") are 0, and size()
		// stays 2.
		Object value = super.get(key);
		if (value == null) {
			isMissing = true;
		} else {
			probes[0] = true;
		}
		if (isMissing) {
			probes[1] = true;
			value = this.defaultValue;
		}
		probes[2] = true;
		return (V) value;
	}
	
	/**
	 * Returns put's previous value, which is null for a new key, not the default.
	 */
	public final V putValue(final K k, final V v) {
		boolean[] probes = $jacocoInit();
		V previous = put(k, v);
		probes[3] = true;
		return previous;
	}
	
	public Set<Map.Entry<K, V>> getEntries() {
		boolean[] probes = $jacocoInit();
		// Calls super.entrySet() so that it does not loop back through the overridden entrySet.
		Set<Map.Entry<K, V>> entries = super.entrySet();
		probes[5] = true;
		return entries;
	}
	
	public Set<K> getKeys() {
		boolean[] probes = $jacocoInit();
		Set<K> keys = super.keySet();
		probes[7] = true;
		return keys;
	}
	
	public Collection<V> getValues() {
		boolean[] probes = $jacocoInit();
		Collection<V> values = super.values();
		probes[9] = true;
		return values;
	}
	
	public int getSize() {
		boolean[] probes = $jacocoInit();
		int size = super.size();
		probes[11] = true;
		return size;
	}
	
	// Coverage probes of this class, fetched once from the instrumentation runtime.
	private static boolean[] $jacocoInit() {
		boolean[] probes = coverageProbes;
		if (probes == null) {
			probes = Offline.getProbes(-1524942365978654974L, "de/torvatec/connected/lib/common/map/DefaultMap", 13);
			coverageProbes = probes;
		}
		return probes;
	}
}
