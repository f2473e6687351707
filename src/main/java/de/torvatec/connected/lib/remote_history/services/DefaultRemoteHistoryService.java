/*
 * Fetches a vehicle's remote-service execution history from the RemoteService and reduces it to
 * its list of items. getHistoryForVin builds the request with the configured history length,
 * passes the resulting Single through subscribeSingleOnIo, and maps the emitted ExecutionHistory
 * through the shared ExecutionHistoryExtractor singleton, which returns its
 * getServiceExecutionHistory list. No state is kept beyond the two constructor values, so one
 * instance can serve any number of calls.
 */
package de.torvatec.connected.lib.remote_history.services;

import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistory;
import com.torvatec.remote.remoteCommunication.climatetimer.ExecutionHistoryItem;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.api.RemoteService;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jacoco.agent.rt.internal.Offline;

/**
 * Implementation of the RemoteHistoryService interface.
 */
public final class DefaultRemoteHistoryService implements RemoteHistoryService {
    /**
     * Endpoint queried on every getHistoryForVin call; set once in the constructor and never
     * replaced.
     */
    private final RemoteService bmwRemoteProxy;
    /**
     * Passed unchanged as the third fetchRemoteState argument on each request; the constructor
     * accepts any int, zero or negative included, without checking.
     */
    private final int historyLength;

    /**
     * @param bmwRemoteProxy is the java interface for the RemoteService.
     */
    public DefaultRemoteHistoryService(final RemoteService bmwRemoteProxy,
            final int historyLength) {
        super();
        this.bmwRemoteProxy = bmwRemoteProxy;
        this.historyLength = historyLength;
    }


    /**
     * Each call builds a new chain, with the vin, the two null arguments and historyLength passed
     * through exactly as given.
     */
    @Override public Single<List<ExecutionHistoryItem>> getHistoryForVin( String vin ) {
        return RxJavaExtensionsKt.subscribeSingleOnIo(bmwRemoteProxy
                .fetchRemoteState(vin, null, historyLength, null))
                .map(ExecutionHistoryExtractor.INSTANCE);
    }

    /**
     * Stateless raw-typed Function reused through INSTANCE; apply casts its input to
     * ExecutionHistory, so any other element type fails with a ClassCastException.
     */
    static final class ExecutionHistoryExtractor<T, R> implements Function<T, R> {
        private static transient boolean[] executionFlags;
        public static final ExecutionHistoryExtractor INSTANCE;

        static {
            ExecutionHistoryExtractor instance$remoteHistory = new ExecutionHistoryExtractor();
            INSTANCE = instance$remoteHistory;
            $jacocoInit()[4] = true;
        }

        /**
         * Returns whatever getServiceExecutionHistory returns, with no filtering or sorting here;
         * a null argument throws from the Kotlin null check.
         */
        public final List<ExecutionHistoryItem> extractHistory(ExecutionHistory it) {
            boolean[] $jacocoData = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(it, "it");
            $jacocoData[1] = true;
            List<ExecutionHistoryItem> serviceExecutionHistory = it.getServiceExecutionHistory();
            $jacocoData[2] = true;
            return serviceExecutionHistory;
        }

        ExecutionHistoryExtractor() {
            boolean[] $jacocoData = $jacocoInit();
            $jacocoData[3] = true;
        }

        @Override
        public Object apply(Object o) {
            boolean[] $jacocoData = $jacocoInit();
            List<ExecutionHistoryItem> extractHistory = extractHistory((ExecutionHistory) o);
            $jacocoData[0] = true;
            return extractHistory;
        }

        /**
         * Fetches the coverage probe array from the agent on first use and caches it in
         * executionFlags; later calls return the cached array.
         */
        private static boolean[] $jacocoInit() {
            boolean[] flags = executionFlags;
            if (flags != null) {
                return flags;
            }
            boolean[] probes = Offline.getProbes(-4625482858980633163L, "de/torvatec/connected/lib/remote_history/services/RemoteHistoryService$getRemoteHistoryForVin$1", 5);
            executionFlags = probes;
            return probes;
        }
    }
}
