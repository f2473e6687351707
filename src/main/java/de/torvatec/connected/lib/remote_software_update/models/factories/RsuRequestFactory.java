/*
 * Maps an update-status API response onto an RsuRequest. Scalar fields are copied one to one, and
 * each chunk response becomes an RsuChunkInfo. Apart from the chunk list, no value is checked or
 * transformed, so whatever the response getters return passes straight into the request.
 */
package de.torvatec.connected.lib.remote_software_update.models.factories;

import de.torvatec.connected.lib.apis.rsu.models.RsuChunkInfoResponse;
import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;
import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase;
import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateResult;

import java.util.ArrayList;
import java.util.List;

public final class RsuRequestFactory implements RsuRequestCreator {
    @Override
    public RsuRequest createRsuRequest(RsuStatusResponse rsuStatusResponse) {
        RemoteSoftwareUpdatePhase phase = rsuStatusResponse.getPhase();
        RsuUpdateResult updateResult = rsuStatusResponse.getUpdateResult();
        String rsuRequestId = rsuStatusResponse.getRequestId();
        List<RsuChunkInfo> rsuChunkInfo = toChunkInfos(rsuStatusResponse.getUpdateChunks());
        String releaseNotesUrl = rsuStatusResponse.getReleaseNotesUrl();
        String expiryDate = rsuStatusResponse.getExpiryDate();
        boolean downloadA4a = rsuStatusResponse.getDownloadA4a();
        String currentSoftwareVersion = rsuStatusResponse.getCurrentSoftwareVersion();
        String newSoftwareVersion = rsuStatusResponse.getNewSoftwareVersion();
        String vin = rsuStatusResponse.getVin();

        // Argument order must match RsuRequest's constructor. Several neighbouring arguments are
        // Strings, such as releaseNotesUrl and expiryDate, so swapping them would still compile
        // but would put values into the wrong fields.
        RsuRequest rsuRequest = new RsuRequest(phase, updateResult, rsuRequestId, rsuChunkInfo, releaseNotesUrl,
                expiryDate, downloadA4a, currentSoftwareVersion, newSoftwareVersion, vin);

        return rsuRequest;
    }

    /**
     * Builds a new list in the same order as the response chunks. An empty input gives an empty
     * list, and the input list must not be null.
     */
    private List<RsuChunkInfo> toChunkInfos(List<RsuChunkInfoResponse> rsuResponseChunkInfos) {
        List<RsuChunkInfo> rsuChunkInfos = new ArrayList<>();
        for (RsuChunkInfoResponse rsuChunkInfoResponse : rsuResponseChunkInfos) {
            String url = rsuChunkInfoResponse.getUrl();
            String hashSum = rsuChunkInfoResponse.getHashSum();
            int volumeSize = rsuChunkInfoResponse.getVolumeSize();
            // Only URL, hash sum and volume size come from the response, and the two trailing
            // arguments start as null. The download id that
            // RsuStorageFacade.updateDownloadIdForChunks later writes is not taken from here.
            rsuChunkInfos.add(new RsuChunkInfo(url, hashSum, volumeSize, null, null));
        }
        return rsuChunkInfos;
    }
}
