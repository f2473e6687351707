/*
 * Declares persistent resource calls: one stores a resource of a given type and id on the car, the
 * other lists the stored resources of a type as a raw map.
 */
package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;
import java.util.Map;

/**
 * The persistent resource service of the car connection.
 */
public interface PersistAdapter {

    void persist_setResource(BMWRemoting.PersistentResourceType type, int id, byte[] data)
            throws ConnectionException, PermissionDeniedException;

    Map persist_checkPresistentResources(BMWRemoting.PersistentResourceType type)
            throws ConnectionException, PermissionDeniedException;
}
