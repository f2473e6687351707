/*
 * Stores values in a map from owner to key to value, creating each owner's inner map on first
 * access. Calls without an owner use the instance's own scope object, so storeValue, getDefault
 * and removeDefault act on one default owner. put keeps the first value for a key, remove reports
 * whether something was removed, and get returns null when nothing matches.
 */
package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackableService implements ServiceStore {

    /**
     * A fresh Object per instance; Object equality is by identity, so only code holding this
     * reference reaches the default entries.
     */
    protected Object scope;
    private Map<Object, Map<Object, Object>> entries;

    public TrackableService() {
        this.scope = new Object();
        this.entries = new ConcurrentHashMap<>();
    }

    @SuppressWarnings("Unused")
    public void storeValue(@NonNull Object key, @NonNull Object value) {
        this.put(key, value, this.scope);
    }

    @Override
    public synchronized void put(@NonNull Object key, @NonNull Object value, @NonNull  Object owner) {
        // The existing value wins; a second put for the same key and owner is ignored.
        if (this.get(key, owner) != null) {
            return;
        }

        Map<Object, Object> userServices = this.getEntriesFor(owner);
        userServices.put(key, value);
    }

    @SuppressWarnings("Unused")
    public synchronized boolean removeDefault(@NonNull Object key) {
        return remove(key, this.scope);
    }

    @Override
    public synchronized boolean remove(@NonNull Object key, @NonNull Object owner) {
        Map<Object, Object> userServices = this.getEntriesFor(owner);
        Object savedValue = null;

        for (Map.Entry<Object, Object> entry : userServices.entrySet()) {
            if (entry.getKey().equals(key)) {
                savedValue = entry.getValue();
                break;
            }
        }

        if (savedValue == null) {
            return false;
        }

        return userServices.remove(key) != null;
    }

    @Nullable
    public <T> T getDefault(@NonNull Object key) {
        return this.get(key, this.scope);
    }

    @Override
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(@NonNull Object key, @NonNull Object owner) {
        Map<Object, Object> userServices = this.getEntriesFor(owner);

        try {
            // Linear scan by equals rather than a map lookup; the cast is unchecked, so a wrong T
            // fails only where the caller uses the result.
            for (Map.Entry<Object, Object> entry : userServices.entrySet()) {
                if (entry.getKey().equals(key)) {
                    return (T) entry.getValue();
                }
            }
        } catch (Exception ex) {
            return null;
        }

        return null;
    }

    @NonNull
    private synchronized Map<Object, Object> getEntriesFor(Object scope) {
        if (!entries.containsKey(scope)) {
            entries.put(scope, new ConcurrentHashMap<>());
        }

        return entries.get(scope);
    }
}
