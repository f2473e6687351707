/*
 * startRendering keeps the widget data, seeds the range from it and then starts three
 * subscriptions in the shared bag: one route-length request, the car's fuel stream and the debug
 * relay. Route and fuel values land in volatile fields. evaluate compares them once both are
 * known, and render turns the decision into BCOFuelWarningWidgetData for the renderer. The
 * renderer's bitmaps leave through safeInsufficientFuelUpdateObservable, which swaps in a null
 * bitmap while showWarning is false and resubscribes after an error unless the call-stack check
 * says to give up. stopRendering disposes the subscriptions.
 */
package de.torvatec.connected.lib.a4a.bco.rendering.renderer_fuel_warning;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.PublishRelay;
import com.sysalio.connected.internal.car.Unit;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.rendering.factory.IBCOWidgetRendererFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCORendererResult;
import de.torvatec.connected.lib.a4a.bco.rendering.internal.BCOWidgetType;
import de.torvatec.connected.lib.a4a.bco.rendering.models.context.BCOContextWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.fuel_warning.BCOFuelWarningWidgetData;
import de.torvatec.connected.lib.a4a.bco.rendering.models.traffic.IBCOTrafficRequestFactory;
import de.torvatec.connected.lib.a4a.bco.rendering.renderer_empty.IBCOInsufficientFuelWidgetRenderer;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.cds.models.VehicleFuelInfo;
import de.torvatec.connected.lib.a4a.common.internal.CallStackMonitor;
import de.torvatec.connected.lib.a4a.common.location.IVehicleUserLocationProvider;
import de.torvatec.connected.lib.apis.gateway.IMapGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.traffic.response.TrafficResponse;
import de.torvatec.connected.lib.strings.StringTables;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * Warns on the context widget when the car's remaining fuel range does not reach the trip's
 * destination. The route length comes from the traffic backend (from the car's position to the
 * destination), the range from the car's fuel data; a debug trigger can force the warning on or
 * off. While no warning is due, the results carry no bitmap.
 */
public final class BCOInsufficientFuelWidgetCoordinator extends CallStackMonitor implements IBCOInsufficientFuelWidgetCoordinator {

    private static final Logger LOGGER = LoggerFactory.getLogger("a4a");

    /**
     * The longest event line asked from the traffic backend; only the trip length is used here.
     */
    private static final int EVENT_LINE_MAX_LENGTH_METERS = 10000;

    /**
     * A range below the route length plus this share of it is "probably not enough".
     */
    private static final double RANGE_MARGIN = 0.2d;

    private static final double METERS_PER_KILOMETER = 1000d;
    /**
     * Exact metres per mile; render divides by it, so 16093 m shows as 10 miles.
     */
    private static final double METERS_PER_MILE = 1609.344d;

    /**
     * String table ids. 274 is used for a certain shortfall and for the debug trigger; 273 is used
     * when the range lies within the margin.
     */
    private static final int TEXT_FUEL_PROBABLY_NOT_ENOUGH = 273;
    private static final int TEXT_FUEL_NOT_ENOUGH = 274;

    /**
     * Passed in, so clear() in start and stop disposes everything the bag holds, including any
     * subscription another owner placed in it.
     */
    private final CompositeDisposable disposeBag;
    private final IBCOWidgetRendererFactory rendererFactory;
    private final ICdsFuelService cdsFuelService;
    private final IVehicleUserLocationProvider locationProvider;
    private final IMapGatewayApi mapGatewayApi;
    private final IBCOTrafficRequestFactory trafficRequestFactory;
    /**
     * A relay keeps no past value, so only triggers sent after startRendering subscribes reach
     * render.
     */
    private final PublishRelay<Boolean> debugTrigger;

    /**
     * Fetched lazily and kept across stop and start.
     */
    private IBCOInsufficientFuelWidgetRenderer renderer;
    /**
     * Null until the first startRendering; requestTripLength and render return early while it is
     * null, and stopRendering leaves it in place.
     */
    private BCOContextWidgetData data;

    /**
     * The route length to the destination in metres, or -1 while unknown.
     */
    private volatile int tripLengthMeters = BCOContextWidgetData.INVALID;

    /**
     * The car's remaining fuel range in metres, or -1 while unknown.
     */
    private volatile int remainingRangeMeters = BCOContextWidgetData.INVALID;

    /**
     * Whether the last rendering is a warning to show; while false the results carry no bitmap.
     */
    private volatile boolean showWarning;

    /**
     * Only stores its collaborators; nothing subscribes until startRendering.
     */
    public BCOInsufficientFuelWidgetCoordinator(CompositeDisposable disposeBag,
                                                IBCOWidgetRendererFactory rendererFactory,
                                                ICdsFuelService cdsFuelService,
                                                IVehicleUserLocationProvider locationProvider,
                                                IMapGatewayApi mapGatewayApi,
                                                IBCOTrafficRequestFactory trafficRequestFactory,
                                                PublishRelay<Boolean> debugTrigger) {
        this.disposeBag = disposeBag;
        this.rendererFactory = rendererFactory;
        this.cdsFuelService = cdsFuelService;
        this.locationProvider = locationProvider;
        this.mapGatewayApi = mapGatewayApi;
        this.trafficRequestFactory = trafficRequestFactory;
        this.debugTrigger = debugTrigger;
    }

    @Override
    public void startRendering(@NonNull BCOContextWidgetData data) {
        // Set first because requestTripLength reads this.data.
        this.data = data;
        // Reset so the route of an earlier trip is never compared with the range for this one.
        this.tripLengthMeters = BCOContextWidgetData.INVALID;
        // Seeding the range from the data lets the first route response produce a warning without
        // waiting for a fuel update.
        this.remainingRangeMeters = data.getRemainingFuelRangeMeters();
        // Clearing before subscribing means a second start replaces the earlier streams instead of
        // adding a duplicate of each.
        disposeBag.clear();
        requestTripLength();
        subscribeToFuelUpdates();
        subscribeToDebugTrigger();
    }

    @Override
    public void stopRendering() {
        disposeBag.clear();
        tripLengthMeters = BCOContextWidgetData.INVALID;
        // Any bitmap the renderer still emits after stopping goes out without an image. The range
        // is not reset; the next start overwrites it.
        showWarning = false;
    }

    @Override
    public Observable<BCORendererResult> safeInsufficientFuelUpdateObservable() {
        notifyCallStackFor("safeInsufficientFuelUpdateObservable");
        // BackpressureStrategy.LATEST keeps only the newest bitmap when the subscriber falls
        // behind.
        return RxJavaInterop.toV1Observable(getRenderer().fuelWarningWidgetUpdate(), BackpressureStrategy.LATEST)
                .flatMap(new Func1<Bitmap, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Bitmap bitmap) {
                        // A delivered bitmap resets the mark set by notifyCallStackFor, so only
                        // failures with no bitmap between them add up.
                        resetCallStackFor("safeInsufficientFuelUpdateObservable");
                        // showWarning is read when the bitmap arrives, not when render ran; every
                        // result is tagged INSUFFICIENT_FUEL.
                        return Observable.just(new BCORendererResult(showWarning ? bitmap : null, BCOWidgetType.INSUFFICIENT_FUEL));
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<BCORendererResult>>() {
                    @Override
                    public Observable<BCORendererResult> call(Throwable throwable) {
                        // When the check trips, the error ends the stream for the subscriber
                        // instead of resubscribing again.
                        if (isCallStackOverflowing("safeInsufficientFuelUpdateObservable")) {
                            return Observable.error(new RuntimeException("Insufficient fuel widget - Possible infinite loop detected."
                                    + " Abandoning subscription for runtime safety reasons."));
                        }
                        LOGGER.warn("WARNING! Insufficient fuel widget - Will resubscribe.", throwable);
                        // Returns a fresh chain, which calls notifyCallStackFor again before
                        // subscribing.
                        return safeInsufficientFuelUpdateObservable();
                    }
                });
    }

    private IBCOInsufficientFuelWidgetRenderer getRenderer() {
        // Asks the factory again if it returned null.
        if (renderer == null) {
            renderer = rendererFactory.getInsufficientFuelWidgetRenderer();
        }
        return renderer;
    }

    /**
     * Asks the traffic backend for the route length from the car to the trip's destination.
     */
    private void requestTripLength() {
        // One read of the field, so the null checks and the request use the same data object.
        final BCOContextWidgetData widgetData = this.data;
        if (widgetData == null || widgetData.getTrip() == null) {
            return;
        }
        // The position in the widget data wins; the provider's last known location is only a
        // fallback.
        final LatLng origin = widgetData.getCurrentCoordinates() != null
                ? widgetData.getCurrentCoordinates() : locationProvider.lastKnownLocation();
        if (origin == null) {
            LOGGER.debug("Insufficient fuel widget - no vehicle location, no route length");
            return;
        }
        // Added to the bag, so a stop or restart cancels the request and a late response can no
        // longer overwrite the reset trip length.
        disposeBag.add(RxJavaInterop.toV2Observable(mapGatewayApi.getTraffic(trafficRequestFactory.build(
                EVENT_LINE_MAX_LENGTH_METERS, origin.latitude, origin.longitude,
                widgetData.getTrip().getFinalDestination().getLatitude(),
                widgetData.getTrip().getFinalDestination().getLongitude())))
                .subscribe(new Consumer<TrafficResponse>() {
                    @Override
                    public void accept(TrafficResponse response) {
                        // Any other status, or a missing length, leaves the trip length at -1, so
                        // evaluate stays silent.
                        if ("OK".equals(response.getStatus()) && response.getTripLength() != null) {
                            tripLengthMeters = response.getTripLength();
                            evaluate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // There is no retry; the route stays unknown until the next
                        // startRendering.
                        LOGGER.warn("Insufficient fuel widget - unable to get the route length", throwable);
                    }
                }));
    }

    private void subscribeToFuelUpdates() {
        disposeBag.add(RxJavaInterop.toV2Observable(cdsFuelService.fuelInformation())
                .subscribe(new Consumer<VehicleFuelInfo>() {
                    @Override
                    public void accept(VehicleFuelInfo fuelInfo) {
                        // The car reports its range in kilometres.
                        if (fuelInfo.getFuelRange() != null) {
                            // For example, 123.4 km becomes 123400 m; the cast drops any fraction
                            // of a metre.
                            remainingRangeMeters = (int) (fuelInfo.getFuelRange() * METERS_PER_KILOMETER);
                            // Every fuel update re-evaluates against the latest known route
                            // length.
                            evaluate();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // After an error the fuel stream ends, and the range keeps its last value.
                        LOGGER.warn("Insufficient fuel widget - unable to get fuel information", throwable);
                    }
                }));
    }

    private void subscribeToDebugTrigger() {
        disposeBag.add(debugTrigger.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean show) {
                LOGGER.debug("Received insufficient fuel debug trigger: " + show);
                // Skips evaluate, so the warning shows or hides whatever the range is; with false,
                // the bitmap is suppressed even though text 274 is rendered.
                render(show, TEXT_FUEL_NOT_ENOUGH);
            }
        }));
    }

    /**
     * Compares the range with the route length once both are known.
     */
    private void evaluate() {
        // Each volatile field is read once, so both comparisons use one consistent pair.
        final int range = remainingRangeMeters;
        final int tripLength = tripLengthMeters;
        if (range == BCOContextWidgetData.INVALID || tripLength == BCOContextWidgetData.INVALID) {
            return;
        }
        // For a 100000 m trip: a range of 90000 m gives "not enough", and 110000 m is under 120000
        // m so it gives "probably not enough". A range of exactly 120000 m is not below the limit,
        // so no warning shows.
        if (range < tripLength) {
            render(true, TEXT_FUEL_NOT_ENOUGH);
        } else if (range < tripLength * (1d + RANGE_MARGIN)) {
            render(true, TEXT_FUEL_PROBABLY_NOT_ENOUGH);
        } else {
            // Still renders, so showWarning turns false and a warning shown earlier disappears
            // from the next bitmap.
            render(false, TEXT_FUEL_PROBABLY_NOT_ENOUGH);
        }
    }

    private void render(boolean warning, int textId) {
        final BCOContextWidgetData widgetData = this.data;
        if (widgetData == null) {
            return;
        }
        // Set before the renderer is updated, so bitmaps that follow this update carry this
        // decision.
        showWarning = warning;
        final Unit.Distance unit = widgetData.getDistanceUnit();
        // An unknown range of -1 is shown as 0, for example when the debug trigger fires before
        // any range is known.
        final int range = Math.max(remainingRangeMeters, 0);
        // Any unit other than KILOMETERS is treated as miles. 48280 m gives 48 in kilometres and
        // 30 in miles.
        final int remainingDistance = (int) Math.round(Unit.Distance.KILOMETERS.equals(unit)
                ? range / METERS_PER_KILOMETER : range / METERS_PER_MILE);
        final String message = StringTables.getString(textId,
                LanguageCodeHelper.getIsoLanguageCode(widgetData.getLanguage()));
        // A text id with no string for the language is shown as empty text.
        getRenderer().update(new BCOFuelWarningWidgetData(remainingDistance, unit, message == null ? "" : message));
    }
}
