/*
 * Contract for starting a VIN status stream, stopping it, and observing its state.
 */
package de.torvatec.connected.lib.fakevehicle.viewmodel;

import io.reactivex.Observable;

public interface FakeVehicleViewModelContract {
    void setVin(String vin);

    void stop();

    Observable<FakeVehicleState> getState();

}
