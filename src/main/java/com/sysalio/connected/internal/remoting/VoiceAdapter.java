/*
 * Declares voice calls: a handle from create is used to request a session with a priority and a
 * capability map, and stopSession takes a session id, not a handle.
 */
package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;
import java.util.Map;

/**
 * The voice service of the car connection.
 */
public interface VoiceAdapter {

    void setVoiceAdapterCallback(int handle, VoiceAdapterCallback callback);

    VoiceAdapterCallback getVoiceAdapterCallback(int handle);

    void stopSession(int sessionId);

    void requestSession(int handle, BMWRemoting.VoicePriorityType type, Map capabilities);

    void dispose(int handle);

    int create(String ident, byte[] api);
}
