package com.sysalio.connected.internal.remoting.etch;

import de.torvatec.idrive.BMWRemoting;
import de.torvatec.idrive.RemoteBMWRemotingServer;

import java.util.Map;

/**
 * Asks the car for its RHMI capabilities and reads the HMI type and PU from them.
 */
public enum HmiTypeHelper {
    INSTANCE;

    public HMIInfo getHMIInfo(RemoteBMWRemotingServer server) throws BMWRemoting.IllegalArgumentException,
            BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        Map<?, ?> capabilities = server.rhmi_getCapabilities(-1, "");
        Object type = capabilities == null ? null : capabilities.get("hmi.type");
        Object pu = capabilities == null ? null : capabilities.get("hmi.pu");
        return new HMIInfo(HMIType.getType(type == null ? null : type.toString()), pu == null ? "" : pu.toString());
    }
}
