/*
 * Saves the music stream level with updateOldUsersVolume, pushes it to the stream's maximum with
 * setVolumeToMax, and restores the saved level with resetToUsersVolume. The headset receiver
 * switches between the last two on each plug event, but only while it is registered. The
 * synchronized register and unregister methods check mReceiverRegistered, so repeated calls
 * neither register the receiver twice nor unregister one that is not registered.
 */
package com.sysalio.connected.core.services.accessory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Keeps the music volume at its maximum while the car is attached over USB, since the car's own
 * volume control sets the level, and gives the user's volume back on detach or when headphones
 * are plugged in.
 */
public class UsbAudioVolumeHandler {

    private final Context mContext;
    private final AudioManager mAudioManager;
    /**
     * -1 means no level has been saved yet; resetToUsersVolume then does nothing, so
     * updateOldUsersVolume must run before the first reset for any restore to happen.
     */
    private int mUsersVolume = -1;
    private boolean mReceiverRegistered;

    private final BroadcastReceiver mHeadPhonePlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // State 1 means a headset was plugged in; any other value, including a missing extra
            // (read as 0), counts as unplugged and forces the maximum again.
            if (intent.getIntExtra("state", 0) == 1) {
                resetToUsersVolume();
            } else {
                setVolumeToMax();
            }
        }
    };

    public UsbAudioVolumeHandler(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void updateOldUsersVolume() {
        mUsersVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public void setVolumeToMax() {
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    public void resetToUsersVolume() {
        // Skips the restore while nothing is saved, rather than passing -1 on to setStreamVolume.
        if (mUsersVolume >= 0) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mUsersVolume, 0);
        }
    }

    public synchronized void registerHeadPhonePlugEventReceiver() {
        if (!mReceiverRegistered) {
            mContext.registerReceiver(mHeadPhonePlugReceiver,
                    new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            mReceiverRegistered = true;
        }
    }

    public synchronized void unregisterHeadPhonePlugEventReceiver() {
        if (mReceiverRegistered) {
            mContext.unregisterReceiver(mHeadPhonePlugReceiver);
            mReceiverRegistered = false;
        }
    }
}
