/*
 * Fetches the remote software update status for a VIN through IRsuApi and sends the gateway API
 * key with every request. The Single from the API is turned into a Maybe, and every error is
 * logged. A 404 then ends the Maybe empty, and any other failure is passed on as an error. The
 * result comes back through applySchedulers, and the anonymous error handler reaches the private
 * logger through the static getLogger.
 */
package de.torvatec.connected.lib.remote_software_update.api;

import de.torvatec.connected.lib.apis.rsu.IRsuApi;
import de.torvatec.connected.lib.apis.rsu.models.RsuStatusResponse;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;

import io.reactivex.functions.Function;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.HttpException;

public final class RsuApiClient implements RsuStatusClient {
    private final IRsuApi rsuApi;
    private final String gatewayApiKey;
    private final Logger logger;

    public RsuApiClient(IRsuApi rsuApi, String gatewayApiKey) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(rsuApi, "rsuApi");
        Intrinsics.checkParameterIsNotNull(gatewayApiKey, "gatewayApiKey");
        probes[5] = true;
        this.rsuApi = rsuApi;
        this.gatewayApiKey = gatewayApiKey;
        probes[6] = true;
        // The logger is looked up by the shared name "app", not by class.
        this.logger = LoggerFactory.getLogger("app");
        probes[7] = true;
    }

    @Override
    public Maybe<RsuStatusResponse> getRsuStatus(String vin) {
        boolean[] probes = initProbes();
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        probes[0] = true;
        Single<RsuStatusResponse> rsuStatus = this.rsuApi.getRsuStatus(this.gatewayApiKey, vin);
        probes[1] = true;
        // Turning the Single into a Maybe lets the chain end without a value, which the 404 branch
        // needs.
        Maybe<RsuStatusResponse> convertedStatus = rsuStatus.toMaybe();
        probes[2] = true;
        // An unknown VIN (HTTP 404) is logged and handled apart from all other errors
        Maybe<RsuStatusResponse> mappedMaybe = convertedStatus.onErrorResumeNext(new Function() {
            @Override
            public Object apply(Object o) {
                return handleError((Throwable) o);
            }

            public final MaybeSource<? extends RsuStatusResponse> handleError(Throwable throwable) {
                Intrinsics.checkParameterIsNotNull(throwable, "throwable");
                // Only an HttpException with code 404 takes this branch. For example, a 500
                // response or an IOException is logged as "Could not GET RSU Status" and reaches
                // the subscriber as onError, while a 404 ends with onComplete and no value.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                    RsuApiClient.getLogger(RsuApiClient.this).error("Could not GET RSU Status - VIN not found", throwable);
                    // For 404 the throwable is not passed to Maybe.error, unlike every other error.
                    return (MaybeSource) Maybe.empty();
                }
                RsuApiClient.getLogger(RsuApiClient.this).error("Could not GET RSU Status", throwable);
                // Other errors are logged under a general message, and their throwable is passed
                // on to Maybe.error.
                return (MaybeSource) Maybe.error(throwable);
            }
        });
        // A Kotlin runtime check that the chain is not null; the label only appears in the
        // exception message.
        Intrinsics.checkExpressionValueIsNotNull(mappedMaybe, "rsuApi.getRsuStatus(gate\u2026          }\n            }");
        probes[3] = true;
        // The caller gets the Maybe returned by applySchedulers, not mappedMaybe itself.
        Maybe result = RxJavaExtensionsKt.applySchedulers(mappedMaybe);
        probes[4] = true;
        return result;
    }

    private static transient boolean[] probeData;

    private static boolean[] initProbes() {
        boolean[] probes = probeData;
        if (probes == null) {
            // 9 slots cover the flag indices 0 to 8 used in this class.
            probes = Offline.getProbes(1383658729092928565L, "de/torvatec/connected/lib/remote_software_update/api_client/RsuApiClient", 9);
            probeData = probes;
        }
        return probes;
    }

    /**
     * The error handler uses this to reach the logger; passing a null client throws a
     * NullPointerException.
     */
    public static final Logger getLogger(RsuApiClient client) {
        boolean[] probes = initProbes();
        Logger logger = client.logger;
        probes[8] = true;
        return logger;
    }

}
