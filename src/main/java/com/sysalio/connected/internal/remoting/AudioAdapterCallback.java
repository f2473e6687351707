package com.sysalio.connected.internal.remoting;

/**
 * Receives the car's audio (A/V) connection events and multimedia button presses.
 */
public interface AudioAdapterCallback {

    void onConnectionDenied(int handle, int connectionType);

    void onConnectionGranted(int handle, int connectionType);

    void onRequestPlayerState(int handle, int connectionType, int playerState);

    void onConnectionDeactivated(int handle, int connectionType);

    void onMultimediaButtonClicked(int handle, int event);
}
