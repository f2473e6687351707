/*
 * Declares the remote control calls. create gives a handle through which the car receives
 * controller input (rotary, buttons, coordinates), audio control (volume, skip, mute, playback,
 * headphones) and source or playlist selection. Events come back to the callback set for each
 * handle.
 */
package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * The remote control (RCS) service of the car connection.
 */
public interface RemoteControlAdapter {

    /**
     * Only this call declares ConnectionException and PermissionDeniedException; both are
     * unchecked, so callers of the other methods get no compiler hint about them.
     */
    void sendCoords(int adapterHandle, int rotAngle, int rotVal, int horPos, int horVal, int verPos, int verVal, int distVal)
            throws ConnectionException, PermissionDeniedException;

    int create();

    void dispose(int adapterHandle);

    void setRemoteControlAdapterCallback(int handle, RemoteControlAdapterCallback callback);

    RemoteControlAdapterCallback getRemoteControlAdapterCallback(int handle);

    void lock(int adapterHandle);

    /**
     * rotTilt and rotSw carry the controller's tilt and push state alongside the rotation value.
     */
    void rotary(int adapterHandle, int rotCtrlValue, boolean seekLong, boolean seekFast, BMWRemoting.RotaryTilt rotTilt, BMWRemoting.ButtonState rotSw);

    void button(int adapterHandle, BMWRemoting.ButtonState fwdButton, BMWRemoting.ButtonState bwdButton, BMWRemoting.ButtonState rightButton, BMWRemoting.ButtonState leftButton, BMWRemoting.ButtonState centralButton, BMWRemoting.ButtonState ignButton, BMWRemoting.ButtonState radioButton);

    void volume(int adapterHandle, BMWRemoting.VolumeState value);

    void skip(int adapterHandle, BMWRemoting.SkipState value);

    void mute(int adapterHandle, boolean muteState);

    void entSourceControl(int adapterHandle, int curSourceTblIx, String name, boolean state, boolean mute);

    void playlistControl(int adapterHandle, BMWRemoting.PlaylistCommand command, int playlistIx);

    void playbackControl(int adapterHandle, BMWRemoting.PlaybackState playbackState);

    void headphoneControl(int adapterHandle, boolean headphoneState);
}
