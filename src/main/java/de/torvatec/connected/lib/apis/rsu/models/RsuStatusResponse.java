/*
 * Gson-mapped remote software update status of a vehicle, as returned by IRsuApi.getRsuStatus. It
 * carries the phase, request id, expiry, old and new versions, a release notes link, a download
 * flag, the chunk list and the update result. There are no setters or constructor parameters, so
 * values come only from deserialization. equals and hashCode cover all ten fields, and chunk lists
 * compare element by element in order through RsuChunkInfoResponse.equals.
 */
package de.torvatec.connected.lib.apis.rsu.models;

import com.google.gson.annotations.SerializedName;

import de.torvatec.connected.lib.remote_software_update.models.RemoteSoftwareUpdatePhase;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * @see de.torvatec.connected.lib.apis.rsu.IRsuApi
 * Remote software update status of a vehicle.
 */

public final class RsuStatusResponse {

    @SerializedName("phase")
    private RemoteSoftwareUpdatePhase phase;

    @SerializedName("vin")
    private String vin;

    /**
     * The JSON key is spelled requestID, with a capital ID, while the Java field is requestId, so
     * renaming either side breaks the mapping.
     */
    @SerializedName("requestID")
    private String requestId;

    /**
     * Kept as the raw JSON string, with no date parsing or validation.
     */
    @SerializedName("expiryDate")
    private String expiryDate;

    @SerializedName("currentSoftwareVersion")
    private String currentSoftwareVersion;

    @SerializedName("newSoftwareVersion")
    private String newSoftwareVersion;

    @SerializedName("releaseNotesURL")
    private String releaseNotesUrl;

    /**
     * The JSON key is downloadA4A; because the field is a primitive, a missing key leaves it false
     * rather than null.
     */
    @SerializedName("downloadA4A")
    private boolean downloadA4a;

    /**
     * Left null when the JSON has no updateChunks key, so callers must check for null before
     * iterating.
     */
    @SerializedName("updateChunks")
    private List<RsuChunkInfoResponse> updateChunks;

    @SerializedName("updateResult")
    private RsuUpdateResult updateResult;

    public RemoteSoftwareUpdatePhase getPhase() {
        return phase;
    }

    public String getVin() {
        return vin;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getCurrentSoftwareVersion() {
        return currentSoftwareVersion;
    }

    public String getNewSoftwareVersion() {
        return newSoftwareVersion;
    }

    public String getReleaseNotesUrl() {
        return releaseNotesUrl;
    }

    public boolean getDownloadA4a() {
        return downloadA4a;
    }

    /**
     * Returns the deserialized list itself, not a copy, so any change a caller makes alters this
     * response and its hashCode.
     */
    public List<RsuChunkInfoResponse> getUpdateChunks() {
        return updateChunks;
    }

    public RsuUpdateResult getUpdateResult() {
        return updateResult;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RsuStatusResponse)) return false;
        RsuStatusResponse that = (RsuStatusResponse) o;
        return Intrinsics.areEqual(phase, that.phase) &&
                Intrinsics.areEqual(vin, that.vin) &&
                Intrinsics.areEqual(requestId, that.requestId) &&
                Intrinsics.areEqual(expiryDate, that.expiryDate) &&
                Intrinsics.areEqual(currentSoftwareVersion, that.currentSoftwareVersion) &&
                Intrinsics.areEqual(newSoftwareVersion, that.newSoftwareVersion) &&
                Intrinsics.areEqual(releaseNotesUrl, that.releaseNotesUrl) &&
                downloadA4a == that.downloadA4a &&
                Intrinsics.areEqual(updateChunks, that.updateChunks) &&
                Intrinsics.areEqual(updateResult, that.updateResult);
    }

    @Override
    public int hashCode() {
        int result = phase != null ? phase.hashCode() : 0;
        result = 31 * result + (vin != null ? vin.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (expiryDate != null ? expiryDate.hashCode() : 0);
        result = 31 * result + (currentSoftwareVersion != null ? currentSoftwareVersion.hashCode() : 0);
        result = 31 * result + (newSoftwareVersion != null ? newSoftwareVersion.hashCode() : 0);
        result = 31 * result + (releaseNotesUrl != null ? releaseNotesUrl.hashCode() : 0);
        // The boolean is folded in as 1 or 0, since it has no null case.
        result = 31 * result + (downloadA4a ? 1 : 0);
        result = 31 * result + (updateChunks != null ? updateChunks.hashCode() : 0);
        result = 31 * result + (updateResult != null ? updateResult.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels rsuStatus and isDownloadA4A differ from the field names phase and
        // downloadA4a, so log text will not match the getters.
        return "RsuStatusResponse(rsuStatus=" + phase + ", vin=" + vin + ", requestId=" + requestId + ", expiryDate=" + expiryDate + ", currentSoftwareVersion=" + currentSoftwareVersion + ", newSoftwareVersion=" + newSoftwareVersion + ", releaseNotesUrl=" + releaseNotesUrl + ", isDownloadA4A=" + downloadA4a + ", updateChunks=" + updateChunks + ", updateResult=" + updateResult + ")";
    }
}
