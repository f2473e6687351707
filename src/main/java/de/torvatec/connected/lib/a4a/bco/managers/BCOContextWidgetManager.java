/*
 * Builds one context-widget image for the car display from bitmaps made by six widget
 * coordinators: traffic, weather, participants, insufficient fuel, walking hint and trip
 * statistics. start puts the trip into the shared BCOContextWidgetData. It subscribes to each
 * coordinator's render results and to vehicle-unit and location streams, then tells the
 * coordinators to render. Each result is stored per type in widgetMap; at most every 20 seconds, a
 * top and a bottom bitmap are chosen by priority, drawn onto one bitmap and pushed to a relay.
 * stop undoes this and can keep state for a later start with the same trip.
 */
package de.torvatec.connected.lib.a4a.bco.managers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sysalio.connected.CarContext;
import com.sysalio.connected.car.data.VehicleUnits;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.managers.models.BCOContextWidgetManagerState;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IWidgetManagerCollection;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning.IBCOInsufficientFuelWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_participants.IBCOParticipantsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_traffic.IBCOTrafficWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_trip_statistics.IBCOTripStatisticsWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_walking_hint.IBCOWalkingHintWidgetCoordinator;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_weather.IBCOWeatherWidgetCoordinator;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Trip;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import kotlin.Pair;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.jakewharton.rxrelay.BehaviorRelay;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.subscriptions.CompositeSubscription;

public class BCOContextWidgetManager extends CallStackMonitor implements IBCOContextWidgetManager {

    /**
     * Logs go to the logger named "console" rather than to one named after the class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("console");
    /**
     * The throttle window for delivering composed widgets: 20 seconds, which is 20000 ms.
     */
    private static final long WIDGET_UPDATE_MIN_INTERVAL_MS = TimeUnit.SECONDS.toMillis(20);

    /**
     * Set by stop(true) and used once by the next start, which either applies it or drops it; null
     * means there is nothing to restore.
     */
    private BCOContextWidgetManagerState lastState;
    private CarContext carContext;
    private CompositeSubscription compositeSubscription;
    /**
     * Holds the latest bitmap per widget type, and a value may be null. It is written from render
     * callbacks and read while composing, hence the synchronized wrapper.
     */
    private Map<BCOWidgetType, Bitmap> widgetMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Keeps the last delivered composite, so each new subscriber of contextWidget() gets it at
     * once.
     */
    private BehaviorRelay<Bitmap> contextWidget = BehaviorRelay.create();
    private boolean isStarted;
    private boolean isHomeState;
    private BCOContextWidgetData widgetData = null;
    /**
     * The time of the last delivery in epoch ms. 0 means the next composite is never throttled.
     */
    private long lastWidgetUpdate = 0L;

    @Inject
    CarCloudHelper carCloudHelper;
    @Inject
    ICdsMetaService cdsMetaService;
    @Inject
    IBCOBitmapHelper bitmapHelper;
    @Inject
    IWidgetManagerCollection managerCollection;
    @Inject
    IVehicleUserLocationProvider vehicleUserLocationProvider;

    @Inject
    IBCOTrafficWidgetCoordinator trafficWidgetCoordinator;
    @Inject
    IBCOInsufficientFuelWidgetCoordinator insufficientFuelWidgetCoordinator;
    @Inject
    IBCOParticipantsWidgetCoordinator participantsWidgetCoordinator;
    @Inject
    IBCOWalkingHintWidgetCoordinator walkingHintWidgetCoordinator;
    @Inject
    IBCOWeatherWidgetCoordinator weatherWidgetCoordinator;
    @Inject
    IBCOTripStatisticsWidgetCoordinator tripStatisticsWidgetCoordinator;

    /**
     * Injection runs first because start and stop use the injected helpers and coordinators.
     */
    public BCOContextWidgetManager(CarContext carContext) {
        AppInjector.get().getAppComponent().inject(this);
        this.carContext = carContext;
    }

    /**
     * Public entry point: a second call while started is ignored, so isHomeState can only change
     * across a stop/start pair.
     */
    @Override
    public void start(@NonNull Trip trip, boolean isHomeState) {

        if (isStarted) {
            LOGGER.trace("Manager is already started. No need to restart.");
            return;
        }

        managerCollection.add(this);
        // A new CompositeSubscription is made on every start because stop unsubscribes the old
        // one, and in RxJava 1 an unsubscribed composite drops anything added later.
        compositeSubscription = new CompositeSubscription();
        this.isHomeState = isHomeState;

        start(trip);
    }

    /**
     * The order matters. widgetData must exist and hold the trip before restoreLastState compares
     * trip ids. Units are written after the restore, so they land on the data actually used. The
     * renderers start last, with the final data.
     */
    private void start(@NonNull Trip trip) {

        initInstanceWidgetDataIfNeeded();
        widgetData.setTrip(trip);

        initVehicleUserLocationProvider();
        subscribeToCdsData();
        // This may swap widgetData and widgetMap for the saved ones. The CDS handlers subscribed
        // just before read the widgetData field at call time, so they see the swap.
        restoreLastState();

        // This fills in the last known units and language at once, before the unit stream emits
        // anything.
        updateVehicleUnits();

        startAllRenderer();
        isStarted = true;

        LOGGER.debug("Context widget manager: " + this.hashCode() + " re-started.");
    }

    /**
     * Stopping is idempotent: the guard makes a second stop a no-op, as in start.
     */
    @Override
    public void stop(boolean retainState) {
        if (!isStarted) {
            LOGGER.trace("Already stopped.");
            return;
        }

        LOGGER.trace("Stopping");

        // Unsubscribing first stops late render results from writing into widgetMap or composing a
        // widget during teardown.
        compositeSubscription.unsubscribe();
        // This runs while widgetData is still set, since it is nulled further down, so the saved
        // state refers to the current trip data.
        retainState(retainState);
        // Bitmaps are passed to bitmapHelper.cleanUpBitmap only when state is not kept. With
        // retainState true, they stay untouched for a possible restore.
        stopRendering(!retainState);

        managerCollection.remove(this);

        // With widgetData null, the next start builds a fresh BCOContextWidgetData unless
        // restoreLastState brings back the saved one.
        widgetData = null;

        isStarted = false;
        // Resetting the timer means the first composite after a restart is delivered at once.
        resetLastWidgetUpdateTime();

        LOGGER.debug("Context widget manager: " + this.hashCode() + " stopped. Retaining state: " + retainState);
    }

    /**
     * true saves the current data, the traffic state and widgetMap. false drops any earlier saved
     * state, so a later start begins fresh.
     */
    private void retainState(boolean retainState) {
        if (retainState) {
            storeLastState();
        } else {
            lastState = null;
        }
    }

    /**
     * The traffic coordinator's state is a pair of ints, kept as its initial and last stored trip
     * length according to the state model's getters.
     */
    private void storeLastState() {
        Pair<Integer, Integer> currentState = trafficWidgetCoordinator.getCurrentState();

        lastState = new BCOContextWidgetManagerState(
                widgetData,
                currentState.getFirst(),
                currentState.getSecond(),
                widgetMap
        );
    }

    /**
     * The saved state is applied only if the current data and the saved data are both trips with
     * equal ids. In every case lastState ends as null, so one saved state is used at most once.
     */
    private void restoreLastState() {
        if (lastState == null) {
            lastState = null;
            return;
        }

        // For example, a saved trip with id A and a new start with trip B fails the id check, so
        // the saved bitmaps and traffic lengths are thrown away.
        if (!widgetData.isTrip() || !lastState.getWidgetData().isTrip() ||
                !widgetData.getTrip().getId().equals(lastState.getWidgetData().getTrip().getId())) {

            lastState = null;
            return;
        }

        trafficWidgetCoordinator.setCurrentState(
                new Pair<>(
                        lastState.getTrafficInitialTripLength(),
                        lastState.getTrafficLastStoredTripLength()
                )
        );
        // The saved data replaces the one built in start. The trip set there has the same id, as
        // checked above.
        this.widgetData = lastState.getWidgetData();
        this.widgetMap = lastState.getWidgetMap();
        lastState = null;
    }

    /**
     * A shared callback for all six coordinator streams. It stores the bitmap and tries to
     * compose.
     */
    private Action1<BCORendererResult> renderResultNext = new Action1<BCORendererResult>() {
        @Override
        public void call(BCORendererResult bcoRendererResult) {
            // These three types clear the throttle timer, so their results are composed and
            // delivered at once, even within 20 seconds of the last delivery.
            if (bcoRendererResult.getType() == BCOWidgetType.INSUFFICIENT_FUEL) {
                resetLastWidgetUpdateTime();
            } else if (bcoRendererResult.getType() == BCOWidgetType.TRIP_STATISTICS) {
                resetLastWidgetUpdateTime();
            } else if (bcoRendererResult.getType() == BCOWidgetType.WALKING_HINT) {
                resetLastWidgetUpdateTime();
            }
            // The bitmap is stored before the throttle check inside, so a throttled result is
            // still used by the next composite that is allowed.
            updateContextWidget(bcoRendererResult.getBitmap(), bcoRendererResult.getType());
            LOGGER.trace("OK! " + bcoRendererResult.getType() + " widget - rendering complete");
        }
    };

    /**
     * The error only ends that one coordinator subscription; the other streams keep running.
     */
    private Action1<Throwable> renderResultError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            LOGGER.error("ERROR! Widget - Subscription is rendered useless. (not good...)", throwable);
        }
    };

    private void subscribeToParticipantsUpdates() {
        compositeSubscription.add(participantsWidgetCoordinator.safeParticipantsUpdateObservable().subscribe(renderResultNext, renderResultError));
    }

    private void subscribeToWeatherUpdates() {
        compositeSubscription.add(weatherWidgetCoordinator.safeWeatherUpdateObservable().subscribe(renderResultNext, renderResultError));
    }

    private void subscribeToTrafficUpdates() {
        compositeSubscription.add(trafficWidgetCoordinator.safeTrafficUpdateObservable().subscribe(renderResultNext, renderResultError));
    }

    /**
     * This coordinator returns an RxJava 2 source. It is turned into a v1 Observable, keeping only
     * the latest item if the subscriber falls behind, so it can join the v1 CompositeSubscription.
     */
    private void subscribeToWalkingHintUpdates() {
        compositeSubscription.add(
                RxJavaInterop.toV1Observable(walkingHintWidgetCoordinator.safeWalkingHintUpdateObservable(), BackpressureStrategy.LATEST).subscribe(renderResultNext, renderResultError));
    }

    private void subscribeToInsufficientFuelUpdates() {
        compositeSubscription.add(insufficientFuelWidgetCoordinator.safeInsufficientFuelUpdateObservable().subscribe(renderResultNext, renderResultError));
    }

    private void subscribeToTripStatisticsUpdates() {
        compositeSubscription.add(
                RxJavaInterop.toV1Observable(tripStatisticsWidgetCoordinator.safeTripStatisticsUpdateObservable(), BackpressureStrategy.LATEST).subscribe(renderResultNext, renderResultError));
    }

    /**
     * Each startX subscribes before startRendering, so a result emitted as soon as rendering
     * starts already has a subscriber.
     */
    private void startTraffic() {
        subscribeToTrafficUpdates();
        trafficWidgetCoordinator.startRendering(widgetData);
    }

    private void startWeather() {
        subscribeToWeatherUpdates();
        weatherWidgetCoordinator.startRendering(widgetData);
    }

    private void startParticipants() {
        subscribeToParticipantsUpdates();
        participantsWidgetCoordinator.startRendering(widgetData);
    }

    private void startInsufficientFuel() {
        subscribeToInsufficientFuelUpdates();
        insufficientFuelWidgetCoordinator.startRendering(widgetData);
    }

    private void startWalkingHint() {
        subscribeToWalkingHintUpdates();
        walkingHintWidgetCoordinator.startRendering(widgetData);
    }

    private void startTripStatistics() {
        subscribeToTripStatisticsUpdates();
        tripStatisticsWidgetCoordinator.startRendering(widgetData);
    }

    /**
     * Only one of weather or participants is started for the top list. Traffic, walking hint,
     * insufficient fuel and trip statistics are always started. This method is also called again
     * from the unit and location handlers.
     */
    private void startAllRenderer() {

        // With no trip, or a trip that did not come from a calendar event, weather is picked; a
        // calendar-based trip picks participants.
        final BCOWidgetType toplistWidget = widgetData.getTrip() == null || !widgetData.getTrip().originIsCalendarEvent()
                ? BCOWidgetType.WEATHER
                : BCOWidgetType.PARTICIPANTS;

        startRendering(toplistWidget);
        startRendering(BCOWidgetType.TRAFFIC);
        startRendering(BCOWidgetType.WALKING_HINT);
        startRendering(BCOWidgetType.INSUFFICIENT_FUEL);
        startRendering(BCOWidgetType.TRIP_STATISTICS);
    }

    private void startRendering(@NonNull BCOWidgetType type) {
        switch (type) {
            case TRAFFIC:
                startTraffic();
                break;
            case WEATHER:
                startWeather();
                break;
            case PARTICIPANTS:
                startParticipants();
                break;
            case INSUFFICIENT_FUEL:
                startInsufficientFuel();
                break;
            case WALKING_HINT:
                startWalkingHint();
                break;
            case TRIP_STATISTICS:
                startTripStatistics();
                break;
        }
    }

    private void stopRendering(@NonNull BCOWidgetType type) {
        switch (type) {
            case TRAFFIC:
                trafficWidgetCoordinator.stopRendering();
                break;
            case WEATHER:
                weatherWidgetCoordinator.stopRendering();
                break;
            case PARTICIPANTS:
                participantsWidgetCoordinator.stopRendering();
                break;
            case INSUFFICIENT_FUEL:
                insufficientFuelWidgetCoordinator.stopRendering();
                break;
            case WALKING_HINT:
                walkingHintWidgetCoordinator.stopRendering();
                break;
            case TRIP_STATISTICS:
                tripStatisticsWidgetCoordinator.stopRendering();
                break;
        }
    }

    private void stopRendering(boolean cleanUpResources) {
        // Every type is stopped, whether or not it produced a bitmap. The map is cleared afterwards
        // in either case.
        for (BCOWidgetType currType : BCOWidgetType.values()) {
            stopRendering(currType);
        }

        // Null entries are skipped, since they hold no bitmap to clean up.
        for (Map.Entry<BCOWidgetType, Bitmap> currEntry : widgetMap.entrySet()) {

            if (currEntry.getValue() == null) {
                continue;
            }

            if (cleanUpResources) {
                bitmapHelper.cleanUpBitmap(currEntry.getValue());
            }
        }

        widgetMap.clear();
    }

    /**
     * This keeps any widgetData still present. After stop it is null, so a new instance is made
     * here.
     */
    private void initInstanceWidgetDataIfNeeded() {
        if (widgetData == null) {
            widgetData = new BCOContextWidgetData();
        }
    }

    /**
     * A null temperature or distance unit leaves the current value in widgetData unchanged, while
     * the language is always overwritten.
     */
    private void updateVehicleUnits() {
        final VehicleUnits vehicleUnits = cdsMetaService.lastVehicleUnits();

        if (vehicleUnits.temperature != null) {
            widgetData.setTemperatureUnit(vehicleUnits.temperature);
        }

        if (vehicleUnits.distance != null) {
            widgetData.setDistanceUnit(vehicleUnits.distance);
        }

        widgetData.setLanguage(cdsMetaService.lastVehicleLanguage());
    }

    /**
     * The provider is given the car context only when it is not ready yet, so repeated starts
     * don't set it up again.
     */
    private void initVehicleUserLocationProvider() {
        if (!vehicleUserLocationProvider.isReady()) {
            vehicleUserLocationProvider.highFive(carContext);
        }
    }

    /**
     * This stores the result, then composes and delivers only when the throttle allows and a full
     * top and bottom pair exists.
     */
    private void updateContextWidget(@Nullable final Bitmap bitmap, @NonNull final BCOWidgetType type) {

        widgetMap.put(type, bitmap);

        // For example, if the last delivery was at 1000000 ms, the next one is allowed from
        // 1020000 ms; a result at 1010000 ms is only stored.
        if (!allowNewContextWidgetUpdate()) {

            LOGGER.trace("Widget update not allowed. Too fast.");
            return;
        }

        Bitmap widget = makeContextWidgetImage();

        if (widget != null) {
            LOGGER.trace("Widget manager delivering widget " + widget.hashCode());
            contextWidget.call(widget);
            // The timer is set only after a real delivery, so a null composite does not start a
            // new 20-second wait.
            lastWidgetUpdate = System.currentTimeMillis();
        } else {
            LOGGER.trace("Context widget image could not be rendered: is null");
        }
    }

    /**
     * This uses <=, so an update exactly 20000 ms after the last delivery is allowed. With
     * lastWidgetUpdate at 0, it is always true.
     */
    private boolean allowNewContextWidgetUpdate() {
        return lastWidgetUpdate + WIDGET_UPDATE_MIN_INTERVAL_MS <= System.currentTimeMillis();
    }

    /**
     * This is synchronized so that concurrent render callbacks don't compose at the same time.
     */
    @SuppressWarnings("ConstantConditions")
    @Nullable
    private synchronized Bitmap makeContextWidgetImage() {

        // This throws IllegalThreadStateException if the manager is stopped, so a callback
        // arriving after stop cannot compose a widget.
        cleanUpCheck();
        Bitmap topWchid = iterateWidgetMapForBitmap(getTopWidgets());
        Bitmap bottomWidget = iterateWidgetMapForBitmap(getBottomWidgets());

        // Both halves are required: if either has no usable bitmap, nothing is delivered and the
        // previous widget on the relay stays current.
        if (topWchid == null) {
            return null;
        }
        if (bottomWidget == null) {
            return null;
        }

        // The canvas is 540 by 477 ARGB_8888 with alpha. The bottom half starts at y = 239, right
        // under a top area of 239 rows.
        Bitmap widget = Bitmap.createBitmap(540, 477,
                Bitmap.Config.ARGB_8888);
        widget.setHasAlpha(true);

        // Top widget on the upper half, bottom widget below it
        Canvas draw = new Canvas(widget);
        draw.drawBitmap(topWchid, 0.0F, 0.0F, new Paint());
        draw.drawBitmap(bottomWidget, 0.0F, 239.0F, new Paint());

        return widget;
    }

    // Returns the first usable bitmap, following the priority order of the given types
    @Nullable
    private Bitmap iterateWidgetMapForBitmap(@NonNull final BCOWidgetType[] types) {
        // The outer loop follows the priority order, so an earlier type wins whenever it has a
        // usable bitmap. For example, with [TRIP_STATISTICS, TRAFFIC] and only TRAFFIC present,
        // the TRAFFIC bitmap is returned.
        for (BCOWidgetType currType : types) {
            for (Map.Entry<BCOWidgetType, Bitmap> currEntry : widgetMap.entrySet()) {
                if (currType != currEntry.getKey()) {
                    continue;
                }

                if (currEntry.getValue() == null) {
                    continue;
                }

                // Recycled bitmaps can't be drawn, so they are treated as missing and the next
                // type in priority is tried.
                if (currEntry.getValue().isRecycled()) {
                    continue;
                }

                return currEntry.getValue();
            }
        }

        return null;
    }

    /**
     * The filter matters because the relay replays its last bitmap to new subscribers, and that
     * bitmap may have been recycled since it was delivered.
     */
    @NonNull
    @Override
    public Observable<Bitmap> contextWidget() {
        return contextWidget.asObservable().filter(new Func1<Bitmap, Boolean>() {
            @Override
            public Boolean call(Bitmap bitmap) {
                return bitmap != null && !bitmap.isRecycled();
            }
        });
    }

    /**
     * These subscribers only log. The real work of updating widgetData and restarting renderers
     * happens in the doOnNext steps of the two safe observables.
     */
    private void subscribeToCdsData() {

        compositeSubscription.add(
                safeVehicleUnitsObservable()
                        .subscribe(
                                new Action1<VehicleUnits>() {
                                    @Override
                                    public void call(VehicleUnits vehicleUnits) {
                                        LOGGER.trace("Vehicle units update received");
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        LOGGER.error("ERROR! Vehicle units - Subscription is rendered useless. (not good...)", throwable);
                                    }
                                }
                        )
        );

        compositeSubscription.add(
                safeVehicleUserLocationObservable()
                        .subscribe(
                                new Action1<LatLng>() {
                                    @Override
                                    public void call(LatLng latLng) {
                                        LOGGER.trace("Vehicle user location update received");
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        LOGGER.error("ERROR! Vehicle user location - Subscription is rendered useless. (not good...)", throwable);
                                    }
                                }
                        )
        );
    }

    /**
     * A location stream that re-subscribes after errors. notifyCallStackFor records each build of
     * the chain, every received location calls resetCallStackFor, and isCallStackOverflowing
     * decides between rebuilding and giving up.
     */
    @NonNull
    private Observable<LatLng> safeVehicleUserLocationObservable() {
        notifyCallStackFor("safeVehicleUserLocationObservable");
        return RxJavaInterop.toV1Observable(vehicleUserLocationProvider.locationUpdate(), BackpressureStrategy.LATEST)
                .doOnNext(new Action1<LatLng>() {
                    @Override
                    public void call(LatLng latLng) {
                        // Restart only when the first location arrives and there is no trip
                        final boolean shouldRestart;
                        // For example, with no coordinates yet, no trip and a fix arriving, the
                        // renderers restart. The next fix finds coordinates already set, so it
                        // only updates them.
                        shouldRestart = widgetData.getCurrentCoordinates() == null &&
                                widgetData.getTrip() == null &&
                                latLng != null;

                        // The coordinates are stored before the restart, so the renderers started
                        // next see them in widgetData.
                        widgetData.setCurrentCoordinates(latLng);

                        if (shouldRestart) {
                            LOGGER.debug("Restarting context widget drawer.");
                            startAllRenderer();
                        }

                        resetCallStackFor("safeVehicleUserLocationObservable");
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends LatLng>>() {
                    @Override
                    public Observable<? extends LatLng> call(Throwable throwable) {
                        // When the monitor reports too many rebuilds without a successful item in
                        // between, an error ends the chain. That error reaches the logging error
                        // handler in subscribeToCdsData.
                        if (isCallStackOverflowing("safeVehicleUserLocationObservable")) {
                            return Observable.error(new RuntimeException(
                                    "Vehicle user location update - Possible infinite loop detected. " +
                                            "Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Vehicle user location update - Will resubscribe.", throwable);
                        // This rebuilds the whole chain, which calls notifyCallStackFor again, so
                        // repeated failures add up toward the overflow check.
                        return safeVehicleUserLocationObservable();
                    }
                });
    }

    /**
     * Unit updates use the same rebuild-on-error scheme as the location stream, under their own
     * call-stack name.
     */
    @NonNull
    private Observable<VehicleUnits> safeVehicleUnitsObservable() {
        notifyCallStackFor("safeVehicleUnitsObservable");
        return cdsMetaService.vehicleUnits()
                .doOnNext(new Action1<VehicleUnits>() {
                    @Override
                    public void call(VehicleUnits vehicleUnits) {

                        boolean shouldRestart = false;

                        // The units are compared with !=. Unlike updateVehicleUnits, a null unit
                        // here counts as a change and is stored.
                        if (vehicleUnits.temperature != widgetData.getTemperatureUnit()) {
                            widgetData.setTemperatureUnit(vehicleUnits.temperature);
                            shouldRestart = true;
                        }

                        if (vehicleUnits.distance != widgetData.getDistanceUnit()) {
                            widgetData.setDistanceUnit(vehicleUnits.distance);
                            shouldRestart = true;
                        }

                        // Even when both units change, the renderers restart only once.
                        if (shouldRestart) {
                            LOGGER.debug("Updated vehicle units from the vehicle. Restarting context widget drawer.");
                            startAllRenderer();
                        }

                        resetCallStackFor("safeVehicleUnitsObservable");
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends VehicleUnits>>() {
                    @Override
                    public Observable<? extends VehicleUnits> call(Throwable throwable) {
                        if (isCallStackOverflowing("safeVehicleUnitsObservable")) {
                            return Observable.error(new RuntimeException(
                                    "Vehicle units - Possible infinite loop detected. " +
                                            "Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Vehicle units - Will resubscribe.", throwable);
                        return safeVehicleUnitsObservable();
                    }
                });
    }

    /**
     * With a car cloud connection in home state, trip statistics is preferred and traffic is the
     * fallback. In every other case only traffic can fill the top half.
     */
    private BCOWidgetType[] getTopWidgets() {
        return carCloudHelper.isConnected() ?
                isHomeState ?
                        new BCOWidgetType[]{BCOWidgetType.TRIP_STATISTICS, BCOWidgetType.TRAFFIC} :
                        new BCOWidgetType[]{BCOWidgetType.TRAFFIC} :
                new BCOWidgetType[]{BCOWidgetType.TRAFFIC};
    }

    /**
     * This is the bottom priority list. Connected and home gives walking hint, then participants,
     * then weather. Connected but not home puts insufficient fuel first. Without a connection,
     * only participants and weather are used.
     */
    private BCOWidgetType[] getBottomWidgets() {
        return carCloudHelper.isConnected() ?
                isHomeState ?
                        new BCOWidgetType[]{BCOWidgetType.WALKING_HINT, BCOWidgetType.PARTICIPANTS, BCOWidgetType.WEATHER} :
                        new BCOWidgetType[]{BCOWidgetType.INSUFFICIENT_FUEL, BCOWidgetType.PARTICIPANTS, BCOWidgetType.WEATHER} :
                new BCOWidgetType[]{BCOWidgetType.PARTICIPANTS, BCOWidgetType.WEATHER};
    }

    private void cleanUpCheck() {
        if (!isStarted) {
            throw new IllegalThreadStateException("Manager has been cleaned up before the process could execute. This will be caught.");
        }
    }

    /**
     * Setting the time to 0 makes the next allowNewContextWidgetUpdate call return true.
     */
    private void resetLastWidgetUpdateTime() {
        lastWidgetUpdate = 0L;
    }
}
