package com.sysalio.connected.internal.remoting;

import java.util.Map;

/**
 * Receives the actions and HMI events of a remote HMI (RHMI) application in the car.
 */
public interface RhmiAdapterCallback {

    void onAction(int handle, String rhmiHandle, int id, Map<Byte, Object> args);

    void onHmiEvent(Integer handle, String rhmiHandle, Integer id, Integer type,
            Map<Byte, Object> args);
}
