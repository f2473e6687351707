/*
 * Enqueues the still-pending chunks of a vin's stored update request with the Android
 * DownloadManager and writes the assigned download ids back to storage. startDownload builds one
 * chain: it reads the request from RsuStorage, flattens it into chunks with DataChunksExtractor,
 * keeps the pending ones with PendingChunkFilter, enqueues each one, collects them with toList and
 * passes the list to updateDownloadIds. The downloadScheduled and scheduledVin fields persist
 * across calls on one instance, so a repeated call for the scheduled vin just returns an empty
 * completion. These fields change only inside updateDownloadIds and its error handler, not when
 * startDownload returns.
 */
package de.torvatec.connected.lib.remote_software_update.download;

import android.app.DownloadManager;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.factories.DownloadRequestFactory;
import de.torvatec.connected.lib.remote_software_update.persistence.RsuStorage;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsuDownloadManager implements DownloadStarter {
    private static transient boolean[] $jacocoData;
    /**
     * System service that runs the downloads and hands out the id for each enqueued request.
     */
    private final DownloadManager downloadManager;
    /**
     * Builds one DownloadManager.Request per chunk.
     */
    private final DownloadRequestFactory downloadRequestFactory;
    /**
     * Supplies the stored request for a vin and receives the chunks with their new ids.
     */
    private final RsuStorage rsuStorageFacade;
    private final Logger logger;
    /**
     * Set once the pending chunks have been enqueued and cleared again if storing the ids fails.
     * A later startDownload for the same vin on this instance then completes at once.
     */
    private boolean downloadScheduled;
    /**
     * Vin of the last scheduling. doOnError leaves it as it is, so it only matters while
     * downloadScheduled is true.
     */
    private String scheduledVin;

    public RsuDownloadManager(DownloadManager downloadManager, DownloadRequestFactory downloadRequestFactory, RsuStorage rsuStorageFacade) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(downloadManager, "downloadManager");
        Intrinsics.checkParameterIsNotNull(downloadRequestFactory, "downloadRequestFactory");
        Intrinsics.checkParameterIsNotNull(rsuStorageFacade, "rsuStorageFacade");
        $jacocoInit[9] = true;
        this.downloadManager = downloadManager;
        this.downloadRequestFactory = downloadRequestFactory;
        this.rsuStorageFacade = rsuStorageFacade;
        $jacocoInit[10] = true;
        this.logger = LoggerFactory.getLogger("rsu");
        $jacocoInit[11] = true;
    }

    @Override
    public Completable startDownload(String vin) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null vin throws before any storage access.
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        Completable result;
        // Guards against enqueuing the same chunks twice. This branch skips storage entirely and is
        // only taken for the vin that was already scheduled.
        if (this.downloadScheduled && vin.equals(this.scheduledVin)) {
            $jacocoInit[0] = true;
            result = Completable.complete();
            Intrinsics.checkExpressionValueIsNotNull(result, "Completable.complete()");
            $jacocoInit[1] = true;
        } else {
            // If this read fails, no chunk is enqueued and the scheduling fields keep their
            // values.
            Single<RsuRequest> rsuRequest = this.rsuStorageFacade.getRsuRequest(vin);
            $jacocoInit[2] = true;
            // Raw casts are needed because INSTANCE is declared with the raw class type.
            Observable dataChunks = rsuRequest.flattenAsObservable((Function) DataChunksExtractor.INSTANCE);
            $jacocoInit[3] = true;
            Observable pendingChunks = dataChunks.filter((Predicate) PendingChunkFilter.INSTANCE);
            $jacocoInit[4] = true;
            // Each chunk is changed in place: the same RsuChunkInfo object from the request's list
            // comes back carrying its new id. If createDownloadRequest or enqueue throws, the
            // chain ends with that error before updateDownloadIds, so the ids of chunks enqueued
            // earlier in the same run are not stored.
            Observable enqueuedChunks = pendingChunks.map(new Function() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[6] = true;
                }

                @Override
                public Object apply(Object chunkInfo) {
                    boolean[] $jacocoInit = $jacocoInit();
                    RsuChunkInfo enqueueChunk = enqueueChunk((RsuChunkInfo) chunkInfo);
                    $jacocoInit[0] = true;
                    return enqueueChunk;
                }

                // Hands the chunk to the system download manager and remembers the assigned id.
                public final RsuChunkInfo enqueueChunk(RsuChunkInfo chunkInfo) {
                    boolean[] $jacocoInit = $jacocoInit();
                    Intrinsics.checkParameterIsNotNull(chunkInfo, "chunkInfo");
                    $jacocoInit[1] = true;
                    DownloadManager.Request createDownloadRequest = RsuDownloadManager.this.downloadRequestFactory.createDownloadRequest(chunkInfo);
                    $jacocoInit[2] = true;
                    // enqueue returns the id the system assigns to this request, and that value is
                    // what gets stored on the chunk.
                    long enqueue = RsuDownloadManager.this.downloadManager.enqueue(createDownloadRequest);
                    $jacocoInit[3] = true;
                    RsuDownloadManager.this.logger.debug("Added RsuChunk to the system download manager for url: " + chunkInfo.getUrl() + " downloadId: " + Long.valueOf(enqueue));
                    $jacocoInit[4] = true;
                    // Once this id is persisted, PendingChunkFilter rejects the chunk on later
                    // runs, so it is not enqueued again.
                    chunkInfo.setDownloadId(Long.valueOf(enqueue));
                    $jacocoInit[5] = true;
                    return chunkInfo;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] cached = $jacocoData;
                    if (cached != null) {
                        return cached;
                    }
                    boolean[] probes = Offline.getProbes(2147616441035653306L, "de/torvatec/connected/lib/remote_software_update/download/RsuDownloadManager$startDownload$3", 7);
                    $jacocoData = probes;
                    return probes;
                }
            });
            $jacocoInit[5] = true;
            // Waits for every pending chunk and emits them as one list. When no chunk is pending,
            // the list is empty and is still passed on.
            Single enqueuedChunkList = enqueuedChunks.toList();
            $jacocoInit[6] = true;
            // Runs once per chain with the whole list, so storage gets a single update per
            // startDownload call.
            Completable storeDownloadIds = enqueuedChunkList.flatMapCompletable(new Function() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[4] = true;
                }

                @Override
                public Object apply(Object chunks) {
                    boolean[] $jacocoInit = $jacocoInit();
                    Completable updateDownloadIds = updateDownloadIds((List) chunks);
                    $jacocoInit[0] = true;
                    return updateDownloadIds;
                }

                public final Completable updateDownloadIds(List<RsuChunkInfo> list) {
                    boolean[] $jacocoInit = $jacocoInit();
                    Intrinsics.checkParameterIsNotNull(list, "it");
                    $jacocoInit[1] = true;
                    // The flag is set before the storage write. It is cleared again if that write
                    // fails, so a later call can retry.
                    RsuDownloadManager.this.downloadScheduled = true;
                    // vin is the startDownload argument, captured by this inner class.
                    RsuDownloadManager.this.scheduledVin = vin;
                    $jacocoInit[2] = true;
                    // doOnError clears the flag and lets the error continue downstream, while
                    // scheduledVin keeps the failed vin. With an empty list the flag is still set,
                    // and the update is made with no chunks.
                    Completable resultNotSingle = RsuDownloadManager.this.rsuStorageFacade.updateDownloadIdForChunks(vin, list).doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            RsuDownloadManager.this.downloadScheduled = false;
                        }
                    });
                    $jacocoInit[3] = true;
                    return resultNotSingle;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] cached = $jacocoData;
                    if (cached != null) {
                        return cached;
                    }
                    boolean[] probes = Offline.getProbes(-4973382109424939944L, "de/torvatec/connected/lib/remote_software_update/download/RsuDownloadManager$startDownload$4", 5);
                    $jacocoData = probes;
                    return probes;
                }
            });
            // Kotlin null check on the built chain; the message text only serves as a label.
            Intrinsics.checkExpressionValueIsNotNull(storeDownloadIds, "rsuStorageFacade.getRsuR\u2026ks(vin, it)\n            }");
            $jacocoInit[7] = true;
            // The chain is returned through the subscribeCompletableOnIo helper from
            // RxJavaExtensionsKt rather than as built.
            result = RxJavaExtensionsKt.subscribeCompletableOnIo(storeDownloadIds);
            $jacocoInit[8] = true;
        }
        return result;
    }

    /**
     * Caches this class's probe array. The inner Function classes each keep their own array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8068746782786144300L, "de/torvatec/connected/lib/remote_software_update/download/RsuDownloadManager", 18);
        $jacocoData = probes;
        return probes;
    }
}
