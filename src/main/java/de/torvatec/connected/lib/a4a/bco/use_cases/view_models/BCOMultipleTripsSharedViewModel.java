/*
 * Drives a dashboard list of upcoming trips and its context widget picture by turning repository
 * and service streams into relays that views subscribe to. start() subscribes to the trip provider
 * for at most fifteen trips and to the two context widget streams; each new trip list replaces
 * data and rebuilds a set of name, address, arrival-time and commute subscriptions per trip. Those
 * subscriptions publish updates as pairs keyed by the trip's position in data. Selection requests
 * pass through a debounce before the context widget manager is restarted for the chosen trip, and
 * drawn widget bitmaps are published as JPEG bytes. The context widget manager must be injected
 * before start(), because start() reads from it, and stop() drops every subscription and resets
 * the list and selection.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.PublishRelay;
import com.sysalio.connected.car.data.VehicleUnits;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.common.trip.ITripProviderService;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

/**
 * Shared view model for bco dashboard components that show multiple trips.
 */
public class BCOMultipleTripsSharedViewModel extends BCOViewModel
        implements IBCOMultipleTripsSharedViewModel {

    /**
     * Length of the quiet window, in milliseconds, that a selection request must survive before
     * the context widget drawer is switched. It only applies while a trip is already selected; the
     * first selection passes at once.
     */
    private static final int CONTEXT_WIDGET_UPDATE_DEBOUNCE_MILLIS = 500;
    /**
     * Upper bound handed to the trip provider, so no list held in data or published to views is
     * meant to exceed fifteen trips.
     */
    private static final int MAX_TRIPS = 15;

    /**
     * The PublishRelay fields below only reach subscribers that are attached when a value is
     * pushed; earlier values are not replayed.
     */
    private PublishRelay<List<Trip>> onNextTripsReceived;
    private PublishRelay<Trip> goToTripDetailsIntent;
    private PublishRelay<byte[]> onContextWidgetUpdateReceived;
    private PublishRelay<MapReadyEvent> defaultContextWidget;
    private PublishRelay<MapReadyEvent> onNoNextTripsReceived;
    private PublishRelay<Pair<Integer, String>> onEtaUpdateReceived;
    private PublishRelay<Pair<Integer, Pair<String, Integer>>> onTrafficLevelUpdateReceived;
    private PublishRelay<Pair<Integer, String>> onTripNameUpdateReceived;
    private PublishRelay<Pair<Integer, String>> onTripAddressUpdateReceived;
    /**
     * Unlike the other outputs this is a BehaviorRelay, so a view that subscribes late still
     * receives the most recent arrival-time pair.
     */
    private com.jakewharton.rxrelay.BehaviorRelay<Pair<Integer, String>> onArrivalTimeUpdateReceived;
    private PublishRelay<Trip> contextWidgetUpdateRequest;

    /**
     * Current trip list, replaced on each provider update; every per-trip stream looks up its trip
     * here with indexOf to find its position, which is -1 once the trip is absent from the list.
     */
    private List<Trip> data;
    /**
     * Trip whose context widget is drawn; null until the first request passes the debounce, and
     * again after stop().
     */
    private Trip currentlySelected;
    /**
     * True while the default context widget has been requested for a pending selection change and
     * no drawer has yet been started for the new trip.
     */
    private boolean defaultImageSet;
    /**
     * Starts at 24-hour format and is replaced by the vehicle's unit in init(); arrival times and
     * ETAs are formatted with it.
     */
    private VehicleUnits.TimeUnit timeFormat;

    private IBCOContextWidgetManager contextWidgetManager;
    /**
     * Holds the long-lived subscriptions made in start(): the trip list and both context widget
     * streams.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Holds only the per-trip subscriptions, which are cleared and rebuilt on every non-empty trip
     * list and cleared on an empty one.
     */
    private rx.subscriptions.CompositeSubscription tripDisposables;
    private JourneyRepositoryContract journeyRepository;
    private ICdsMetaService cdsMetaService;

    private ITripProviderService tripProviderService;
    private CommuteRepository commuteDataService;

    private StringDateFormatter stringDateUtils;

    private SchedulerSource schedulerProvider;
    private IBCOBitmapHelper bitmapHelper;

    /**
     * Instantiates a new Bco multiple trips shared view model.
     *
     * @param tripProviderService    the trip provider service
     * @param journeyRepository      the journey repository
     * @param disposables            the disposables
     * @param tripDisposables        the trip disposables
     * @param commuteDataService     the commute data service
     * @param stringDateUtils        the string date utils
     * @param cdsMetaService         the cds meta service
     * @param schedulerProvider      the scheduler provider
     * @param bitmapHelper           the bitmap helper
     */
    public BCOMultipleTripsSharedViewModel(final ITripProviderService tripProviderService,
                                           final JourneyRepositoryContract journeyRepository,
                                           final rx.subscriptions.CompositeSubscription disposables,
                                           final rx.subscriptions.CompositeSubscription tripDisposables,
                                           final CommuteRepository commuteDataService,
                                           final StringDateFormatter stringDateUtils,
                                           final ICdsMetaService cdsMetaService,
                                           final SchedulerSource schedulerProvider,
                                           final IBCOBitmapHelper bitmapHelper) {
        // All relays are created here rather than in start(), so views may subscribe to the output
        // observables before start() runs without missing the relay instance.
        onNextTripsReceived = PublishRelay.create();
        goToTripDetailsIntent = PublishRelay.create();
        onNoNextTripsReceived = PublishRelay.create();
        defaultContextWidget = PublishRelay.create();
        contextWidgetUpdateRequest = PublishRelay.create();
        onEtaUpdateReceived = PublishRelay.create();
        onTrafficLevelUpdateReceived = PublishRelay.create();
        onTripNameUpdateReceived = PublishRelay.create();
        onTripAddressUpdateReceived = PublishRelay.create();
        onArrivalTimeUpdateReceived = com.jakewharton.rxrelay.BehaviorRelay.create();
        onContextWidgetUpdateReceived = PublishRelay.create();
        data = new ArrayList<>();
        currentlySelected = null;
        // Default used until init() reads the vehicle units; formatting before init() therefore
        // uses 24-hour time.
        timeFormat = VehicleUnits.TimeUnit.FORMAT_24h;
        this.tripProviderService = tripProviderService;
        this.journeyRepository = journeyRepository;
        this.disposables = disposables;
        this.commuteDataService = commuteDataService;
        this.stringDateUtils = stringDateUtils;
        this.tripDisposables = tripDisposables;
        this.schedulerProvider = schedulerProvider;
        this.cdsMetaService = cdsMetaService;
        this.bitmapHelper = bitmapHelper;
    }

    @Override
    public void init() {
        getLogger().debug("INIT");
        // Only the time unit is read, once per init(); later changes in vehicle units are not
        // followed until init() runs again.
        setupDateUnits();
    }

    @Override
    public void start() {
        getLogger().debug("STARTED");
        // The upcoming-trip subscription is made before the context widget subscriptions, but both
        // go into disposables, so one clear() in stop() ends them.
        subscribeToUpcomingTripUpdates();
        subscribeToContextWidgetUpdates();
    }

    @Override
    public void resume() {
        // Both checks are needed: before injection there is no manager, and before the first
        // selection there is no trip to draw.
        if (contextWidgetManager != null && currentlySelected != null) {
            contextWidgetManager.start(currentlySelected, false);
        }
    }

    @Override
    public void pause() {
        if (contextWidgetManager != null) {
            contextWidgetManager.stop(true);
        }
    }

    @Override
    public void stop() {
        getLogger().debug("STOPPED");
        // Subscriptions go first so no late update writes into data or currentlySelected after
        // they are reset below.
        disposables.clear();
        tripDisposables.clear();
        // Unlike pause(), this passes false; the manager is also stopped with false whenever a new
        // trip is selected.
        contextWidgetManager.stop(false);
        data = new ArrayList<>();
        currentlySelected = null;
    }

    @Override
    public void deinit() {
        getLogger().debug("DE-INITIALIZED");
        clearCallStack();
    }

    private void setupDateUnits() {
        // Reads the cached vehicle units from the meta service; the value is stored and used by
        // both arrival-time and ETA formatting.
        timeFormat = cdsMetaService.lastVehicleUnits().timeUnit;
    }

    private void subscribeToUpcomingTripUpdates() {
        getLogger().debug("Subscribing to upcoming trip updates");
        // getEmptyObserver() discards the stream's own output; all useful results leave through
        // the relays pushed in its doOnNext steps.
        disposables.add(safeUpcomingTripUpdateObservable().subscribe(getEmptyObserver()));
    }

    private void subscribeToContextWidgetUpdates() {
        getLogger().debug("Subscribing to context widget updates");
        // The first stream turns drawn bitmaps into bytes, the second turns selection requests
        // into drawer restarts; both depend on contextWidgetManager being injected beforehand.
        disposables.add(safeContextWidgetObservable().subscribe(getEmptyObserver()));
        disposables.add(safeContextWidgetUpdateRequestObservable().subscribe(getEmptyObserver()));
    }

    /**
     * All four per-trip streams, and the subscription that creates them, are added to
     * tripDisposables. tripDisposables is the group that stop() also calls clear() on.
     * tripDisposables.clear() runs before any new ones are added for this list.
     */
    private void subscribeToTripRelatedData(@NonNull final List<Trip> list) {
        // Clearing first means a trip that vanished from the new list loses its streams, and a
        // trip that remains gets fresh ones rather than duplicates.
        tripDisposables.clear();
        getLogger().debug("Cleared old trip related subscriptions.");

        // Observable.from emits the list synchronously here, so for three trips all twelve
        // per-trip subscriptions are in tripDisposables before the outer subscription itself is
        // added below, making thirteen in total.
        final Subscription subscription = rx.Observable.from(list).doOnNext(new rx.functions.Action1<Trip>() {
            @Override
            public void call(final Trip trip) {
                getLogger().debug("Setting trip related subscriptions for trip " + trip.getId());

                tripDisposables.add(safeTripNameUpdateObservable(trip).subscribe(getEmptyObserver()));

                tripDisposables.add(safeTripAddressUpdateObservable(trip).subscribe(getEmptyObserver()));

                tripDisposables.add(safeArrivalTimeObservable(trip).subscribe(getEmptyObserver()));

                tripDisposables.add(safeCommuteDataObservable(trip).subscribe(getEmptyObserver()));
            }
        }).doOnError(new rx.functions.Action1<Throwable>() {
            @Override
            public void call(final Throwable throwable) {
                // A failure here only logs; trips handled before the error keep their
                // subscriptions, later ones get none.
                getLogger().warn("Unable to subscribe to all trip related data.", throwable);
            }
        }).subscribe(getEmptyObserver());

        tripDisposables.add(subscription);
    }

    @NonNull
    private rx.Observable<Object> safeUpcomingTripUpdateObservable() {
        notifyCallStackFor("safeUpcomingTripUpdateObservable");

        // Asks the provider for scheduled and saved trips sorted together, capped at MAX_TRIPS;
        // each emission is a whole replacement list, not a delta.
        return tripProviderService.subscribeToAllTripsSortedByScheduledAndSaved(MAX_TRIPS)
                .doOnNext(new rx.functions.Action1<List<Trip>>() {
                    @Override
                    public void call(final List<Trip> list) {
                        handleTripContainerUpdate(list);
                    }

                    private void handleTripContainerUpdate(@NonNull List<Trip> list) {
                        getLogger().debug("Upcoming trips have been updated");
                        getLogger().debug("# of new trips " + list.size());

                        // Trip numbers in the log start at 1, so the third trip in the list is
                        // logged as Trip #3.
                        int i = 1;

                        for (Trip currentTrip : list) {
                            getLogger().debug("Trip #" + i);
                            getLogger().debug("Id " + i + ": " + currentTrip.getId());
                            getLogger().debug("Name " + i + ": " + currentTrip.getName());
                            getLogger().debug("Address " + i + ": " + currentTrip
                                    .getFinalDestination().getAddress());
                            i++;
                        }

                        // Assigned before per-trip subscriptions are built, because every update
                        // pair uses data.indexOf(trip) as its position. An empty list raises
                        // onNoNextTripsReceived and clears per-trip subscriptions without
                        // rebuilding them.
                        data = list;

                        if (list.isEmpty()) {
                            tripDisposables.clear();
                            onNoNextTripsReceived.call(MapReadyEvent.INSTANCE);
                        } else {
                            // Views receive the new list before the per-trip streams are built, so
                            // name, address and time pairs for it arrive after the list itself.
                            onNextTripsReceived.call(list);
                            subscribeToTripRelatedData(list);
                        }
                    }
                })
                .compose(applyStackReset("safeUpcomingTripUpdateObservable"))
                .compose(applyErrorHandler("safeUpcomingTripUpdateObservable",
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                // The factory calls this method again, which also repeats
                                // notifyCallStackFor for the rebuilt chain.
                                return safeUpcomingTripUpdateObservable();
                            }
                        }))
                .compose(applyLogger("Upcoming trips"));
    }

    @NonNull
    private rx.Observable<Object> safeContextWidgetObservable() {
        notifyCallStackFor("safeContextWidgetObservable");

        // The manager's widget stream is read once when start() runs, so the manager in place at
        // that moment is the one whose bitmaps are published.
        return contextWidgetManager.contextWidget()
                .observeOn(schedulerProvider.io())
                .doOnNext(new rx.functions.Action1<Bitmap>() {
                    @Override
                    public void call(final Bitmap bitmap) {
                        // Each bitmap is compressed as JPEG at quality 90 and the resulting bytes
                        // are pushed to views in place of the bitmap.
                        onContextWidgetUpdateReceived.call(bitmapHelper
                                .compressAsByteArrayAndRecycle(bitmap, Bitmap.CompressFormat.JPEG,
                                        90));
                    }
                })
                .compose(applyStackReset("safeContextWidgetObservable"))
                .compose(applyErrorHandler("safeContextWidgetObservable",
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeContextWidgetObservable();
                            }
                        }))
                .compose(applyLogger("Context widget"));
    }

    @NonNull
    private rx.Observable<Object> safeContextWidgetUpdateRequestObservable() {
        notifyCallStackFor("safeContextWidgetUpdateRequestObservable");

        return contextWidgetUpdateRequest.asObservable()
                .doOnEach(new rx.functions.Action1<rx.Notification<? super Trip>>() {
                    @Override
                    public void call(final rx.Notification<? super Trip> emitter) {
                        if (defaultImageSet) {
                            return;
                        }
                        if (emitter.getValue().equals(currentlySelected)) {
                            return;
                        }
                        defaultContextWidget.call(MapReadyEvent.INSTANCE);
                        defaultImageSet = true;
                    }
                })
                .debounce(new rx.functions.Func1<Trip, rx.Observable<Object>>() {
                    @Override
                    public rx.Observable<Object> call(final Trip trip) {
                        rx.Observable<Object> observable;

                        if (currentlySelected == null) {
                            observable = rx.Observable.empty();
                        } else {
                            observable = rx.Observable.empty()
                                    .delay(CONTEXT_WIDGET_UPDATE_DEBOUNCE_MILLIS,
                                            TimeUnit.MILLISECONDS);
                        }

                        return observable;
                    }
                })
                .doOnNext(new rx.functions.Action1<Trip>() {
                    @Override
                    public void call(final Trip trip) {
                        // a repeated selection is only ignored while no default image is shown
                        if (!defaultImageSet && trip.equals(currentlySelected)) {
                            getLogger().trace("Double selected caught");
                            return;
                        }

                        currentlySelected = trip;

                        // Stop old widget drawer if necessary and start a new one
                        contextWidgetManager.stop(false);
                        getLogger().debug("Stopped current context widget drawer");
                        contextWidgetManager.start(trip, false);
                        getLogger().debug("Started context widget drawer with " + trip
                                .getSourceType());
                        // Reset only after the new drawer has started, which lets the next
                        // differing request show the default widget again.
                        defaultImageSet = false;
                    }
                })
                .compose(applyStackReset("safeContextWidgetUpdateRequestObservable"))
                .compose(applyErrorHandler("safeContextWidgetUpdateRequestObservable",
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeContextWidgetUpdateRequestObservable();
                            }
                        }))
                .compose(applyLogger("Context widget request"));
    }

    @NonNull
    private rx.Observable<Object> safeTripNameUpdateObservable(@NonNull final Trip trip) {
        // The trip id is part of the stack name, so each trip's streams are tracked under separate
        // names.
        notifyCallStackFor("safeTripNameUpdateObservable-" + trip.getId());

        // The repository stream is converted from RxJava 2 to RxJava 1 with the LATEST strategy,
        // so a slow consumer only sees the newest trip state. Name, address and arrival time each
        // open their own observation of the same trip.
        return hu.akarnokd.rxjava.interop.RxJavaInterop
                .toV1Observable(journeyRepository.observeTrip(trip), io.reactivex.BackpressureStrategy.LATEST)
                .map(new rx.functions.Func1<Trip, String>() {
                    @Override
                    public String call(final Trip trip) {
                        return trip.getName();
                    }
                })
                .doOnNext(new rx.functions.Action1<String>() {
                    @Override
                    public void call(final String name) {
                        // The index comes from the captured trip, not the emitted one, so the
                        // position stays tied to the trip these subscriptions were built for.
                        onTripNameUpdateReceived
                                .call(new Pair<>(data.indexOf(trip), name));
                    }
                })
                .compose(applyStackReset("safeTripNameUpdateObservable-" + trip.getId()))
                .compose(applyErrorHandler("safeTripNameUpdateObservable-" + trip.getId(),
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeTripNameUpdateObservable(trip);
                            }
                        }))
                .compose(applyLogger("Trip name"));
    }


    @NonNull
    private rx.Observable<Object> safeTripAddressUpdateObservable(@NonNull final Trip trip) {
        notifyCallStackFor("safeTripAddressUpdateObservable-" + trip.getId());

        return hu.akarnokd.rxjava.interop.RxJavaInterop
                .toV1Observable(journeyRepository.observeTrip(trip), io.reactivex.BackpressureStrategy.LATEST)
                .map(new rx.functions.Func1<Trip, String>() {
                    @Override
                    public String call(final Trip data) {
                        // The lambda parameter shadows the data field here; data below, in the
                        // next step, is again the trip list.
                        return data.getFinalDestination().getAddress();
                    }
                })
                .doOnNext(new rx.functions.Action1<String>() {
                    @Override
                    public void call(final String address) {
                        // Pairs the trip's current position in data with its final destination
                        // address, so a view can update just that row.
                        onTripAddressUpdateReceived
                                .call(new Pair<>(data.indexOf(trip), address));
                    }
                })
                .compose(applyStackReset("safeTripAddressUpdateObservable-" + trip.getId()))
                .compose(applyErrorHandler("safeTripAddressUpdateObservable-" + trip.getId(),
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeTripAddressUpdateObservable(trip);
                            }
                        }))
                .compose(applyLogger("Trip address"));
    }

    @NonNull
    private rx.Observable<Object> safeArrivalTimeObservable(@NonNull final Trip trip) {
        notifyCallStackFor("safeArrivalTimeObservable-" + trip.getId());

        return hu.akarnokd.rxjava.interop.RxJavaInterop
                .toV1Observable(journeyRepository.observeTrip(trip), io.reactivex.BackpressureStrategy.LATEST)
                .map(new rx.functions.Func1<Trip, Date>() {
                    @Override
                    public Date call(final Trip trip) {
                        return trip.getArrivalTime();
                    }
                })
                .filter(new rx.functions.Func1<Date, Boolean>() {
                    @Override
                    public Boolean call(final Date date) {
                        return date != null;
                    }
                })
                .doOnNext(new rx.functions.Action1<Date>() {
                    @Override
                    public void call(final Date date) {
                        // The date is formatted with the time format in effect when the update
                        // arrives, not when the subscription was made.
                        onArrivalTimeUpdateReceived
                                .call(new Pair<>(data.indexOf(trip),
                                        stringDateUtils
                                                .formatTimeInUnit(date, timeFormat)));
                    }
                })
                .compose(applyStackReset("safeArrivalTimeObservable-" + trip.getId()))
                .compose(applyErrorHandler("safeArrivalTimeObservable-" + trip.getId(),
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeArrivalTimeObservable(trip);
                            }
                        }))
                .compose(applyLogger("Arrival time"));
    }

    @NonNull
    private rx.Observable<Object> safeCommuteDataObservable(@NonNull final Trip trip) {
        notifyCallStackFor("safeCommuteDataObservable-" + trip.getId());

        // Commute data is looked up by the trip's final destination, so two trips with the same
        // destination observe the same destination data.
        return hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(commuteDataService
                .observeDestination(trip.getFinalDestination()), io.reactivex.BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.io())
                .map(new rx.functions.Func1<CommuteData, MapReadyEvent>() {
                    @Override
                    public MapReadyEvent call(final CommuteData commuteData) {

                        // The map is used for its side effects; the returned MapReadyEvent is only
                        // a marker that the update was handled.
                        getLogger().debug("Received new commute data for trip " + trip + ": "
                                + commuteData);
                        // ETA and traffic are published independently, so commute data lacking one
                        // of them still updates the other.
                        notifyEtaUpdate(trip, commuteData);
                        notifyTrafficLevelUpdate(trip, commuteData);

                        return MapReadyEvent.INSTANCE;
                    }
                })
                .compose(applyStackReset("safeCommuteDataObservable-" + trip.getId()))
                .compose(applyErrorHandler("safeCommuteDataObservable-" + trip.getId(),
                        new rx.functions.Func0<rx.Observable<Object>>() {
                            @Override
                            public rx.Observable<Object> call() {
                                return safeCommuteDataObservable(trip);
                            }
                        }))
                .compose(applyLogger("Commute data"));
    }

    private void notifyEtaUpdate(final Trip trip, final CommuteData commuteData) {
        // Travel time is read as seconds, as formatEta converts it with TimeUnit.SECONDS.
        final Integer commuteTravelTime = commuteData.getTravelTime();
        if (commuteTravelTime != null) {
            onEtaUpdateReceived
                    .call(new Pair<>(data.indexOf(trip), formatEta(commuteTravelTime)));
        } else {
            getLogger().debug("Commute data has no travel time. Will not update ETA.");
        }
    }

    /**
     * Adds the travel time to the current clock: a travel time of 1200 seconds at 14:05 gives
     * 14:25, rendered in timeFormat. The ETA therefore moves with the clock each time new commute
     * data arrives.
     */
    private String formatEta(int travelTime) {
        return stringDateUtils.formatTimeInUnit(
                new Date(System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(travelTime)),
                timeFormat);
    }

    private void notifyTrafficLevelUpdate(final Trip trip, final CommuteData commuteData) {
        final CommuteData.TrafficLevel commuteTrafficLevel = commuteData.getTrafficLevel();
        if (commuteTrafficLevel != null) {
            String trafficLevelString;
            Integer trafficLevelColor;
            // Maps each traffic level to a pair of a level name and a number, both passed to views
            // as they are. MEDIUM, for example, yields ("yellow", 166); any level other than the
            // three listed falls to ("default", 163).
            switch (commuteTrafficLevel) {

                case HEAVY:
                    trafficLevelString = "red";
                    trafficLevelColor = 165;
                    break;

                case MEDIUM:
                    trafficLevelString = "yellow";
                    trafficLevelColor = 166;
                    break;

                case LIGHT:
                    trafficLevelString = "green";
                    trafficLevelColor = 162;
                    break;

                default:
                    trafficLevelString = "default";
                    trafficLevelColor = 163;
                    break;
            }
            // The outer pair holds the trip's index in data, the inner pair the level name and
            // number chosen above.
            onTrafficLevelUpdateReceived
                    .call(new Pair<>(data.indexOf(trip),
                            new Pair<>(trafficLevelString,
                                    trafficLevelColor)));
        } else {
            getLogger()
                    .debug("Commute data has no overall traffic level. Will not update traffic info.");
        }
    }

    @Override
    public void injectContextWidgetManager(
            @NonNull final IBCOContextWidgetManager contextWidgetManager) {
        // Must run before start(), which reads this manager; replacing it later does not
        // resubscribe the widget stream taken in start().
        this.contextWidgetManager = contextWidgetManager;
    }

    @Override
    public void updateContextWidgetForTripContainer(@NonNull final Trip trip) {
        // Requests pushed before start() subscribed are lost, since the PublishRelay has no
        // subscriber to deliver them to.
        contextWidgetUpdateRequest.call(trip);
    }

    @Override
    public void onClickListItem(@NonNull final Trip trip) {
        // Nothing in this class reacts to the click; it is only forwarded to whoever subscribed to
        // goToTripDetailsIntent().
        goToTripDetailsIntent.call(trip);
    }

    @Override
    @NonNull
    public rx.Observable<List<Trip>> onNextTripReceived() {
        // asObservable hides the relay, so subscribers can read values but cannot push into it.
        return onNextTripsReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<byte[]> onContextWidgetUpdateReceived() {
        return onContextWidgetUpdateReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<MapReadyEvent> defaultContextWidget() {
        return defaultContextWidget.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Trip> goToTripDetailsIntent() {
        return goToTripDetailsIntent.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<MapReadyEvent> onNoNextTripsReceived() {
        return onNoNextTripsReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Pair<Integer, String>> onEtaUpdateReceived() {
        return onEtaUpdateReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Pair<Integer, Pair<String, Integer>>> onTrafficLevelUpdateReceived() {
        return onTrafficLevelUpdateReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Pair<Integer, String>> onTripNameUpdateReceived() {
        return onTripNameUpdateReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Pair<Integer, String>> onTripAddressUpdateReceived() {
        return onTripAddressUpdateReceived.asObservable();
    }

    @Override
    @NonNull
    public rx.Observable<Pair<Integer, String>> onTripArrivalTimeUpdateReceived() {
        // Backed by the BehaviorRelay, so this is the one output that replays its last value to a
        // new subscriber.
        return onArrivalTimeUpdateReceived.asObservable();
    }
}
