/*
 * Gson-mapped value for one update chunk, holding the url, hashSum and volumeSize read from JSON,
 * with equals, hashCode and toString over all three fields.
 */
package de.torvatec.connected.lib.apis.rsu.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * @see de.torvatec.connected.lib.apis.rsu.IRsuApi
 * Class contains the information of a chunk.
 */

public final class RsuChunkInfoResponse {

    @SerializedName("url")
    private String url;

    @SerializedName("hashSum")
    private String hashSum;

    @SerializedName("volumeSize")
    private int volumeSize;

    public String getUrl() {
        return url;
    }

    public String getHashSum() {
        return hashSum;
    }

    public int getVolumeSize() {
        return volumeSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RsuChunkInfoResponse)) return false;
        RsuChunkInfoResponse response = (RsuChunkInfoResponse) o;
        // Intrinsics.areEqual compares the strings in a null-safe way, so two chunks whose urls
        // are both null count as equal, while volumeSize is compared as a plain int.
        return Intrinsics.areEqual(url, response.url) &&
                Intrinsics.areEqual(hashSum, response.hashSum) &&
                volumeSize == response.volumeSize;

    }

    @Override
    public int hashCode() {
        // A null field adds 0, and fields are folded in the same order equals checks them, so
        // equal chunks always produce equal hash codes.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (hashSum != null ? hashSum.hashCode() : 0);
        result = 31 * result + volumeSize;
        return result;
    }

    @Override
    public String toString() {
        return "RsuChunkInfoResponse(url=" + url + ", hashSum=" + hashSum + ", volumeSize=" + volumeSize + ")";
    }
}
