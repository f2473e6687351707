/*
 * Maps a stored RsuRequest to its chunk list for RxJava. RsuDownloadManager passes the shared
 * INSTANCE to flattenAsObservable, so each chunk of the request is then emitted one by one. The
 * class holds no state of its own apart from coverage probes.
 */
package de.torvatec.connected.lib.remote_software_update.download;

import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

final class DataChunksExtractor<T, R> implements Function<RsuRequest, List<? extends RsuChunkInfo>> {
    private static transient boolean[] $jacocoData;
    /**
     * One shared instance serves every download chain, because apply reads nothing but its
     * argument.
     */
    public static final DataChunksExtractor INSTANCE;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        INSTANCE = new DataChunksExtractor<>();
        $jacocoInit[4] = true;
    }

    @Override
    public List<RsuChunkInfo> apply(RsuRequest rsuRequest) {
        boolean[] $jacocoInit = $jacocoInit();
        List<RsuChunkInfo> dataChunks = extractDataChunks(rsuRequest);
        $jacocoInit[0] = true;
        return dataChunks;
    }

    public final List<RsuChunkInfo> extractDataChunks(RsuRequest rsuRequest) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null request throws here, and the message names the parameter "it".
        Intrinsics.checkParameterIsNotNull(rsuRequest, "it");
        $jacocoInit[1] = true;
        List<RsuChunkInfo> dataChunks = rsuRequest.getDataChunks();
        $jacocoInit[2] = true;
        return dataChunks;
    }

    DataChunksExtractor() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[3] = true;
    }

    /**
     * Fetches this class's JaCoCo probe array on first use and caches it in $jacocoData. The
     * indices set elsewhere mark which branches ran.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8586662022888613218L, "de/torvatec/connected/lib/remote_software_update/download/RsuDownloadManager$startDownload$1", 5);
        $jacocoData = probes;
        return probes;
    }
}
