/*
 * Periodically fetches traffic along the route from the vehicle's position to the trip's final
 * destination, and feeds the result to a traffic widget renderer whose rendered bitmaps are
 * exposed as an observable. startRendering stores the context data and starts a single-thread
 * scheduled executor. On each tick it drops the previous request, asks the gateway for traffic,
 * and passes either widget data or error data to the renderer. Response handling scales segment
 * positions to fractions of the trip, converts the total length into the chosen distance unit, and
 * tracks the first and latest trip lengths to compute progress and to detect a jump it treats as
 * rerouting. stopRendering shuts the executor down, drops subscriptions and resets those lengths,
 * which can also be read and restored as a pair.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.internal.car.Unit;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOTrafficCondition;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetUpdateFrequency;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficInfo;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.BCOTrafficWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficInfoFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficWidgetDataFactory;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.traffic.response.Segment;
import de.torvatec.connected.lib.apis.gateway.models.traffic.response.TrafficResponse;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.MathUtils;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.distance.DistanceConverter;
import de.torvatec.connected.lib.strings.StringTables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class BCOTrafficWidgetCoordinator extends CallStackMonitor implements IBCOTrafficWidgetCoordinator {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * Sentinel meaning no trip length has been recorded yet; both tracked lengths start and are
     * reset to it.
     */
    private static final int INVALID = -1;
    /**
     * Upper cap, in meters, on how much the trip may grow between two responses before it counts
     * as rerouting.
     */
    private static final int REROUTING_MAX_THRESHOLD_METERS = 5000;
    private static final float REROUTING_THRESHOLD_PERCENT = 0.05f;
    private static final int TIMEOUT_SECONDS = 5;
    /**
     * Period between traffic requests, taken from the FAST update frequency.
     */
    private static final int UPDATE_FREQUENCY = BCOWidgetUpdateFrequency.FAST.getFrequencySeconds();
    /**
     * Sent as the event line length of each request, and also the trip length at which progress is
     * no longer shown.
     */
    private static final int EVENT_LINE_MAX_LENGTH_METERS = 10000;

    /**
     * Length of the first OK response for the current trip; it is the baseline for progress
     * percent and segment offsets.
     */
    private int trafficInitialTripLength = INVALID;
    /**
     * Length from the previous OK response, compared with each new one to detect rerouting.
     */
    private int trafficLastStoredTripLength = INVALID;

    /**
     * Created lazily by getTrafficWidgetRenderer, so the factory is only asked once.
     */
    private IBCOTrafficWidgetRenderer trafficWidgetRenderer;
    private ScheduledExecutorService executor;

    /**
     * Set by startRendering and read on every tick, so requestTraffic needs startRendering to have
     * run first.
     */
    private BCOContextWidgetData data;

    /**
     * Cleared at the start of each tick, so at most the newest traffic request stays subscribed.
     */
    private CompositeSubscription disposeBag;
    private IBCOWidgetRendererFactory rendererFactory;
    private IBCOTrafficWidgetDataFactory trafficWidgetDataFactory;
    private ICdsMetaService cdsMetaService;
    private SchedulerSource schedulerProvider;
    private IMapGatewayApi gatewayApi;
    private DistanceConverter distanceConverter;
    private IBCOTrafficInfoFactory trafficInfoFactory;
    private LocationProvider userLocationProvider;
    private IBCOTrafficRequestFactory trafficRequestFactory;

    /**
     * Only stores the collaborators; no timer or request starts until startRendering.
     */
    public BCOTrafficWidgetCoordinator(CompositeSubscription disposeBag, IBCOWidgetRendererFactory rendererFactory,
                                       IBCOTrafficWidgetDataFactory trafficWidgetDataFactory, ICdsMetaService cdsMetaService,
                                       SchedulerSource schedulerProvider, IMapGatewayApi gatewayApi,
                                       DistanceConverter distanceConverter, IBCOTrafficInfoFactory trafficInfoFactory,
                                       LocationProvider userLocationProvider, IBCOTrafficRequestFactory trafficRequestFactory) {
        super();
        this.disposeBag = disposeBag;
        this.rendererFactory = rendererFactory;
        this.trafficWidgetDataFactory = trafficWidgetDataFactory;
        this.cdsMetaService = cdsMetaService;
        this.schedulerProvider = schedulerProvider;
        this.distanceConverter = distanceConverter;
        this.gatewayApi = gatewayApi;
        this.trafficInfoFactory = trafficInfoFactory;
        this.userLocationProvider = userLocationProvider;
        this.trafficRequestFactory = trafficRequestFactory;
    }

    /**
     * Calling this again replaces the data and restarts the schedule, because startTrafficUpdates
     * stops any running executor first; the tracked lengths are kept.
     */
    @Override
    public void startRendering(BCOContextWidgetData data) {
        LOGGER.debug("Traffic executor (re-)started at " + System.currentTimeMillis());
        this.data = data;
        startTrafficUpdates(UPDATE_FREQUENCY);
    }

    /**
     * The executor is stopped before the subscriptions are cleared, so no new tick begins a
     * request. Responses that arrive afterwards fail cleanUpCheck.
     */
    @Override
    public void stopRendering() {
        stopExecutor();
        disposeBag.clear();
        trafficInitialTripLength = INVALID;
        trafficLastStoredTripLength = INVALID;
    }

    /**
     * Each call notifies the inherited call stack monitor under this key, and each delivered
     * bitmap resets it. On error it resubscribes by calling itself again, until
     * isCallStackOverflowing reports true and the error is passed on.
     */
    @Override
    @NonNull
    public Observable<BCORendererResult> safeTrafficUpdateObservable() {
        notifyCallStackFor("safeTrafficUpdateObservable");
        // The renderer stream is converted to an RxJava 1 Observable that keeps only the latest
        // bitmap when the consumer lags.
        return RxJavaInterop.toV1Observable(getTrafficWidgetRenderer().trafficWidgetUpdate(), BackpressureStrategy.LATEST)
                .flatMap(new Func1<Bitmap, Observable<BCORendererResult>>() {

                    @Override
                    public Observable<BCORendererResult> call(Bitmap bitmap) {
                        resetCallStackFor("safeTrafficUpdateObservable");
                        return Observable.just(new BCORendererResult(bitmap, BCOWidgetType.TRAFFIC));
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Throwable throwable) {
                        if (isCallStackOverflowing("safeTrafficUpdateObservable")) {
                            return Observable.error(
                                    new RuntimeException("Traffic widget - Possible infinite loop detected." +
                                            " Abandoning subscription for runtime safety reasons."));
                        } else {
                            LOGGER.warn("WARNING! Traffic widget - Will resubscribe.", throwable);
                            return safeTrafficUpdateObservable();
                        }
                    }
                });
    }

    /**
     * First is the initial trip length, second the last stored one; either may be INVALID.
     */
    @NonNull
    @Override
    public Pair<Integer, Integer> getCurrentState() {
        return new Pair<Integer, Integer>(trafficInitialTripLength, trafficLastStoredTripLength);
    }

    /**
     * stopRendering resets both values to INVALID, so a restored state must be set after any
     * stopRendering call.
     */
    @Override
    public void setCurrentState(@NonNull Pair<Integer, Integer> state) {
        this.trafficInitialTripLength = state.getFirst();
        this.trafficLastStoredTripLength = state.getSecond();
    }

    /**
     * Each run unsubscribes the previous request before making a new one. Success and error both
     * end in a renderer update, so a failed request shows error data.
     */
    @NonNull
    private Runnable trafficUpdateRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    disposeBag.clear();
                    disposeBag.add(requestTraffic().subscribe(new Action1<BCOTrafficWidgetData>() {
                        @Override
                        public void call(BCOTrafficWidgetData widgetData) {
                            LOGGER.debug("Updating traffic widget widgetData");
                            getTrafficWidgetRenderer().update(widgetData);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LOGGER.warn("Unable to update traffic widget", throwable);
                            getTrafficWidgetRenderer().update(trafficWidgetDataFactory.makeError(throwable.getMessage()));
                        }
                    }));
                } catch (Throwable throwable) {
                    // Catching here keeps the fixed-rate schedule alive, since an exception
                    // escaping run would stop all later runs.
                    LOGGER.warn("Scheduler has failed internally", throwable);
                }
            }
        };
    }

    @NonNull
    private Observable<BCOTrafficWidgetData> requestTraffic() {

        // Coordinates from the widget data take priority; the location provider's last fix is only
        // a fallback.
        LatLng myLocation = data.getCurrentCoordinates() == null? userLocationProvider.getLastLatLng() :
                data.getCurrentCoordinates();

        if(myLocation == null) {
            return Observable.just(trafficWidgetDataFactory.makeError("Vehicle location or destination location is null"));
        }

        // A destination is needed for the request, so without a trip the result is error data and
        // no network call is made.
        if (data.getTrip() != null) {
            // The request runs on the io scheduler and fails after TIMEOUT_SECONDS. That error
            // reaches the runnable's error handler.
            return gatewayApi
                    .getTraffic(trafficRequestFactory.build(
                            EVENT_LINE_MAX_LENGTH_METERS, myLocation.latitude,
                            myLocation.longitude, data.getTrip().getFinalDestination().getLatitude(),
                            data.getTrip().getFinalDestination().getLongitude()))
                    .subscribeOn(schedulerProvider.io()).timeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .flatMap(new Func1<TrafficResponse, Observable<BCOTrafficWidgetData>>() {
                        @Override
                        public Observable<BCOTrafficWidgetData> call(TrafficResponse trafficResponse) {
                            // Throws if the executor was stopped while the request was in flight;
                            // the throw inside flatMap becomes an error for the subscriber.
                            cleanUpCheck();
                            // Any status other than "OK" becomes an IllegalStateException, which
                            // the runnable turns into error widget data.
                            if ("OK".equals(trafficResponse.getStatus())) {

                                // Both strings are looked up in the vehicle's last reported
                                // language on every response.
                                String errorActiveGuidance = StringTables.getString(265,
                                        LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage()));

                                String errorNoTraffic = StringTables.getString(264,
                                        LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage()));


                                // Plain text of both coordinate pairs, handed to the widget data
                                // factory.
                                String vehicleDestinationCoordinates = "Vehicle: "
                                        + myLocation.latitude + "/"
                                        + myLocation.longitude
                                        + " Destination: "
                                        + data.getTrip().getFinalDestination().getLatitude() + "/"
                                        + data.getTrip().getFinalDestination().getLongitude();

                                // A trip object is always present here; isTrip only chooses
                                // whether progress and rerouting are tracked.
                                if (data.isTrip()) {

                                    int tripLength = trafficResponse.getTripLength();

                                    //Check for rerouting only when trip is to be visualized
                                    if (trafficInitialTripLength == INVALID) {
                                        trafficInitialTripLength = tripLength;
                                    }
                                    if (trafficLastStoredTripLength == INVALID) {
                                        trafficLastStoredTripLength = tripLength;
                                    } else {
                                        // The tolerance is 5 percent of the new length, capped at
                                        // 5000 m. At 20000 m it is 1000, so growth from 18000 to
                                        // 20000 counts as rerouting. At 200000 m the cap gives
                                        // 5000.
                                        int maxThresholdMeters = Math.min((int) (tripLength * REROUTING_THRESHOLD_PERCENT), REROUTING_MAX_THRESHOLD_METERS);
                                        if (tripLength > trafficLastStoredTripLength + maxThresholdMeters) {
                                            trafficInitialTripLength = INVALID;
                                            trafficLastStoredTripLength = INVALID;
                                            // Both lengths are reset, so the next OK response
                                            // starts a new baseline.
                                            return Observable.just(trafficWidgetDataFactory.makeError(errorActiveGuidance));
                                        }
                                        trafficLastStoredTripLength = tripLength;
                                    }

                                    // From EVENT_LINE_MAX_LENGTH_METERS upward no progress is
                                    // computed. Percent is 0 and segments are not offset.
                                    if (tripLength >= EVENT_LINE_MAX_LENGTH_METERS) {
                                        int distance = convertToHmiDistance(data.getDistanceUnit(), tripLength);

                                        // Here the min always yields EVENT_LINE_MAX_LENGTH_METERS,
                                        // so segments are scaled against the event line's length
                                        // rather than the trip's.
                                        final List<BCOTrafficInfo> tripProgressList =
                                                convertToPssTrafficInfo(trafficResponse.getEventLine().getSegments(),
                                                        Math.min(tripLength, EVENT_LINE_MAX_LENGTH_METERS), 0);
                                        // Compared with the short-trip branch, only the second
                                        // flag differs (false here, true there). The non-trip
                                        // branch passes false for both.
                                        return Observable.just(trafficWidgetDataFactory.make(errorNoTraffic, 0.0d, tripProgressList, distance,
                                                data.getDistanceUnit(), true, false, vehicleDestinationCoordinates));
                                    } else {
                                        // Fraction of the trip already driven. With an initial
                                        // 8000 and a current 6000, percent is 0.25 and offset is
                                        // 8000 * 0.25 = 2000. If the trip grew within the
                                        // tolerance, percent goes negative (8200 gives -0.025).
                                        // Only the offset is clamped to 0 below.
                                        double percent = 1.0d - (double) tripLength / (double) trafficInitialTripLength;
                                        // Scales the driven fraction back to meters, so segments
                                        // received relative to the vehicle can be placed on the
                                        // initial trip's scale.
                                        int offset = (int) ((double) trafficInitialTripLength * percent);
                                        offset = offset >= 0 ? offset : 0;
                                        // The displayed distance is the remaining trip length,
                                        // while segments use the initial length as scale.
                                        int distance = convertToHmiDistance(data.getDistanceUnit(), tripLength);

                                        final List<BCOTrafficInfo> tripProgressList =
                                                convertToPssTrafficInfo(trafficResponse.getEventLine().getSegments(), trafficInitialTripLength, offset);
                                        return Observable.just(trafficWidgetDataFactory.make(errorNoTraffic, percent, tripProgressList, distance,
                                                data.getDistanceUnit(), true, true, vehicleDestinationCoordinates));
                                    }
                                } else {
                                    // Without trip visualization, neither tracked length is read
                                    // or changed.
                                    int distance = convertToHmiDistance(data.getDistanceUnit(), trafficResponse.getTripLength());

                                    // A trip length of 0 is replaced by 1, so the segment
                                    // fractions never divide by zero.
                                    final List<BCOTrafficInfo> tripProgressList =
                                            convertToPssTrafficInfo(trafficResponse.getEventLine().getSegments(),
                                                    (trafficResponse.getTripLength() == 0) ? 1 : trafficResponse.getTripLength(), 0);
                                    return Observable.just(trafficWidgetDataFactory.make(errorNoTraffic, 0.0d, tripProgressList, distance,
                                            data.getDistanceUnit(), false, false, vehicleDestinationCoordinates));
                                }
                            } else {
                                return Observable.error(new IllegalStateException("Something went wrong with the " +
                                        "widgetData gathering of the event line widget"));
                            }
                        }
                    });
        } else {
            return Observable.just(trafficWidgetDataFactory.makeError("Vehicle location or destination location is null"));
        }
    }

    /**
     * Divides meters by 1000 to get kilometers, converts to miles through distanceConverter for
     * any unit but KILOMETERS, and casts the rounded result to int.
     */
    private int convertToHmiDistance(@NonNull Unit.Distance unit, int distanceMeters) {
        double miliToKM = (double) distanceMeters / 1000;
        return (int) (Unit.Distance.KILOMETERS == unit ? MathUtils.roundHalfUp(miliToKM, 1) :
                MathUtils.roundHalfUp(distanceConverter.toMiles(miliToKM), 1));
    }

    /**
     * Maps gateway segments to traffic infos whose start and end are fractions of tripLength. A
     * null or empty list yields a new empty list.
     */
    @NonNull
    private List<BCOTrafficInfo> convertToPssTrafficInfo(@Nullable List<Segment> segments, final int tripLength, final int offset) {
        if (segments == null || segments.size() == 0) {
            return new ArrayList<>();
        }

        final List<BCOTrafficInfo> infoList = new ArrayList<>();
        for (Segment segment : segments) {
            BCOTrafficCondition condition = null;
            // Segments missing a condition, start or end are skipped, not reported as errors.
            if (segment.getCondition() == null) {
                continue;
            }
            if (segment.getStart() == null) {
                continue;
            }
            if (segment.getEnd() == null) {
                continue;
            }
            // Only the exact strings LOW, MEDIUM and HEAVY are kept; any other condition is
            // skipped, so the output can be shorter than the input.
            if ("LOW".equals(segment.getCondition())) {
                condition = BCOTrafficCondition.LOW;
            } else if ("MEDIUM".equals(segment.getCondition())) {
                condition = BCOTrafficCondition.MEDIUM;
            } else if ("HEAVY".equals(segment.getCondition())) {
                condition = BCOTrafficCondition.HEAVY;
            } else {
                continue;
            }
            // Start and end are shifted by offset and divided by tripLength, giving a fraction
            // capped at 1.0 with no lower bound. With offset 2000 and tripLength 8000, a start of
            // 3000 becomes 0.625.
            double segmentStart = Math.min(1.0d, (double) (segment.getStart() + offset) / tripLength);
            double segmentEnd = Math.min(1.0d, (double) (segment.getEnd() + offset) / tripLength);
            infoList.add(trafficInfoFactory.make(condition, segmentStart, segmentEnd));
        }
        return infoList;
    }

    /**
     * Stopping first ensures only one executor, and so one schedule, is live at a time.
     */
    private void startTrafficUpdates(int updateFrequencySec) {
        stopExecutor();
        startExecutor();
        // An initial delay of 0 sends the first request at once. On a single-thread executor runs
        // never overlap, so a slow run delays the next.
        executor.scheduleAtFixedRate(trafficUpdateRunnable(), 0, updateFrequencySec, TimeUnit.SECONDS);
    }

    /**
     * Throws, rather than returns, so the response chain ends in its error path instead of
     * updating the renderer.
     */
    private void cleanUpCheck() {
        if (executor == null || executor.isShutdown()) {
            throw new IllegalThreadStateException("Manager has been cleaned up before the process could execute." +
                    " This will be caught.");
        }
    }

    /**
     * Not synchronized, but both the executor thread and observable subscribers may call it.
     */
    private IBCOTrafficWidgetRenderer getTrafficWidgetRenderer() {
        if (trafficWidgetRenderer == null) {
            trafficWidgetRenderer = rendererFactory.getTrafficWidgetRenderer();
        }
        return trafficWidgetRenderer;
    }

    /**
     * Creates a fresh executor each time, because a shut down executor cannot be restarted.
     */
    private void startExecutor() {
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * The reference is kept after shutdown, so cleanUpCheck and later calls here see isShutdown as
     * true.
     */
    private void stopExecutor() {
        if(executor == null || executor.isShutdown()) {
            return;
        }
        // shutdownNow also interrupts a run in progress and discards any pending runs.
        executor.shutdownNow();
    }
}
