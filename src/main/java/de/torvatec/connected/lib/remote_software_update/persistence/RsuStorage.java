/*
 * Storage contract for update requests keyed by vin. It adds updateDownloadIdForChunks to record
 * download ids on chunks that are already stored, and every method returns an RxJava Completable
 * or Single.
 */
package de.torvatec.connected.lib.remote_software_update.persistence;

import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface RsuStorage {
    Completable storeRsuRequest(RsuRequest rsuRequest);

    Single<RsuRequest> getRsuRequest(String vin);

    Completable updateDownloadIdForChunks(String vin, List<RsuChunkInfo> chunkInfos);
}
