package com.sysalio.connected.voice.recorder;

/**
 * The car's voice recorder for an application (CAR_VOICE_RECORDER_SERVICE).
 */
public interface VoiceRecorder {
}
