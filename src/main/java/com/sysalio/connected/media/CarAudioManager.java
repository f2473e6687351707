package com.sysalio.connected.media;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.internal.remoting.AudioAdapter;

/**
 * The car's audio service for an application (CAR_AUDIO_SERVICE).
 */
public class CarAudioManager {

    private AudioAdapter mAdapter;

    public CarAudioManager(CarContext carContext) {
        mAdapter = (AudioAdapter) carContext.getCarConnection().getService("AUDIO_ADAPTER");
    }

    /** Lets go of the car's service; the manager is not used after this. */
    public void destroy() {
        mAdapter = null;
    }
}
