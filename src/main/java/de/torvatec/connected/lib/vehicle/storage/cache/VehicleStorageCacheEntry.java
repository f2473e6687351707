package de.torvatec.connected.lib.vehicle.storage.cache;

import java.util.concurrent.TimeUnit;

/**
 * This class represents a model which is an entry in the in-memory
 * storage. This also contains a time stamp.
 */
public class VehicleStorageCacheEntry<T> {

    /**
     * The default time to live for an entry.
     */
    private long timeToLive = TimeUnit.DAYS.toMillis(1);

    /**
     * The value associated with the entry.
     */
    private T value;

    /**
     * The moment in miliseconds when the entry was created.
     */
    private long storedAt;

    /**
     * The flag which says if the entry is valid or not.
     * Not to be confused with #isFresh().
     */
    private boolean valid = true;

    /**
     * Constructor which receives a value and a time stamp and saves them.
     *
     * @param value The value of the entry.
     * @param time  The time stamp.
     */
    public VehicleStorageCacheEntry(final T value, final long time) {
        // time must be epoch milliseconds, because isFresh compares it with
        // System.currentTimeMillis().
        this.storedAt = time;
        this.value = value;
    }

    /**
     * Fetches the value of the entry.
     *
     * @return The value.
     */
    public T getValue() {
        return value;
    }

    /**
     * Indicates if the entry is fresh or not.
     * TTL is currently set to 1 DAY.
     *
     * @return True if the entry is valid and not stale, false otherwise.
     */
    public boolean isFresh() {
        // The comparison is a strict less-than. With the one-day TTL of 86,400,000 ms, an entry
        // stored at t goes stale at exactly t + 86,400,000.
        return valid && ((System.currentTimeMillis() < storedAt + timeToLive));
    }

    /**
     * Identifies if the entry holds no value.
     *
     * @return true when the value is null.
     */
    public boolean isEmpty() {
        // A null value can still be fresh, so check emptiness separately.
        return value == null;
    }

    /**
     * Marks the entry as invalid.
     */
    public void invalidate() {
        // Invalidation is permanent, since nothing sets valid back to true. getValue still returns
        // the old value.
        valid = false;
    }
}
