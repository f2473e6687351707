/*
 * Tracks which service types each owner has registered under a key, in a map from owner to key to
 * ServiceType that is kept apart from the value store inherited from TrackableService. register
 * and unregister touch only that type map, while isRegistered also asks the inherited store, so a
 * key counts as registered for an owner only after both register and put were called for that
 * pair. Per-owner maps are created on first access, even by read-only calls.
 */
package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Store of registered services.
 * Each registered service is referenced by a key and an owner and holds a service type.
 */
public class RemoteServiceTracker extends TrackableService implements RemoteServiceRegistry {

    /**
     * Outer key is the owner and inner key is the service key; ConcurrentHashMap rejects null
     * keys, so a null owner throws NullPointerException.
     */
    private Map<Object, Map<Object, ServiceType>> listeners;

    public RemoteServiceTracker() {
        super();
        this.listeners = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isRegistered(@NonNull Object key, @NonNull Object owner) {
        boolean isRegisteredByOwner = this.getEntriesFor(owner).get(key) != null;

        return isRegisteredByOwner && this.get(key, owner) != null;
    }

    @Override
    public synchronized void register(@NonNull Object key, @NonNull ServiceType serviceType, @NonNull Object owner) {
        Map<Object, ServiceType> userServices = this.getEntriesFor(owner);
        // First registration wins: registering the same key again with another type leaves the
        // stored type unchanged.
        if (getRegistration(key, owner) != null) {
            return;
        }
        userServices.put(key, serviceType);
    }

    @Override
    public synchronized boolean unregister(@NonNull Object key, @NonNull Object owner) {
        Map<Object, ServiceType> userServices = this.getEntriesFor(owner);
        ServiceType savedType = null;

        for (Map.Entry<Object, ServiceType> entry : userServices.entrySet()) {
            if (entry.getKey().equals(key)) {
                savedType = entry.getValue();
                break;
            }
        }

        if (savedType == null) {
            return false;
        }

        // Only the type entry is removed; any value put in the inherited store for this key and
        // owner stays.
        return userServices.remove(key) != null;
    }

    @Override
    @Nullable
    public ServiceType getRegistration(@NonNull Object key, @NonNull Object owner) {
        Map<Object, ServiceType> userServices = this.getEntriesFor(owner);

        for (Map.Entry<Object, ServiceType> entry : userServices.entrySet()) {
            if (entry.getKey().equals(key)) {
                return entry.getValue();
            }
        }

        return null;
    }

    @NonNull
    private synchronized Map<Object, ServiceType> getEntriesFor(Object scope) {
        if (!listeners.containsKey(scope)) {
            listeners.put(scope, new ConcurrentHashMap<>());
        }

        return listeners.get(scope);
    }

}
