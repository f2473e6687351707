/*
 * Contract of the fuel service: highFive takes a CarContext, fuelInformation streams
 * VehicleFuelInfo readings, and readiness comes from IReadyService.
 */
package de.torvatec.connected.lib.a4a.cds;

import android.support.annotation.NonNull;

import com.sysalio.connected.CarContext;

import de.torvatec.connected.lib.a4a.cds.models.VehicleFuelInfo;

import rx.Observable;

public interface ICdsFuelService extends IReadyService {

    /**
     * Stream of the vehicle's fuel information.
     */
    @NonNull
    Observable<VehicleFuelInfo> fuelInformation();

    void highFive(@NonNull CarContext carcontext);

    void mopUp();

}
