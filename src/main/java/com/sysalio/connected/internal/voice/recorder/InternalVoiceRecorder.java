package com.sysalio.connected.internal.voice.recorder;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.VRSAdapter;
import com.sysalio.connected.voice.recorder.VoiceRecorder;

/**
 * The voice recorder of a car context.
 */
public class InternalVoiceRecorder implements VoiceRecorder {

    private VRSAdapter mAdapter;

    public InternalVoiceRecorder(CarContext carContext) {
        mAdapter = (VRSAdapter) carContext.getCarConnection().getService("VOICE_RECORDING_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
