package com.sysalio.connected.internal.speech;

/**
 * The states of the car's speech (TTS) engine.
 */
public final class SpeechManager {

    private SpeechManager() {
    }

    /** The state of the speech engine, as the car reports it by number. */
    public enum SpeechEngineState {
        IDLE,
        PAUSED,
        ACTIVE,
        BUSY,
        UNDEFINED;

        public static SpeechEngineState fromInteger(int state) {
            return state >= 0 && state < UNDEFINED.ordinal() ? values()[state] : UNDEFINED;
        }
    }
}
