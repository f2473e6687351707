package de.torvatec.connected.lib.remote_software_update.api;

import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;

import f.a.j_2;

public interface RsuStatusClient {
    /**
     * The VIN identifies the vehicle whose RSU status is requested.
     */
    j_2<RsuStatusResponse> getRsuStatus(String vin);
}
