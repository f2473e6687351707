package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the state changes of a voice session in the car.
 */
public interface VoiceAdapterCallback {

    void sessionStateChanged(Integer handle, BMWRemoting.VoiceSessionStateType state);
}
