package com.sysalio.connected.car;

/**
 * Receives the car data values that a {@link CarDataManager} listener was added for.
 */
public interface CarDataEventListener {

    void onCarDataChanged(CarDataEvent carDataEvent);
}
