package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarContext;

/**
 * A car-side service that is started with the car context (highFive), stopped again (mopUp) and
 * tells whether it is running.
 */
public interface IReadyService {

    void highFive(@NonNull CarContext carContext);

    void mopUp();

    boolean isReady();
}
