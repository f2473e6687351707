/*
 * Declares the audio service, keyed by handle. create returns a handle, and callbacks are held per
 * handle and connection type, so requestConnection, closeConnection and setPlayerState take both.
 * The handle ends with destroy. unsetAudioAdapterCallback takes only a handle, and
 * setMediaButtonListener takes neither.
 */
package com.sysalio.connected.internal.remoting;

import com.sysalio.connected.media.CarAudioException;

/**
 * The audio (A/V) service of the car connection.
 */
public interface AudioAdapter {

    void setAudioAdapterCallback(int handle, int connectionType, AudioAdapterCallback callback)
            throws ConnectionException, PermissionDeniedException;

    void unsetAudioAdapterCallback(int handle);

    AudioAdapterCallback getAudioAdapterCallback(int handle, int type);

    int create() throws CarAudioException, ConnectionException, PermissionDeniedException;

    void destroy(int handle) throws ConnectionException, PermissionDeniedException;

    void requestConnection(int handle, int connectionType)
            throws CarAudioException, ConnectionException, PermissionDeniedException;

    void closeConnection(int handle, int connectionType)
            throws CarAudioException, ConnectionException, PermissionDeniedException;

    void setPlayerState(int handle, int connectionType, int playerState)
            throws CarAudioException, ConnectionException, PermissionDeniedException;

    void setMediaButtonListener(AudioAdapterCallback listener);
}
