package de.torvatec.connected.lib.remote_services.base;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

/**
 * Store of registered services.
 * Each registered service is referenced by a key and an owner and holds a service type.
 */

public interface RemoteServiceRegistry extends ServiceStore{

    /**
     * tracks a new required service
     * @param   key unique key of the service
     * @param   serviceType type of the registered service
     * @param   owner reference of the user requesting the service
     */
    void register(@NonNull Object key, @NonNull ServiceType serviceType, @NonNull  Object owner);

    /**
     * unregisters a service from the tracking list, owner is not required anymore
     * @param   key unique key of the service
     * @param   owner reference of the user requesting the service
     *
     * @return  true if successfully unregistered
     */
    boolean unregister(@NonNull Object key, @NonNull Object owner);

    /**
     * returns the service type if it is currently registered
     * @param   key unique key of the service
     * @param   owner reference of the user requesting the service
     *
     * @return  service type
     */
    ServiceType getRegistration(@NonNull Object key, @NonNull Object owner);

    /**
     * checks if the service is currently registered
     * @param   key unique key of the service
     * @param   owner reference of the user requesting the service
     *
     * @return  true if service is currently registered
     */
    boolean isRegistered(@NonNull Object key, @NonNull Object owner);
}
