package com.sysalio.connected.voice;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.VoiceAdapter;

/**
 * The car's voice service for an application (CAR_VOICE_SERVICE).
 */
public class VoiceManager {

    private VoiceAdapter mAdapter;

    public VoiceManager(CarContext carContext) {
        mAdapter = (VoiceAdapter) carContext.getCarConnection().getService("VOICE_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
