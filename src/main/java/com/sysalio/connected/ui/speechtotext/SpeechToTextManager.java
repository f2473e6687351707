package com.sysalio.connected.ui.speechtotext;

import com.sysalio.connected.CarContext;

/**
 * The car's speech-to-text service for an application (CAR_SPEECH_TO_TEXT_SERVICE).
 */
public class SpeechToTextManager {

    private CarContext mCarContext;

    public SpeechToTextManager(CarContext carContext) {
        mCarContext = carContext;
    }

    /** Lets go of the car context; the manager is not used after this. */
    public void destroy() {
        mCarContext = null;
    }
}
