/*
 * Declares the limitation service of the car connection, keyed by handle: create returns an int
 * handle that getSummary and dispose then take.
 */
package com.sysalio.connected.internal.limitation;

import com.sysalio.connected.internal.remoting.ConnectionException;
import com.sysalio.connected.internal.remoting.PermissionDeniedException;

/**
 * The limitation service of the car connection.
 */
public interface LimitationAdapter {

    String getSummary(int handle) throws ConnectionException;

    void dispose(int handle) throws ConnectionException, PermissionDeniedException;

    int create() throws ConnectionException, PermissionDeniedException;
}
