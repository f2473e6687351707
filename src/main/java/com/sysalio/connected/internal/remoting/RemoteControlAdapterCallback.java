/*
 * Declares the remote control events the car sends for a handle: lock changes, start and stop of
 * control, mute, the entertainment source list and current source, playlist contents, and playback
 * and headphone state.
 */
package com.sysalio.connected.internal.remoting;

import de.torvatec.idrive.BMWRemoting;

/**
 * Receives the car's remote control (RCS) events.
 */
public interface RemoteControlAdapterCallback {

    void onLockEvent(Integer handle, BMWRemoting.LockEvent event);

    void onControl(Integer handle, Boolean startMsg, Boolean stopMsg);

    void onMuteEvent(Integer handle, Boolean muteEvent);

    void onEntListEvent(Integer handle, Integer entId, String entName, Boolean playable,
            Boolean currentEnt);

    void onEntSourceEvent(Integer handle, Integer entId);

    void onEntPlaylistEvent(Integer handle, Integer selectedIx, Integer plSize, String[] nameList);

    void onPlaybackEvent(Integer handle, BMWRemoting.PlaybackState state);

    void onHeadphoneEvent(Integer handle, Boolean headphoneOn);
}
