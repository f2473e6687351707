package de.torvatec.connected.lib.vehicle.model;

import com.torvatec.remote.remoteCommunication.model.VehicleData;

/**
 * A vehicle of the connectivity (OBD) vehicle list: the remote vehicle data plus how the vehicle
 * is connected, who authorized the user and whether the user carries a token for it.
 */
public class ConnectivityVehicle extends VehicleData {

    private ConnectionState connectionState;

    private String authorizedBy;

    private boolean tokenCarried;

    public ConnectionState getConnectionState() {
        return connectionState;
    }

    public String getAuthorizedBy() {
        return authorizedBy;
    }

    public boolean isTokenCarried() {
        return tokenCarried;
    }

    /**
     * How the vehicle is connected to the backend. Stored in the vehicle table by name.
     */
    public enum ConnectionState {
        CONNECTED,
        NOT_CONNECTED,
        DONGLE
    }
}
