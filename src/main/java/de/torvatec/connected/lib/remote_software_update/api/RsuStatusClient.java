/*
 * Contract for looking up a vehicle's remote software update status by VIN.
 */
package de.torvatec.connected.lib.remote_software_update.api;

import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;

import io.reactivex.Maybe;

public interface RsuStatusClient {
    Maybe<RsuStatusResponse> getRsuStatus(String vin);
}
