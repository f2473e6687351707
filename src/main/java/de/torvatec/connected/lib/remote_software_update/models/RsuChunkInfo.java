/*
 * Holds one downloadable chunk. url, hashSum and volumeSize are fixed at construction, while
 * filePath and downloadId may be null and downloadId can be replaced through its setter.
 * PendingChunkFilter reads downloadId and filePath to decide whether a chunk is pending, and
 * RsuDownloadManager sets downloadId after enqueueing. equals, hashCode and toString all cover the
 * same five fields, so setting downloadId changes how the object compares and hashes.
 */
package de.torvatec.connected.lib.remote_software_update.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import org.jacoco.agent.rt.internal.Offline;

public final class RsuChunkInfo implements Serializable {
    /**
     * Static, so this probe cache is never part of a serialized chunk.
     */
    private static transient boolean[] $jacocoData;
    private final String hashSum;
    /**
     * Null and empty both count as no local file in PendingChunkFilter.
     */
    private String filePath;
    /**
     * Boxed so that null can mean not enqueued yet. Any non-null value, even 0, makes the chunk
     * not pending.
     */
    private Long downloadId;
    private final String url;
    /**
     * Compared with == in equals and added directly in hashCode.
     */
    private final int volumeSize;

    public final String getUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.url;
        $jacocoInit[0] = true;
        return str;
    }

    public final String getHashSum() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.hashSum;
        $jacocoInit[1] = true;
        return str;
    }

    public final String getFilePath() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.filePath;
        $jacocoInit[3] = true;
        return str;
    }

    public final Long getDownloadId() {
        boolean[] $jacocoInit = $jacocoInit();
        Long l = this.downloadId;
        $jacocoInit[5] = true;
        return l;
    }

    /**
     * Replaces the id in place. Since equals and hashCode include it, the chunk no longer equals a
     * copy taken before the call.
     */
    public final void setDownloadId(Long download_id) {
        boolean[] $jacocoInit = $jacocoInit();
        this.downloadId = download_id;
        $jacocoInit[6] = true;
    }

    /**
     * url and hashSum throw on null, while filePath and downloadId are taken as given, null
     * included.
     */
    public RsuChunkInfo(String url, String hashSum, int volumeSize, String filePath, Long downloadId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(hashSum, "hashSum");
        $jacocoInit[7] = true;
        this.url = url;
        this.hashSum = hashSum;
        this.volumeSize = volumeSize;
        this.filePath = filePath;
        this.downloadId = downloadId;
        $jacocoInit[8] = true;
    }

    // Default-argument constructor: mask bit 8 defaults filePath, bit 16 defaults downloadId to null.
    public RsuChunkInfo(String url, String hashSum, int volumeSize, String filePath, Long downloadId, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 24 (8 | 16) nulls both optional fields whatever was passed, and mask 16
        // keeps filePath but nulls downloadId. Other bits have no effect here, and the branches
        // below only record coverage.
        this(url, hashSum, volumeSize, (defaultsMask & 8) != 0 ? null : filePath, (defaultsMask & 16) != 0 ? null : downloadId);
        boolean[] $jacocoInit = $jacocoInit();
        if ((defaultsMask & 8) == 0) {
            $jacocoInit[9] = true;
        } else {
            $jacocoInit[10] = true;
        }
        if ((defaultsMask & 16) == 0) {
            $jacocoInit[11] = true;
        } else {
            $jacocoInit[12] = true;
            $jacocoInit[13] = true;
        }
        $jacocoInit[14] = true;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this == other) {
            $jacocoInit[42] = true;
        } else if (!(other instanceof RsuChunkInfo)) {
            $jacocoInit[43] = true;
            $jacocoInit[53] = true;
            return false;
        } else {
            RsuChunkInfo other2 = (RsuChunkInfo) other;
            if (!Intrinsics.areEqual(this.url, other2.url)) {
                $jacocoInit[44] = true;
                $jacocoInit[53] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.hashSum, other2.hashSum)) {
                $jacocoInit[45] = true;
                $jacocoInit[53] = true;
                return false;
            }
            boolean z;
            if (this.volumeSize == other2.volumeSize) {
                $jacocoInit[46] = true;
                z = true;
            } else {
                $jacocoInit[47] = true;
                z = false;
            }
            if (!z) {
                $jacocoInit[48] = true;
                $jacocoInit[53] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.filePath, other2.filePath)) {
                $jacocoInit[49] = true;
                $jacocoInit[53] = true;
                return false;
            }
            if (!Intrinsics.areEqual(this.downloadId, other2.downloadId)) {
                $jacocoInit[50] = true;
                $jacocoInit[53] = true;
                return false;
            }
            $jacocoInit[51] = true;
        }
        $jacocoInit[52] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        boolean[] $jacocoInit = $jacocoInit();
        int i4 = 0;
        if (this.url != null) {
            i = this.url.hashCode();
            $jacocoInit[33] = true;
        } else {
            $jacocoInit[34] = true;
            i = 0;
        }
        int i5 = i * 31;
        if (this.hashSum != null) {
            i2 = this.hashSum.hashCode();
            $jacocoInit[35] = true;
        } else {
            $jacocoInit[36] = true;
            i2 = 0;
        }
        int i6 = (((i2 + i5) * 31) + this.volumeSize) * 31;
        if (this.filePath != null) {
            i3 = this.filePath.hashCode();
            $jacocoInit[37] = true;
        } else {
            $jacocoInit[38] = true;
            i3 = 0;
        }
        int i7 = (i3 + i6) * 31;
        if (this.downloadId != null) {
            i4 = this.downloadId.hashCode();
            $jacocoInit[39] = true;
        } else {
            $jacocoInit[40] = true;
        }
        int i8 = i7 + i4;
        $jacocoInit[41] = true;
        return i8;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        sb.append("RsuChunkInfo(url=");
        sb.append(this.url);
        sb.append(", hashSum=");
        sb.append(this.hashSum);
        sb.append(", volumeSize=");
        sb.append(this.volumeSize);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", downloadId=");
        sb.append(this.downloadId);
        sb.append(")");
        String sb2 = sb.toString();
        $jacocoInit[32] = true;
        return sb2;
    }

    /**
     * Loads and caches the probe array that every method here marks.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(4572314932194773149L, "de/torvatec/connected/lib/remote_software_update/models/RsuChunkInfo", 54);
        $jacocoData = probes;
        return probes;
    }
}
