package de.torvatec.connected.lib.a4a.common.vehicle;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import io.reactivex.Observable;

/**
 * Status stream for one vin. Subscribers get persistence and event bus posting as side effects of
 * consuming it.
 */
public interface IConnectedVehicleStatusService {

    /**
     * Returns combined status stream for given vin.
     * Also persists values in the vehicle storage and posts them on the event bus.
     *
     * @return A4AVehicleStatus model containing the combined information of all available
     * CDS status streams.
     */
    @NonNull
    Observable<A4AVehicleStatus> getVehicleStatus(@NonNull String vin);

}
