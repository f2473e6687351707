package com.sysalio.connected.voice.recorder;

/**
 * The car's voice recorder for an application (CAR_VOICE_RECORDER_SERVICE).
 */
public interface VoiceRecorder {

    void setVoiceRecorderListener(VoiceRecorderListener listener);

    /** Starts a recording in the car; it is given up when it has not ended within timeout ms. */
    void start(int timeout);

    void cancel();
}
