/*
 * Contract for storing an object under a string key and reading it back.
 */
package de.torvatec.connected.lib.discover.cache;

public interface CacheStore
{
	<T> void put(String key, T object);

	<T> T get(String key);
}
