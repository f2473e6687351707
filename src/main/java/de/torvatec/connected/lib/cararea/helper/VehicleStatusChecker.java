/*
 * Stores a remote status response and derives from it whether the vehicle is secured or moving.
 */
package de.torvatec.connected.lib.cararea.helper;

import android.support.annotation.NonNull;

import com.torvatec.remote.remoteCommunication.model.dealer.RemoteResponse;

public interface VehicleStatusChecker {
    void setVehicleStatus(@NonNull RemoteResponse remoteResponse);

    boolean isSecured();

    boolean isVehicleMoving();
}
