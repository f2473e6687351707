package de.torvatec.connected.lib.a4a.common.vehicle;

import de.torvatec.connected.lib.a4a.cds.models.A4AVehicleStatus;

import io.reactivex.Observable;

/**
 * Contract for observing the connected vehicle's status, with a hook for CDS hub initialization.
 */
public interface IA4AVehicleListenerService {

    /**
     * Called when a CDS hub has been initialized.
     */
    void cdsHubInitialized();

    /**
     * @return an {@link Observable} that returns values of {@link A4AVehicleStatus} for the
     * currently connected vehicle.
     */
    Observable<A4AVehicleStatus> listenToConnectedVehicleStatus();
}
