package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.ui.CarUiException;
import java.util.Map;

/**
 * The capabilities service of the car connection.
 */
public interface CapabilityAdapter {

    Map<Object, Object> getCapabilities(String checksum)
            throws CarUiException, ConnectionException, PermissionDeniedException;
}
