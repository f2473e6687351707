/*
 * Wraps the follow-me HTTP API so that each of its three calls (start link, stop, fetch state)
 * sends a bearer header built from the caller's access token and turns HTTP failures into library
 * exceptions. Each call attaches an anonymous Function through onErrorResumeNext. That handler
 * maps 400 and 404 to exceptions specific to the call, hands 401, 403 and 500 to mapHttpError for
 * the shared ones, and logs any other error before re-emitting it unchanged. Coverage probes are
 * recorded in static arrays, one per class, that jacoco() helpers load on first use.
 */
package de.torvatec.connected.lib.share_live_trip.services;

import android.support.annotation.NonNull;

import de.torvatec.connected.lib.apis.follow_me.IFollowMeApi;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeRequest;
import de.torvatec.connected.lib.apis.follow_me.models.CarCloudFollowMeResult;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import de.torvatec.connected.lib.exceptions.follow_me.request_link_exceptions.InvalidRequestFollowMeLinkException;
import de.torvatec.connected.lib.exceptions.follow_me.request_link_exceptions.UnknownInformationException;
import de.torvatec.connected.lib.exceptions.follow_me.request_state_exceptions.InvalidRequestFollowMeStateException;
import de.torvatec.connected.lib.exceptions.follow_me.request_state_exceptions.NoSharedTripFoundFollowMeStateException;
import de.torvatec.connected.lib.exceptions.follow_me.request_stop_exceptions.InvalidRequestFollowMeStopException;
import de.torvatec.connected.lib.exceptions.follow_me.request_stop_exceptions.NoSharedTripFoundFollowMeStopException;
import de.torvatec.connected.lib.exceptions.http_exceptions.ForbiddenException;
import de.torvatec.connected.lib.exceptions.http_exceptions.InternalServerErrorException;
import de.torvatec.connected.lib.exceptions.http_exceptions.UnauthorizedException;

import io.reactivex.SingleSource;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.HttpException;

/**
 * Implementation of {@link FollowMeApi}.
 */
public class FollowMeNetworkService implements FollowMeApi {

    private static final Logger LOGGER;

    static {
        boolean[] $jacocoData = jacoco();
        // One static logger named "app" is shared by the service and by its anonymous handlers,
        // which reach it as a field of the enclosing class.
        LOGGER = LoggerFactory.getLogger("app");
        $jacocoData[14] = true;
    }

    private final IFollowMeApi api;
    /**
     * Turns the raw access token into the header value that each API call sends; unlike api it is
     * not final, but nothing shown here reassigns it.
     */
    private HttpHeaderProvider tokenProvider;

    /**
     * @param api           {@link IFollowMeApi}
     * @param tokenProvider {@link HttpHeaderProvider}
     */
    public FollowMeNetworkService(IFollowMeApi api, HttpHeaderProvider tokenProvider) {
        boolean[] $jacocoData = jacoco();
        // Neither argument is checked for null, so a null api or provider only shows up as a
        // NullPointerException when a sharing method runs.
        this.api = api;
        this.tokenProvider = tokenProvider;
        $jacocoData[0] = true;
    }

    @NonNull
    @Override
    public Single<CarCloudFollowMeResult> startSharing(@NonNull String userId, @NonNull String userGivenName,
                                                  @NonNull String tripId, @NonNull String accessToken) {
        boolean[] $jacocoData = jacoco();
        // The request takes trip id, given name and then user id, which is not this method's
        // parameter order; keep the arguments matched to the CarCloudFollowMeRequest constructor
        // when changing either.
        CarCloudFollowMeRequest request = new CarCloudFollowMeRequest(tripId, userGivenName, userId);
        $jacocoData[1] = true;
        // The bearer header is built once, when startSharing is called, rather than again for each
        // subscription to the returned Single.
        Single<CarCloudFollowMeResult> linkSingle = api.requestFollowMeLink(request,
                tokenProvider.getBearerHeader(accessToken));
        // A raw Function serves as the error mapper: apply casts the incoming object to Throwable
        // and returns a replacement SingleSource, and every branch of that source fails, only with
        // a more specific error where the status code allows.
        Function handler = new Function() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoData = jacoco();
                $jacocoData[0] = true;
            }

            public SingleSource<? extends CarCloudFollowMeResult> handleLinkError(@NonNull Throwable e) throws Exception {
                boolean[] $jacocoData = jacoco();
                // Only an HttpException carries a status code; any other throwable skips the
                // switch and is logged and re-emitted as it is.
                if (e instanceof HttpException) {
                    $jacocoData[2] = true;
                    int code = ((HttpException) e).code();
                    $jacocoData[3] = true;
                    LOGGER.debug("CarCloud FollowMe Link requested, but threw an HTTP error:" + code);
                    // For example, a 404 response becomes UnknownInformationException, a 403
                    // becomes ForbiddenException through mapHttpError, and a 502 hits default,
                    // breaks out and is re-emitted as the original HttpException after an error
                    // log.
                    switch (code) {
                        case 400:
                            $jacocoData[6] = true;
                            return Single.error(new InvalidRequestFollowMeLinkException("Could not request FollowMe Link"));
                        case 404:
                            $jacocoData[7] = true;
                            return Single.error(new UnknownInformationException("Could not request FollowMe Link"));
                        case 401:
                        case 403:
                        case 500:
                            $jacocoData[5] = true;
                            // mapHttpError returns a raw Single, which is accepted as this
                            // wildcard SingleSource only through an unchecked conversion.
                            return mapHttpError(code, e);
                        default:
                            $jacocoData[4] = true;
                            break;
                    }
                } else {
                    $jacocoData[1] = true;
                }
                // Reached by every error not returned above: non-HTTP throwables and HTTP codes
                // other than 400, 401, 403, 404 and 500.
                LOGGER.error("CarCloud FollowMe Link requested, but threw an error", e);
                $jacocoData[8] = true;
                Single<CarCloudFollowMeResult> single = Single.error(e);
                $jacocoData[9] = true;
                return single;
            }

            private static boolean[] jacoco() {
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                // Each anonymous handler keeps its own probe array of 11 slots, indices 0 to 10,
                // under its own class name, separate from the outer class's array.
                $jacocoData = Offline.getProbes(-8102225317515876099L, "de/torvatec/connected/lib/share_live_trip/services/FollowMeNetworkService$1", 11);
                return $jacocoData;
            }

            @Override
            public Object apply(@NonNull Object throwable) throws Exception {
                boolean[] $jacocoData = jacoco();
                SingleSource<? extends CarCloudFollowMeResult> singleSource = handleLinkError((Throwable) throwable);
                $jacocoData[10] = true;
                return singleSource;
            }
        };
        $jacocoData[2] = true;
        // onErrorResumeNext swaps an upstream error for the source the handler returns, while a
        // successful result passes through untouched.
        Single<CarCloudFollowMeResult> handled = linkSingle.onErrorResumeNext(handler);
        $jacocoData[3] = true;
        return handled;
    }

    @NonNull
    @Override
    public Completable stopSharing(@NonNull String tripId, @NonNull String accessToken) {
        boolean[] $jacocoData = jacoco();
        // Unlike startSharing, no request body is built: the trip id and header go straight to the
        // API.
        Completable stopCompletable = api.requestFollowMeStop(tripId, tokenProvider.getBearerHeader(accessToken));
        Function handler = new Function() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoData = jacoco();
                $jacocoData[0] = true;
            }

            public CompletableSource handleStopError(@NonNull Throwable e) throws Exception {
                boolean[] $jacocoData = jacoco();
                if (e instanceof HttpException) {
                    $jacocoData[2] = true;
                    int code = ((HttpException) e).code();
                    $jacocoData[3] = true;
                    LOGGER.debug("CarCloud FollowMe Stop requested, but threw an HTTP Error:" + code);
                    // The status codes are split as in the link handler, but 400 and 404 become
                    // the stop-specific exceptions so callers can tell a rejected request from a
                    // trip that is not shared.
                    switch (code) {
                        case 400:
                            $jacocoData[6] = true;
                            return Completable.error(new InvalidRequestFollowMeStopException("Was not able to stop " +
                                    "FollowMe Trip"));
                        case 404:
                            $jacocoData[7] = true;
                            return Completable.error(new NoSharedTripFoundFollowMeStopException("Was not able to stop " +
                                    "FollowMe Trip"));
                        case 401:
                        case 403:
                        case 500:
                            $jacocoData[5] = true;
                            // mapHttpError yields a Single, so toCompletable() is applied to get the CompletableSource that this
                            // handler must return.
                            return mapHttpError(code, e).toCompletable();
                        default:
                            $jacocoData[4] = true;
                            break;
                    }
                } else {
                    $jacocoData[1] = true;
                }
                // Unmatched errors are logged at error level and re-emitted unchanged as a failed
                // Completable.
                LOGGER.error("CarCloud FollowMe Stop request but threw an error", e);
                $jacocoData[8] = true;
                Completable completable = Completable.error(e);
                $jacocoData[9] = true;
                return completable;
            }

            private static boolean[] jacoco() {
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                $jacocoData = Offline.getProbes(-388017554222644807L, "de/torvatec/connected/lib/share_live_trip/services/FollowMeNetworkService$2", 11);
                return $jacocoData;
            }

            @Override
            public Object apply(@NonNull Object throwable) throws Exception {
                boolean[] $jacocoData = jacoco();
                CompletableSource completableSource = handleStopError((Throwable) throwable);
                $jacocoData[10] = true;
                return completableSource;
            }
        };
        $jacocoData[4] = true;
        // Completable.onErrorResumeNext needs a CompletableSource from the handler, which is why
        // every branch of handleStopError returns one.
        Completable handled = stopCompletable.onErrorResumeNext(handler);
        $jacocoData[5] = true;
        return handled;
    }

    @NonNull
    @Override
    public Single<CarCloudFollowMeResult> fetchStatus(@NonNull String tripId, @NonNull String accessToken) {
        boolean[] $jacocoData = jacoco();
        // The second argument is null on every status request made from here.
        Single<CarCloudFollowMeResult> stateSingle = api.requestFollowMeState(tripId, null,
                tokenProvider.getBearerHeader(accessToken));
        Function handler = new Function() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoData = jacoco();
                $jacocoData[0] = true;
            }

            public SingleSource<? extends CarCloudFollowMeResult> handleStateError(@NonNull Throwable e) throws
                    Exception {
                boolean[] $jacocoData = jacoco();
                if (e instanceof HttpException) {
                    $jacocoData[2] = true;
                    int code = ((HttpException) e).code();
                    $jacocoData[3] = true;
                    LOGGER.debug("CarCloud FollowMe State requested, but thrown HTTP Error:" + code);
                    // 400 and 404 map to the state-specific exceptions, so a caller can tell an
                    // unknown shared trip apart from the authorization and server failures that go
                    // through mapHttpError.
                    switch (code) {
                        case 400:
                            $jacocoData[6] = true;
                            return Single.error(new InvalidRequestFollowMeStateException(""));
                        case 404:
                            $jacocoData[7] = true;
                            return Single.error(new NoSharedTripFoundFollowMeStateException(""));
                        case 401:
                        case 403:
                        case 500:
                            $jacocoData[5] = true;
                            return mapHttpError(code, e);
                        default:
                            $jacocoData[4] = true;
                            break;
                    }
                } else {
                    $jacocoData[1] = true;
                }
                LOGGER.error("CarCloud FollowMe State requested, but threw an error", e);
                $jacocoData[8] = true;
                Single<CarCloudFollowMeResult> single = Single.error(e);
                $jacocoData[9] = true;
                return single;
            }

            private static boolean[] jacoco() {
                if ($jacocoData != null) {
                    return $jacocoData;
                }
                $jacocoData = Offline.getProbes(-4193841819924110718L, "de/torvatec/connected/lib/share_live_trip/services/FollowMeNetworkService$3", 11);
                return $jacocoData;
            }

            @Override
            public Object apply(@NonNull Object throwable) throws Exception {
                boolean[] $jacocoData = jacoco();
                SingleSource<? extends CarCloudFollowMeResult> singleSource = handleStateError((Throwable) throwable);
                $jacocoData[10] = true;
                return singleSource;
            }
        };
        $jacocoData[6] = true;
        // As in startSharing, only a failed emission reaches the handler; a fetched result is
        // returned unchanged.
        Single<CarCloudFollowMeResult> handled = stateSingle.onErrorResumeNext(handler);
        $jacocoData[7] = true;
        return handled;
    }

    /**
     * Shared mapping for authorization and server errors: 500, 403 and 401 each yield a failed
     * Single that wraps the HttpException message in the matching library exception. The Single is
     * raw so the link and state handlers can return it directly and the stop handler can convert
     * it with toCompletable.
     */
    private Single mapHttpError(int code, Throwable e) {
        boolean[] $jacocoData = jacoco();
        switch (code) {
            case 500:
                $jacocoData[10] = true;
                return Single.error(new InternalServerErrorException(e.getMessage()));
            case 403:
                $jacocoData[9] = true;
                return Single.error(new ForbiddenException(e.getMessage()));
            case 401:
                $jacocoData[8] = true;
                return Single.error(new UnauthorizedException(e.getMessage()));
            default:
                $jacocoData[11] = true;
                return Single.error(new Throwable("Unknown HTTP Status Code in the FollowMe Service"));
        }
    }

    /**
     * Returns the coverage probe array of this class, loading it on first use.
     */
    private static boolean[] jacoco() {
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // The probe count 15 covers indices 0 to 14, including index 14, which the static
        // initializer sets before any instance exists.
        $jacocoData = Offline.getProbes(3145027887277593780L, "de/torvatec/connected/lib/share_live_trip/services/FollowMeNetworkService", 15);
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
}
