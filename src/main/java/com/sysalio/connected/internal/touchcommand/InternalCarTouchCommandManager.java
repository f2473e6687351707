package com.sysalio.connected.internal.touchcommand;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.touchcommand.CarTouchCommandManager;

/**
 * The touch command service of a car context.
 */
public class InternalCarTouchCommandManager implements CarTouchCommandManager {

    private CarContext mCarContext;

    public InternalCarTouchCommandManager(CarContext carContext) {
        mCarContext = carContext;
    }

    /** Lets go of the car context; the manager is not used after this. */
    public void destroy() {
        mCarContext = null;
    }
}
