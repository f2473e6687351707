package com.sysalio.connected.internal.limitation;

import com.sysalio.connected.CarContext;

/**
 * The car's limitation service for an application (CAR_LIMITATION_SERVICE).
 */
public class LimitationManager {

    private CarContext mCarContext;

    public LimitationManager(CarContext carContext) {
        mCarContext = carContext;
    }

    /** Lets go of the car context; the manager is not used after this. */
    public void destroy() {
        mCarContext = null;
    }
}
