/*
 * Declares the remote HMI calls. create registers an application and returns its handle, and
 * resources can be checked by checksum and uploaded. initialize, data, properties, events and
 * subscriptions then go through that handle until destroy. Actions and HMI events from the car
 * reach the callback set for each handle. Every call but create, destroy and
 * getRhmiAdapterCallback also declares CarUiException.
 */
package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.Version;
import com.sysalio.connected.ui.CarUiException;
import de.torvatec.idrive.BMWRemoting;
import java.util.Map;

/**
 * The remote HMI (RHMI) service of the car connection.
 */
public interface RhmiAdapter {

    int create(String name, Version version, String imageIdent, String desc, BMWRemoting.RHMIVersion rhmiTargetVersion)
            throws ConnectionException, PermissionDeniedException;

    void destroy(int handle) throws ConnectionException, PermissionDeniedException;

    void setRhmiAdapterCallback(int handle, RhmiAdapterCallback callback)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    RhmiAdapterCallback getRhmiAdapterCallback(int handle);

    /**
     * Takes the type, id and checksum of a resource and answers with a boolean; setResource, by
     * contrast, sends the full resource data for a type without an id.
     */
    boolean checkResource(int handle, BMWRemoting.RHMIResourceType type, int id, byte[] checksum)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void setResource(int handle, BMWRemoting.RHMIResourceType type, byte[] resourceData)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void initialize(int handle)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void setData(int handle, int propertyId, Object value)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void unsubscribeActionEvent(int handle, int actionId, String ident)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void subscribeActionEvent(int handle, int actionId, String ident)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void subscribeHmiEvent(int handle, int componentId, int eventId, String ident)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void unsubscribeHmiEvent(int handle, int componentId, int eventId, String ident)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    /**
     * setProperty takes a map keyed by Integer, while triggerEvent takes a map with Object keys,
     * so the two value maps are not interchangeable.
     */
    void setProperty(int handle, int componentId, int propertyId, Map<Integer, Object> value)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void acknowledgeActionEvent(int handle, int componentId, int actionId, boolean ack)
            throws CarUiException, ConnectionException, PermissionDeniedException;

    void triggerEvent(int handle, int eventId, Map<Object, Object> value)
            throws CarUiException, ConnectionException, PermissionDeniedException;
}
