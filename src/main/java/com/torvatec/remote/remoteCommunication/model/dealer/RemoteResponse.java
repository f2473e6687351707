package com.torvatec.remote.remoteCommunication.model.dealer;

import com.google.gson.annotations.SerializedName;
import com.torvatec.remote.remoteCommunication.vehicle.Position;

/**
 * A vehicle's status as the "vehicleStatus" key of the status response holds it. The fields are
 * filled by Gson; a response built with only a vin stands in where no status could be loaded.
 */
public class RemoteResponse {

    @SerializedName("vin")
    private String vin;

    @SerializedName("position")
    private Position position;

    public RemoteResponse() {
    }

    public RemoteResponse(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }

    public Position getPosition() {
        return position;
    }
}
