/*
 * Holds one stored update request for a vin: status and result, ids, version and release-notes
 * strings, an expiry string, a flag and the list of RsuChunkInfo chunks. RsuDownloadManager gets
 * it through RsuStorage.getRsuRequest and reads getDataChunks via DataChunksExtractor. The
 * constructor rejects null for every reference field, and equals, hashCode and toString all cover
 * the ten fields in constructor order. Because the chunk list is kept by reference and its
 * elements can change, setting a chunk's downloadId also changes the request's equality and hash.
 */
package de.torvatec.connected.lib.remote_software_update.models;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

public final class RsuRequest implements Serializable {
    /**
     * Probe cache; it is static and transient, so it is not serialized with a request.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Kept as a plain string; nothing here parses or checks it as a date.
     */
    private final String expiryDate;
    private final String vin;
    /**
     * Stored as passed and returned as is by getDataChunks, so any change made to this list or its
     * chunks through the getter shows up in this request.
     */
    private final List<RsuChunkInfo> dataChunks;
    private final String versionNew;
    private final String requestId;
    private final String releaseNotesUrl;
    private final String versionCurrent;
    /**
     * Primitive, so it needs no null check. It takes part in equals, hashCode and toString.
     */
    private final boolean isDownloadA4A;
    /**
     * Unlike the fields above, status and updateResult are not final.
     */
    private RemoteSoftwareUpdatePhase status;
    private RsuUpdateResult updateResult;

    public final RemoteSoftwareUpdatePhase getStatus() {
        boolean[] $jacocoInit = $jacocoInit();
        RemoteSoftwareUpdatePhase remoteSoftwareUpdatePhase = this.status;
        $jacocoInit[0] = true;
        return remoteSoftwareUpdatePhase;
    }

    public final RsuUpdateResult getUpdateResult() {
        boolean[] $jacocoInit = $jacocoInit();
        RsuUpdateResult rsuUpdateResult = this.updateResult;
        $jacocoInit[2] = true;
        return rsuUpdateResult;
    }

    public final String getRequestId() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.requestId;
        $jacocoInit[4] = true;
        return str;
    }

    /**
     * Returns the stored list itself, which is exactly the list DataChunksExtractor flattens.
     */
    public final List<RsuChunkInfo> getDataChunks() {
        boolean[] $jacocoInit = $jacocoInit();
        List<RsuChunkInfo> list = this.dataChunks;
        $jacocoInit[5] = true;
        return list;
    }

    public final String getReleaseNotesUrl() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.releaseNotesUrl;
        $jacocoInit[6] = true;
        return str;
    }

    public final String getExpiryDate() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.expiryDate;
        $jacocoInit[7] = true;
        return str;
    }

    public final String getVersionCurrent() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.versionCurrent;
        $jacocoInit[9] = true;
        return str;
    }

    public final String getVersionNew() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.versionNew;
        $jacocoInit[10] = true;
        return str;
    }

    public final String getVin() {
        boolean[] $jacocoInit = $jacocoInit();
        String str = this.vin;
        $jacocoInit[11] = true;
        return str;
    }

    /**
     * The nine reference arguments are checked in declaration order, and the first null throws
     * with its parameter name. isDownloadA4A is a primitive and needs no check. Nothing is copied,
     * so dataChunks keeps the caller's list.
     */
    public RsuRequest(RemoteSoftwareUpdatePhase status, RsuUpdateResult updateResult, String requestId, List<RsuChunkInfo> dataChunks, String releaseNotesUrl, String expiryDate, boolean isDownloadA4A, String versionCurrent, String versionNew, String vin) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(updateResult, "updateResult");
        Intrinsics.checkParameterIsNotNull(requestId, "requestId");
        Intrinsics.checkParameterIsNotNull(dataChunks, "dataChunks");
        Intrinsics.checkParameterIsNotNull(releaseNotesUrl, "releaseNotesUrl");
        Intrinsics.checkParameterIsNotNull(expiryDate, "expiryDate");
        Intrinsics.checkParameterIsNotNull(versionCurrent, "versionCurrent");
        Intrinsics.checkParameterIsNotNull(versionNew, "versionNew");
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        $jacocoInit[12] = true;
        this.status = status;
        this.updateResult = updateResult;
        this.requestId = requestId;
        this.dataChunks = dataChunks;
        this.releaseNotesUrl = releaseNotesUrl;
        this.expiryDate = expiryDate;
        this.isDownloadA4A = isDownloadA4A;
        this.versionCurrent = versionCurrent;
        this.versionNew = versionNew;
        this.vin = vin;
        $jacocoInit[13] = true;
    }

    @Override
    public boolean equals(Object other) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this != other) {
            if (!(other instanceof RsuRequest)) {
                $jacocoInit[69] = true;
            } else {
                RsuRequest other2 = (RsuRequest) other;
                if (!Intrinsics.areEqual(this.status, other2.status)) {
                    $jacocoInit[70] = true;
                } else if (!Intrinsics.areEqual(this.updateResult, other2.updateResult)) {
                    $jacocoInit[71] = true;
                } else if (!Intrinsics.areEqual(this.requestId, other2.requestId)) {
                    $jacocoInit[72] = true;
                } else if (!Intrinsics.areEqual(this.dataChunks, other2.dataChunks)) {
                    $jacocoInit[73] = true;
                } else if (!Intrinsics.areEqual(this.releaseNotesUrl, other2.releaseNotesUrl)) {
                    $jacocoInit[74] = true;
                } else if (!Intrinsics.areEqual(this.expiryDate, other2.expiryDate)) {
                    $jacocoInit[75] = true;
                } else {
                    boolean z2;
                    if (this.isDownloadA4A == other2.isDownloadA4A) {
                        $jacocoInit[76] = true;
                        z2 = true;
                    } else {
                        $jacocoInit[77] = true;
                        z2 = false;
                    }
                    if (!z2) {
                        $jacocoInit[78] = true;
                    } else if (!Intrinsics.areEqual(this.versionCurrent, other2.versionCurrent)) {
                        $jacocoInit[79] = true;
                    } else if (!Intrinsics.areEqual(this.versionNew, other2.versionNew)) {
                        $jacocoInit[80] = true;
                    } else {
                        if (Intrinsics.areEqual(this.vin, other2.vin)) {
                            $jacocoInit[82] = true;
                            $jacocoInit[83] = true;
                            return true;
                        }
                        $jacocoInit[81] = true;
                    }
                }
            }
            $jacocoInit[84] = true;
            return false;
        }
        $jacocoInit[68] = true;
        $jacocoInit[83] = true;
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9 = 0;
        boolean[] $jacocoInit = $jacocoInit();
        RemoteSoftwareUpdatePhase remoteSoftwareUpdatePhase = this.status;
        if (remoteSoftwareUpdatePhase != null) {
            i = remoteSoftwareUpdatePhase.hashCode();
            $jacocoInit[47] = true;
        } else {
            $jacocoInit[48] = true;
            i = 0;
        }
        int i10 = i * 31;
        RsuUpdateResult rsuUpdateResult = this.updateResult;
        if (rsuUpdateResult != null) {
            i2 = rsuUpdateResult.hashCode();
            $jacocoInit[49] = true;
        } else {
            $jacocoInit[50] = true;
            i2 = 0;
        }
        int i11 = (i2 + i10) * 31;
        String str = this.requestId;
        if (str != null) {
            i3 = str.hashCode();
            $jacocoInit[51] = true;
        } else {
            $jacocoInit[52] = true;
            i3 = 0;
        }
        int i12 = (i3 + i11) * 31;
        // List.hashCode is built from the chunks' hash codes. Setting any chunk's downloadId
        // therefore changes this request's hash, unless the new id hashes like null (0L hashes to
        // 0).
        List<RsuChunkInfo> list = this.dataChunks;
        if (list != null) {
            i4 = list.hashCode();
            $jacocoInit[53] = true;
        } else {
            $jacocoInit[54] = true;
            i4 = 0;
        }
        int i13 = (i4 + i12) * 31;
        String str2 = this.releaseNotesUrl;
        if (str2 != null) {
            i5 = str2.hashCode();
            $jacocoInit[55] = true;
        } else {
            $jacocoInit[56] = true;
            i5 = 0;
        }
        int i14 = (i5 + i13) * 31;
        String str3 = this.expiryDate;
        if (str3 != null) {
            i6 = str3.hashCode();
            $jacocoInit[57] = true;
        } else {
            $jacocoInit[58] = true;
            i6 = 0;
        }
        int i15 = (i6 + i14) * 31;
        // The flag counts as 1 when true and 0 when false; the else branch below leaves the 1 as
        // it is.
        int downloadA4A = this.isDownloadA4A ? 1 : 0;
        if (downloadA4A == 0) {
            $jacocoInit[59] = true;
        } else {
            $jacocoInit[60] = true;
            downloadA4A = 1;
        }
        int i16 = (downloadA4A + i15) * 31;
        String str4 = this.versionCurrent;
        if (str4 != null) {
            i7 = str4.hashCode();
            $jacocoInit[61] = true;
        } else {
            $jacocoInit[62] = true;
            i7 = 0;
        }
        int i17 = (i7 + i16) * 31;
        String str5 = this.versionNew;
        if (str5 != null) {
            i8 = str5.hashCode();
            $jacocoInit[63] = true;
        } else {
            $jacocoInit[64] = true;
            i8 = 0;
        }
        int i18 = (i8 + i17) * 31;
        String str6 = this.vin;
        if (str6 != null) {
            i9 = str6.hashCode();
            $jacocoInit[65] = true;
        } else {
            $jacocoInit[66] = true;
        }
        int i19 = i18 + i9;
        $jacocoInit[67] = true;
        return i19;
    }

    @Override
    public String toString() {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        sb.append("RsuRequest(status=");
        sb.append(this.status);
        sb.append(", updateResult=");
        sb.append(this.updateResult);
        sb.append(", requestId=");
        sb.append(this.requestId);
        sb.append(", dataChunks=");
        sb.append(this.dataChunks);
        sb.append(", releaseNotesUrl=");
        sb.append(this.releaseNotesUrl);
        sb.append(", expiryDate=");
        sb.append(this.expiryDate);
        sb.append(", isDownloadA4A=");
        sb.append(this.isDownloadA4A);
        sb.append(", versionCurrent=");
        sb.append(this.versionCurrent);
        sb.append(", versionNew=");
        sb.append(this.versionNew);
        sb.append(", vin=");
        sb.append(this.vin);
        sb.append(")");
        String sb2 = sb.toString();
        $jacocoInit[46] = true;
        return sb2;
    }

    /**
     * Loads this class's probe array from the JaCoCo runtime on first use and caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-3095341169998876271L, "de/torvatec/connected/lib/remote_software_update/models/RsuRequest", 85);
        $jacocoData = probes;
        return probes;
    }
}
