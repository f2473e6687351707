/*
 * Decides for RsuDownloadManager which chunks of a request still need enqueuing. After the request
 * is flattened, its shared INSTANCE filters the stream, so only chunks with neither a download id
 * nor a file path reach the enqueue step.
 */
package de.torvatec.connected.lib.remote_software_update.download;

import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

final class PendingChunkFilter<T> implements Predicate<RsuChunkInfo> {
    private static transient boolean[] $jacocoData;
    /**
     * Stateless shared instance that serves as the filter predicate.
     */
    public static final PendingChunkFilter INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new PendingChunkFilter<>();
        $jacocoInit[12] = true;
    }

    @Override
    public boolean test(RsuChunkInfo rsuChunkInfo) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean pending = isPendingChunk(rsuChunkInfo);
        $jacocoInit[0] = true;
        return pending;
    }

    // A chunk still needs downloading when it has no download id and no local file yet.
    public final boolean isPendingChunk(RsuChunkInfo chunkInfo) {
        boolean pending;
        boolean[] $jacocoInit = $jacocoInit();
        // A null chunk throws here rather than being treated as pending.
        Intrinsics.checkParameterIsNotNull(chunkInfo, "chunkInfo");
        $jacocoInit[1] = true;
        // A stored download id decides on its own. For example, downloadId 42 with filePath null
        // gives false, because the chunk was already handed to the download manager.
        if (chunkInfo.getDownloadId() != null) {
            $jacocoInit[2] = true;
            $jacocoInit[9] = true;
            pending = false;
        } else {
            // Null and empty paths both count as no file. With downloadId null, filePath "" gives
            // true, while filePath "/a" gives false.
            CharSequence filePath = chunkInfo.getFilePath();
            boolean noFile;
            if (filePath == null) {
                $jacocoInit[3] = true;
                $jacocoInit[5] = true;
                noFile = true;
            } else if (filePath.length() != 0) {
                $jacocoInit[6] = true;
                noFile = false;
            } else {
                $jacocoInit[4] = true;
                $jacocoInit[5] = true;
                noFile = true;
            }
            if (noFile) {
                $jacocoInit[8] = true;
                pending = true;
            } else {
                $jacocoInit[7] = true;
                $jacocoInit[9] = true;
                pending = false;
            }
        }
        $jacocoInit[10] = true;
        return pending;
    }

    PendingChunkFilter() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-815838915119286672L, "de/torvatec/connected/lib/remote_software_update/download/RsuDownloadManager$startDownload$2", 13);
        $jacocoData = probes;
        return probes;
    }
}
