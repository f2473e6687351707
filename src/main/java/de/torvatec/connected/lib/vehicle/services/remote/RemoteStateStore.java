package de.torvatec.connected.lib.vehicle.services.remote;

import com.torvatec.remote.remoteCommunication.climatetimer.ServiceType;

import io.reactivex.Observable;

/** The remote commands running per vehicle: which one runs, and its progress stream. */
public interface RemoteStateStore {
    /** The types of the commands as they finish. */
    Observable<ServiceType> observeVehicles();

    /** Whether a command is running for the vehicle. */
    boolean isStored(String key);

    /** The type of the command running for the vehicle, null without one. */
    ServiceType findVehicle(String key);

    /** The progress stream of the command running for the vehicle, null without one. */
    <T> T loadCached(String key);
}
