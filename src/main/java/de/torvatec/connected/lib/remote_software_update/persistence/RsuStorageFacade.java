/*
 * Wraps an RsuRequestStorage: stores pass straight through, and any load error becomes
 * RsuRequestNotFoundException. To record download ids, updateDownloadIdForChunks loads the stored
 * request for a vin and pairs the given chunks with stored chunks that share URL and hash sum. It
 * then copies each download id onto the stored chunk in place and saves the whole request again.
 * The load must finish before the store, because the stored objects are changed in memory and then
 * written back.
 */
package de.torvatec.connected.lib.remote_software_update.persistence;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.remote_software_update.models.RsuChunkInfo;
import de.torvatec.connected.lib.remote_software_update.models.RsuRequest;
import de.torvatec.connected.lib.remote_software_update.models.exceptions.RsuRequestNotFoundException;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsuStorageFacade implements RsuStorage {
    private final RsuRequestStorage rsuRequestStorage;
    private final Logger logger;

    public RsuStorageFacade(RsuRequestStorage rsuRequestStorage) {
        this.rsuRequestStorage = rsuRequestStorage;
        this.logger = LoggerFactory.getLogger("rsu");
    }

    @Override
    public Completable storeRsuRequest(RsuRequest rsuRequest) {
        return this.rsuRequestStorage.storeRsuRequest(rsuRequest);
    }

    @Override
    public Single<RsuRequest> getRsuRequest(final String vin) {
        // Every error from the underlying load, not only a missing entry, is replaced by
        // RsuRequestNotFoundException with the vin in its message, and the original cause is not
        // attached.
        return this.rsuRequestStorage.getRsuRequest(vin).onErrorResumeNext(new Function() {
            public final Single<RsuRequest> onNotFound(Throwable it) {
                return Single.error((Throwable) (new RsuRequestNotFoundException("No RsuRequest found for vin " + vin)));
            }

            public Object apply(Object error) {
                return this.onNotFound((Throwable) error);
            }
        });
    }

    @Override
    public Completable updateDownloadIdForChunks(final String vin, final List<RsuChunkInfo> chunkInfos) {
        Completable result;
        // An empty list completes at once, without loading or writing anything.
        if (chunkInfos.isEmpty()) {
            this.logger.debug("The list of updated chunk info objects is empty!");
            result = Completable.complete();
        } else {
            // getRsuRequest already maps errors to RsuRequestNotFoundException. This second
            // handler logs that exception as the cause and wraps it again with the same message.
            Completable updateCompletable = this.getRsuRequest(vin).onErrorResumeNext(new Function() {
                public final Single<RsuRequest> onNotFound(Throwable it) {
                    String message = "No RsuRequest found for vin " + vin;
                    logger.error(message, it);
                    return Single.error((Throwable) (new RsuRequestNotFoundException(message)));
                }

                public Object apply(Object error) {
                    return this.onNotFound((Throwable) error);
                }
            })
                    .flatMapCompletable(new Function() {
                // Changes the chunk objects inside the loaded request and then stores that same
                // request, so the store must come after the loop. Updated chunks with no stored
                // match are skipped without an error.
                public final Completable updateDownloadIds(RsuRequest rsuRequest) {
                    Iterable pairs = (Iterable) pairMatchingChunks(rsuRequest.getDataChunks(), chunkInfos);
                    Iterator pairIterator = pairs.iterator();

                    while (pairIterator.hasNext()) {
                        Object element = pairIterator.next();
                        Pair pair = (Pair) element;
                        RsuChunkInfo updatedInfo = (RsuChunkInfo) pair.component1();
                        RsuChunkInfo storedInfo = (RsuChunkInfo) pair.component2();
                        logger.debug("Updating downloadId of chunk info (hash: " + updatedInfo.getHashSum() + ") to " + updatedInfo.getDownloadId());
                        // If two stored chunks share URL and hash with one updated chunk, both get
                        // its download id. If several updated chunks match the same stored chunk,
                        // the last one in the list wins.
                        storedInfo.setDownloadId(updatedInfo.getDownloadId());
                    }

                    return storeRsuRequest(rsuRequest);
                }

                public Object apply(Object request) {
                    return this.updateDownloadIds((RsuRequest) request);
                }
            });
            // The logged count is the size of the given list, which can differ from the number of
            // chunks actually matched.
            Completable completable = updateCompletable.doOnComplete(new Action() {
                public final void run() {
                    logger.debug("Successfully updates " + chunkInfos.size() + " chunkInfos with downloadIds.");
                }
            });
            // Only this branch is passed through subscribeCompletableOnIo; the empty-list branch
            // returns its Completable directly.
            result = RxJavaExtensionsKt.subscribeCompletableOnIo(completable);
        }

        return result;
    }

    // Pairs every updated chunk info with each stored chunk info that has the same url and hash sum.
    private final List<Pair<RsuChunkInfo, RsuChunkInfo>> pairMatchingChunks(List<RsuChunkInfo> storedChunkInfos, List<RsuChunkInfo> chunkInfos) {
        // For each updated chunk, filters the stored chunks and then maps the matches to pairs,
        // costing updated × stored comparisons. For example, updated [A, B] and stored [B, A, A2],
        // where A2 shares A's URL and hash, gives (A,A), (A,A2), (B,B).
        Iterable updatedInfos = (Iterable) chunkInfos;
        Collection pairs = (Collection) (new ArrayList());
        Iterator updatedIterator = updatedInfos.iterator();

        while (updatedIterator.hasNext()) {
            Object updatedElement = updatedIterator.next();
            final RsuChunkInfo updatedInfo = (RsuChunkInfo) updatedElement;
            Iterable candidates = (Iterable) storedChunkInfos;
            Collection matches = (Collection) (new ArrayList());
            Iterator candidateIterator = candidates.iterator();

            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                RsuChunkInfo stored = (RsuChunkInfo) candidate;
                // Intrinsics.areEqual treats two nulls as equal, so chunks that both lack a URL or
                // a hash sum still match on that field.
                boolean matching = Intrinsics.areEqual(stored.getUrl(), updatedInfo.getUrl()) && Intrinsics.areEqual(stored.getHashSum(), updatedInfo.getHashSum());
                if (matching) {
                    matches.add(candidate);
                }
            }

            candidates = (Iterable) ((List) matches);
            // Because the candidates are a list, this sizes the new list to the match count; 10 is
            // only the fallback for iterables that are not collections.
            matches = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(candidates, 10)));
            candidateIterator = candidates.iterator();

            while (candidateIterator.hasNext()) {
                Object candidate = candidateIterator.next();
                RsuChunkInfo storedInfo = (RsuChunkInfo) candidate;
                logger.debug("Found a matching pair of chunk info objects for hash: " + updatedInfo.getHashSum() + " and url: " + updatedInfo.getUrl());
                matches.add(new Pair<RsuChunkInfo, RsuChunkInfo>(updatedInfo, storedInfo));
            }

            // Appends this updated chunk's pairs, so the output is ordered by updated chunk first
            // and then by stored order.
            CollectionsKt.addAll(pairs, (Iterable) ((List) matches));
        }

        return (List) pairs;
    }
}
