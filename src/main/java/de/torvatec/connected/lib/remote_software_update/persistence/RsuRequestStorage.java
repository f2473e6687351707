/*
 * Low-level persistence contract that saves an RsuRequest and loads it back by vin, with both
 * results as RxJava types.
 */
package de.torvatec.connected.lib.remote_software_update.persistence;

import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface RsuRequestStorage {
    Completable storeRsuRequest(RsuRequest rsuRequest);

    Single<RsuRequest> getRsuRequest(String vin);
}
