/*
 * Contract for values held per owner under a key, implemented by TrackableService and, through
 * RemoteServiceRegistry, RemoteServiceTracker.
 */
package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;

public interface ServiceStore {

    void put(@NonNull Object key, @NonNull Object value, @NonNull Object owner);

    boolean remove(@NonNull Object key, @NonNull Object owner);

    <T> T get(@NonNull Object key, @NonNull Object owner);
}
