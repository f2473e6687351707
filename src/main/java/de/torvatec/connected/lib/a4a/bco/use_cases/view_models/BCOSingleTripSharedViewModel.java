/*
 * Drives an in-car trip screen by pushing view state into relays that the view reads through the
 * accessor methods at the end of the class. A start call either sets up one given trip or follows
 * the repository's active trip, switching to a welcome or trip-finished layout when there is no
 * trip. setUpWithData resets per-trip state and wires the name, address, arrival time, commute
 * data, vehicle ETA, follow-me and navigation streams into tripDisposables, while the active-trip
 * and trip-finished subscriptions live in disposables. The ETA has two sources, and usesEtaFromA4A
 * lets the vehicle value win near the destination. injectContextWidgetManager must run before a
 * trip is set up, because setup calls the manager without a null check.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.view_models;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.jakewharton.rxrelay.Relay;
import com.sysalio.connected.car.data.VehicleUnits;
import com.sysalio.connected.util.conversion.LanguageCodeHelper;
import com.velmeto.api.maps.model.LatLng;

import de.torvatec.connected.lib.a4a.bco.managers.IBCOContextWidgetManager;
import de.torvatec.connected.lib.a4a.bco.models.BCOFinishedTripData;
import de.torvatec.connected.lib.a4a.bco.rendering.helpers.IBCOBitmapHelper;
import de.torvatec.connected.lib.a4a.bco.services.IBCOOnboardOffboardSyncService;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOContactPickerIntent;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCONoTripRoute;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.internal.BCOViewModel;
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.route.BCOShareLiveTripRoute;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.BCOActiveTripCarActivity;
import de.torvatec.connected.lib.a4a.bco.use_cases.views.enums.BCODestinationListType;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.cds.models.VehicleNavigationToDestinationInfo;
import de.torvatec.connected.lib.a4a.common.navigation.INavigationHelper;
import de.torvatec.connected.lib.a4a.legacy.notify_others.views.A4ANotifyOthersCarActivity;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudHelper;
import de.torvatec.connected.lib.common.rx.MapReadyEvent;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.commute_data.CommuteData;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.share_live_trip.models.FollowMeStatus;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService;
import de.torvatec.connected.lib.strings.StringTables;

import kotlin.Unit;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.BackpressureStrategy;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.subscriptions.CompositeSubscription;

/**
 * getLogger, notifyCallStackFor, applyStackReset, applyErrorHandler, applyLogger, getEmptyObserver
 * and clearCallStack are not defined here; they come from BCOViewModel, and every stream builder
 * below relies on them.
 */
public class BCOSingleTripSharedViewModel extends BCOViewModel implements IBCOSingleTripSharedViewModel {

    public static final int MAX_PARKING_AIR_DISTANCE_TO_DESTINATION_METERS = 2000;
    public static final int MAX_RECOMMENDATION_ITEMS = 10;
    /**
     * Used with throttleFirst on the vehicle's destination info, so at most one vehicle ETA sample
     * passes per 10-second window; samples at 0 s, 3 s and 11 s let through only the ones at 0 s
     * and 11 s.
     */
    private static final int VEHICLE_ETA_THROTTLE_RATE_SECONDS = 10;

    /**
     * Outputs.
     */
    private PublishRelay<Trip> onNextTripReceived = PublishRelay.create();
    /**
     * The PublishRelay outputs deliver only to subscribers present at emission time, so the view
     * must subscribe before a start call or it misses the initial button and label states.
     */
    private PublishRelay<Boolean> startGuidanceButtonEnabled = PublishRelay.create();
    private PublishRelay<Boolean> goToAppButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> shareArrivalTimeButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> shareArrivalTimeButtonEnabled = PublishRelay.create();
    private PublishRelay<Boolean> sendMessagesButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> callParticipantsButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> parkingAtDestinationButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> shareLiveTripButtonVisible = PublishRelay.create();
    private PublishRelay<Boolean> welcomeLabelVisible = PublishRelay.create();
    private PublishRelay<Boolean> addressWidgetVisible = PublishRelay.create();
    private PublishRelay<Boolean> contextWidgetVisible = PublishRelay.create();
    private PublishRelay<String> onUserNameUpdate = PublishRelay.create();
    private PublishRelay<String> stateTitle = PublishRelay.create();
    private PublishRelay<String> onTripNameUpdateReceived = PublishRelay.create();
    private PublishRelay<String> onTripAddressUpdateReceived = PublishRelay.create();
    /**
     * Unlike the other outputs, this BehaviorRelay replays the latest formatted arrival time to a
     * view that subscribes late.
     */
    private BehaviorRelay<String> onTripArrivalTimeUpdateReceived = BehaviorRelay.create();
    private PublishRelay<String> onEtaUpdateReceived = PublishRelay.create();
    /**
     * Holds a text key and a colour id, both chosen by computeEtaColorUpdate from the commute
     * traffic level.
     */
    private PublishRelay<Pair<String, Integer>> onTrafficLevelUpdateReceived = PublishRelay.create();
    /**
     * Holds context widget bitmaps after bitmapHelper has turned them into JPEG bytes on the io
     * scheduler.
     */
    private PublishRelay<byte[]> onContextWidgetUpdateReceived = PublishRelay.create();
    /**
     * Holds a pair of ids, each picked by whether trip sharing is active, as emitted by
     * subscribeToFollowMeService.
     */
    private PublishRelay<Pair<Integer, Integer>> onShareLiveTripButtonUpdateReceived = PublishRelay.create();
    private PublishRelay<BCOFinishedTripData> onFinishedTripReceived = PublishRelay.create();
    private PublishRelay<MapReadyEvent> tripDeleted = PublishRelay.create();
    private PublishRelay<MapReadyEvent> locationDeleted = PublishRelay.create();
    private PublishRelay<List<CalendarEventAttendee>> onCallParticipantsIntent = PublishRelay.create();
    private PublishRelay<MapReadyEvent> onShareEtaIntent = PublishRelay.create();
    private PublishRelay<MapReadyEvent> onSendMessageIntent = PublishRelay.create();
    private PublishRelay<Pair<BCODestinationListType, LatLng>> onParkingAtDestinationIntent = PublishRelay.create();
    private PublishRelay<Pair<LatLng, String>> onStartNavigationIntent = PublishRelay.create();
    private PublishRelay<BCOShareLiveTripRoute> onShareLiveTripIntent = PublishRelay.create();

    /**
     * Private state.
     */
    private boolean isPopup = false;
    /**
     * Set by setUpWithData and read by resume and startGuidanceButtonClicked; the no-trip views do
     * not reset it.
     */
    private Trip currentTrip = null;
    /**
     * Stays null until a calendar-origin trip is set up; callButtonClicked emits whatever is
     * stored here.
     */
    private List<CalendarEventAttendee> calendarEventAttendees = null;
    /**
     * Chooses the layout setNoTripView shows; set to TRIP_FINISHED only by the trip-finished event
     * and put back to WELCOME by setUpWithData and stop.
     */
    private BCONoTripRoute noTripRoute = BCONoTripRoute.WELCOME;
    /**
     * Holds the latest result of the vehicle ETA combiner; while it is true, commute-data travel
     * times no longer overwrite the ETA.
     */
    private boolean usesEtaFromA4A = false;
    /**
     * Updated by the follow-me stream; it picks the button ids and whether a share-live-trip click
     * opens OPTIONS or PICKER.
     */
    private boolean isTripSharingActive = false;
    /**
     * Filled only by the non-popup branch of setUpWithData, so it is null in popup mode.
     */
    private Pair<BCODestinationListType, LatLng> parkingAtDestinationData = null;
    /**
     * Defaults to 24 h until setupDateUnits reads the vehicle's unit; every ETA and arrival time
     * is formatted with its value at emission time.
     */
    private VehicleUnits.TimeUnit timeFormat = VehicleUnits.TimeUnit.FORMAT_24h;
    /**
     * Kept so subscribeToTripFinished can remove the previous subscription from disposables before
     * adding a new one.
     */
    private Subscription tripFinishedSubscription = null;

    /**
     * Dependencies
     */
    private JourneyRepositoryContract journeyRepository;
    /**
     * Long-lived subscriptions (active-trip setup and trip-finished) that must survive a change of
     * trip; cleared only in stop.
     */
    private CompositeSubscription disposables;
    /**
     * Per-trip subscriptions; cleared at the start of every setUpWithData and by both no-trip
     * layouts, so no stale trip keeps updating the view.
     */
    private CompositeSubscription tripDisposables;
    private CommuteRepository commuteDataService;
    private StringDateFormatter stringDateUtils;
    private UserProfile userProfile;
    private INavigationHelper navigationHelper;
    private ICdsNavigationService cdsNavigationService;
    private IBCOOnboardOffboardSyncService onboardOffboardSync;
    private SchedulerSource schedulerProvider;
    private ICdsMetaService cdsMetaService;
    private Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarMeetingAttendeeListRelay;
    private Relay<String, String> calendarMeetingTripRelay;
    private CalendarQueryService calendarQueryService;
    private EventSender analyticsSender;
    private IBCOBitmapHelper bitmapHelper;
    private FollowMeService followMeService;
    private CarCloudHelper carCloudHelper;
    private IBCOContextWidgetManager contextWidgetManager;

    /**
     * Only stores its collaborators; contextWidgetManager is not among them and arrives later
     * through injectContextWidgetManager.
     */
    public BCOSingleTripSharedViewModel(final JourneyRepositoryContract journeyRepository,
                                        final CompositeSubscription disposables,
                                        final CompositeSubscription tripDisposables,
                                        final ICdsMetaService cdsMetaService,
                                        final CommuteRepository commuteDataService,
                                        final StringDateFormatter stringDateUtils,
                                        final UserProfile userProfile,
                                        final INavigationHelper navigationHelper,
                                        final ICdsNavigationService cdsNavigationService,
                                        final IBCOOnboardOffboardSyncService onboardOffboardSync,
                                        final CalendarQueryService calendarQueryService,
                                        final Relay<String, String> calendarMeetingTripRelay,
                                        final Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarMeetingAttendeeListRelay,
                                        final SchedulerSource schedulerProvider,
                                        final EventSender analyticsSender,
                                        final IBCOBitmapHelper bitmapHelper,
                                        final FollowMeService followMeService,
                                        final CarCloudHelper carCloudHelper) {

        this.journeyRepository = journeyRepository;
        this.disposables = disposables;
        this.tripDisposables = tripDisposables;
        this.commuteDataService = commuteDataService;
        this.stringDateUtils = stringDateUtils;
        this.userProfile = userProfile;
        this.navigationHelper = navigationHelper;
        this.cdsNavigationService = cdsNavigationService;
        this.onboardOffboardSync = onboardOffboardSync;
        this.schedulerProvider = schedulerProvider;
        this.cdsMetaService = cdsMetaService;
        this.calendarMeetingAttendeeListRelay = calendarMeetingAttendeeListRelay;
        this.calendarMeetingTripRelay = calendarMeetingTripRelay;
        this.calendarQueryService = calendarQueryService;
        this.analyticsSender = analyticsSender;
        this.bitmapHelper = bitmapHelper;
        this.followMeService = followMeService;
        this.carCloudHelper = carCloudHelper;
    }

    /**
     * Lifecycle methods.
     */
    @Override
    public void init() {
        getLogger().debug("INIT");
    }

    /**
     * With no trip given, the view follows the repository's active trip and switches layouts as it
     * changes.
     */
    @Override
    public void startWithoutTripId(boolean isPopup) {
        getLogger().debug("STARTED");
        getLogger().debug("...as popup: " + isPopup);

        this.isPopup = isPopup;
        setUpWithoutTripId();
    }

    /**
     * Sets up this one trip directly; later changes to the active trip are not followed, because
     * this path never subscribes to journeyRepository.getActiveTrip.
     */
    @Override
    public void startWithTrip(@NonNull final Trip trip, boolean isPopup) {
        getLogger().debug("STARTED");
        getLogger().debug("...with trip id: " + trip.getId());
        getLogger().debug("...as popup: " + isPopup);

        this.isPopup = isPopup;
        setUpWithData(trip);
    }

    /**
     * Restarts context widget rendering for the trip already shown; it does nothing if no manager
     * was injected or no trip was set up yet.
     */
    @Override
    public void resume() {
        getLogger().debug("RESUMED");

        if (contextWidgetManager == null) return;
        if (currentTrip == null) return;

        contextWidgetManager.start(currentTrip, true);
    }

    /**
     * Forwards retainState to the manager, which decides whether its rendering state is kept for
     * the next start.
     */
    @Override
    public void pause(boolean retainState) {
        getLogger().debug("PAUSED - Retain state");

        if (contextWidgetManager == null) return;

        contextWidgetManager.stop(retainState);
    }

    @Override
    public void stop() {
        getLogger().debug("STOPPED");

        // Clearing both composites ends every stream, including the active-trip and trip-finished
        // subscriptions, so a new start call is needed to get any more updates.
        disposables.clear();
        tripDisposables.clear();
        contextWidgetManager.stop(false);
        // Reset so that the next no-trip view after a restart shows the welcome layout and not the
        // finished one.
        noTripRoute = BCONoTripRoute.WELCOME;
    }

    @Override
    public void deinit() {
        getLogger().debug("DE-INITIALIZED");
        clearCallStack();
    }

    /**
     * View types.
     */
    private void setNoTripView() {
        // Any route other than WELCOME or TRIP_FINISHED leaves the view unchanged.
        switch (noTripRoute) {
            case WELCOME:
                setWelcomeConfiguration();
                break;
            case TRIP_FINISHED:
                setTripFinishedConfiguration();
                break;
            default: break;
        }
    }

    private void setWelcomeConfiguration() {
        getLogger().debug("Setting NO-TRIP view configuration");

        // Stops the per-trip streams first, so a late update from the previous trip cannot bring
        // trip data back over the welcome layout.
        tripDisposables.clear();
        startGuidanceButtonEnabled.call(false);
        goToAppButtonVisible.call(false);
        shareArrivalTimeButtonVisible.call(false);
        callParticipantsButtonVisible.call(false);
        sendMessagesButtonVisible.call(false);
        shareLiveTripButtonVisible.call(false);
        addressWidgetVisible.call(false);
        contextWidgetVisible.call(false);
        parkingAtDestinationButtonVisible.call(false);
        // The welcome label is filled with the profile's first name before it is made visible
        // below.
        onUserNameUpdate.call(userProfile.getFirstName());

        welcomeLabelVisible.call(true);
    }

    /**
     * Unlike the welcome layout, this keeps the context widget visible and sends finished-trip
     * data built from the first name and a fixed numeric argument.
     */
    private void setTripFinishedConfiguration() {
        getLogger().debug("Setting TRIP-FINISHED view configuration");

        tripDisposables.clear();

        startGuidanceButtonEnabled.call(false);
        goToAppButtonVisible.call(false);
        shareArrivalTimeButtonVisible.call(false);
        shareLiveTripButtonVisible.call(false);
        callParticipantsButtonVisible.call(false);
        sendMessagesButtonVisible.call(false);
        addressWidgetVisible.call(false);
        contextWidgetVisible.call(true);
        parkingAtDestinationButtonVisible.call(false);
        onFinishedTripReceived.call(new BCOFinishedTripData(userProfile.getFirstName(), 279));

        welcomeLabelVisible.call(true);
    }

    /**
     * Data Setup.
     */
    private void setUpWithoutTripId() {
        // Each active-trip emission picks between setUpWithData and setNoTripView inside the
        // observable, so the subscriber callbacks here only log or handle a final error.
        Observable<Object> setupObservable = safeSetupWithoutTripIdObservable();
        Action1<Object> onSetupDone = new Action1<Object>() {
            @Override
            public void call(Object o) {
                getLogger().debug("Setup without trip id done");
            }
        };
        // Reached only when an error gets past applyErrorHandler; it falls back to the no-trip
        // layout that noTripRoute currently selects.
        Action1<Throwable> onSetupError = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                setNoTripView();
                getLogger().error("ERROR! Setup without trip id - Subscription is rendered useless. Defaulting to no trip id.", throwable);
            }
        };
        Subscription subscription = setupObservable.subscribe(onSetupDone, onSetupError);
        // This must go into disposables: each active-trip emission calls setUpWithData, which
        // clears tripDisposables, and that would dispose this very subscription.
        disposables.add(subscription);
    }

    private void setUpWithData(@NonNull final Trip currentTrip) {
        getLogger().debug("Setting up view with data");

        // Clearing before anything is added means that switching from one trip to another drops
        // the old trip's name, address, ETA and follow-me streams.
        tripDisposables.clear();
        noTripRoute = BCONoTripRoute.WELCOME;
        welcomeLabelVisible.call(false);
        addressWidgetVisible.call(true);
        contextWidgetVisible.call(true);

        // The new trip is published to the view before it is stored and before any of its streams
        // start.
        onNextTripReceived.call(currentTrip);
        this.currentTrip = currentTrip;
        // Reads the vehicle time unit before the arrival-time and ETA streams start, so their
        // first formatted values use it.
        setupDateUnits();
        setNavigationButtonEnabledStatus(currentTrip);

        // Subscribes to the widget stream before contextWidgetManager.start is called further
        // down, so the stream is in place when rendering begins.
        subscribeToContextWidgetUpdates();
        // This subscription goes into disposables, not tripDisposables, so clearing the trip
        // subscriptions on the next setup does not drop it. Each setup replaces the previous
        // one, and stop() clears it.
        subscribeToTripFinished();

        // Stops rendering for any earlier trip; exactly one of the two branches below starts it
        // again for this trip.
        contextWidgetManager.stop(false);
        getLogger().debug("trip is of type " + currentTrip.getSourceType());
        // For calendar-origin trips the attendees are fetched now, and setupCalendarData starts
        // the widget manager after storing them.
        if (currentTrip.originIsCalendarEvent()) {
            setupCalendarData(currentTrip, calendarQueryService.getAttendees(currentTrip));
        } else {
            getLogger().debug("started context widget manager rendering");
            contextWidgetManager.start(currentTrip, true);
        }

        subscribeToCommuteData(currentTrip);
        subscribeToVehicleEta(currentTrip);

        subscribeToTripRelatedData(currentTrip);

        // In popup mode the title is built from the user's first name inside a localized template,
        // and parking data is never prepared; otherwise the title is the trip name.
        if (isPopup) {
            analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_PSS_POPUP_SHOWN,
                                      new Pair<>(AnalyticsKey2.TRIP_COUNT, "1"));
            updateStateTitle(userProfile.getFirstName());
            goToAppButtonVisible.call(true);
        } else {
            updateStateTitle(currentTrip.getName());
            parkingAtDestinationButtonVisible.call(true);
            setParkingAtDestinationData(currentTrip);
        }

        // The share-arrival button is shown for every trip but stays disabled until
        // computeEtaTimeUpdate first enables it.
        shareArrivalTimeButtonVisible.call(true);
        // The live-trip button is shown only when the car cloud is connected and follow-me is
        // active; either early return leaves the button at its last emitted state.
        if (!carCloudHelper.isConnected()) {
            return;
        }
        if (!followMeService.isFollowMeActive()) {
            return;
        }

        shareLiveTripButtonVisible.call(true);
    }

    /**
     * In popup mode the title is put into a localized template looked up for the vehicle's last
     * language, and every "%0" in it is replaced, because String.replace swaps all occurrences.
     */
    private void updateStateTitle(@NonNull String title) {
        if (isPopup) {
            String template = StringTables.getLocalizedString(242,
                    LanguageCodeHelper.getIsoLanguageCode(cdsMetaService.lastVehicleLanguage()));

            title = template.replace("%0", title);
        }

        getLogger().debug("Updating state title with " + title);
        stateTitle.call(title);
    }


    /**
     * Stores the attendees for callButtonClicked, then shows the message and call buttons only
     * outside popup mode and only when there is at least one attendee.
     */
    private void setupCalendarData(@NonNull final Trip trip,
                                   @NonNull final List<CalendarEventAttendee> attendees) {
        calendarEventAttendees = attendees;
        contextWidgetManager.start(trip, true);

        if (isPopup) {
            sendMessagesButtonVisible.call(false);
            getLogger().debug("Calender event has no attendees, button is inactive");
            return;
        }

        // An empty attendee list hides the message button and leaves the call button at its last
        // emitted state.
        if (attendees.isEmpty()) {
            sendMessagesButtonVisible.call(false);
            getLogger().debug("Calender event has no attendees, button is inactive");
            return;
        }

        // These shared relays come from the constructor, so the meeting name and attendee list
        // reach whatever other components subscribe to them.
        calendarMeetingTripRelay.call(trip.getName());
        calendarMeetingAttendeeListRelay.call(attendees);

        sendMessagesButtonVisible.call(true);
        callParticipantsButtonVisible.call(true);
        getLogger().debug("Calender event has attendees, button is active");
    }


    private void setupDateUnits() {
        // Reads the last known vehicle units; later unit changes are picked up only on the next
        // setup.
        timeFormat = cdsMetaService.lastVehicleUnits().timeUnit;
    }


    private void subscribeToContextWidgetUpdates() {
        getLogger().debug("Subscribing to context widget updates");

        // The empty observer is enough because all the work happens in the doOnNext steps of the
        // safe* builders.
        tripDisposables.add(safeContextWidgetObservable().subscribe(getEmptyObserver()));
    }

    private void subscribeToTripRelatedData(@NonNull final Trip trip) {
        getLogger().debug("Subscribing to trip related data");

        // Each of the three streams observes the same trip through its own repository
        // subscription, one value per stream.
        tripDisposables.add(safeTripNameUpdateObservable(trip).subscribe(getEmptyObserver()));
        tripDisposables.add(safeTripAddressUpdateObservable(trip).subscribe(getEmptyObserver()));
        tripDisposables.add(safeArrivalTimeObservable(trip).subscribe(getEmptyObserver()));

        // The follow-me subscription also goes into tripDisposables, so it ends when the trip
        // changes or a no-trip layout is shown.
        subscribeToFollowMeService();
    }

    private void subscribeToCommuteData(@NonNull final Trip trip) {
        getLogger().debug("Subscribing to commute data");

        tripDisposables.add(safeCommuteDataObservable(trip).subscribe(getEmptyObserver()));
    }

    private void subscribeToVehicleEta(@NonNull final Trip trip) {
        getLogger().debug("Subscribing to vehicle eta");

        tripDisposables.add(safeVehicleEtaObservable(trip).subscribe(getEmptyObserver()));
    }

    private void subscribeToFollowMeService() {
        // The service gives an RxJava 2 stream; it is converted to RxJava 1 with LATEST
        // backpressure so that only the newest state is kept when the subscriber falls behind.
        tripDisposables.add(RxJavaInterop.toV1Observable(followMeService.observeFollowMeState(),
                                               BackpressureStrategy.LATEST).subscribe(new Action1<FollowMeStatus>() {
            @Override
            public void call(FollowMeStatus followMeStatus) {
                // Every state other than ACTIVE counts as not sharing.
                isTripSharingActive = followMeStatus.getState() == FollowMeStatus.FollowMeState.ACTIVE;
                // The first element of the pair comes from one pair of ids and the second from
                // another, each picked by the sharing flag.
                onShareLiveTripButtonUpdateReceived.call(new Pair<>((isTripSharingActive ? 237 : 232),
                                                                     (isTripSharingActive ? 168 : 169)));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getLogger().warn("Error while tracking trip sharing status", throwable);
            }
        }));
    }

    /**
     * Repeated setups would otherwise stack several trip-finished subscriptions in disposables,
     * each switching the view to the finished layout.
     */
    private void subscribeToTripFinished() {
        if (tripFinishedSubscription != null) {
            disposables.remove(tripFinishedSubscription);
        }
        tripFinishedSubscription = onboardOffboardSync.tripFinished()
                .doOnNext(new Action1<Unit>() {
                    @Override
                    public void call(Unit unused) {
                        // The route must be set before setNoTripView, or the switch would show the
                        // welcome layout.
                        noTripRoute = BCONoTripRoute.TRIP_FINISHED;
                        setNoTripView();
                    }
                })
                .subscribe(getEmptyObserver());
        disposables.add(tripFinishedSubscription);
    }

    /**
     * Enables the guidance button for each availability value, and on error disables it before the
     * error goes on to the empty observer.
     */
    private void setNavigationButtonEnabledStatus(@NonNull final Trip trip) {
        tripDisposables.add(cdsMetaService.getNavigationAvailable().doOnNext(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                getLogger().warn("Enabling guidance button: " + aBoolean);
                startGuidanceButtonEnabled.call(aBoolean);
            }
        }).doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getLogger().warn("Unable to determine if navigation is active and available.",
                                 throwable);
                startGuidanceButtonEnabled.call(false);
            }
        }).subscribe(getEmptyObserver()));
    }

    /**
     * Every safe* builder follows the same chain: it registers its identifier, does its work in
     * doOnNext, applies applyStackReset, and hands applyErrorHandler a factory that builds a fresh
     * copy of the same chain for use after an error.
     */
    @NonNull
    private Observable<Object> safeSetupWithoutTripIdObservable() {
        final String identifier = "safeSetupWithoutTripIdObservable";
        notifyCallStackFor(identifier);

        return RxJavaInterop
                .toV1Observable(journeyRepository.getActiveTrip(), BackpressureStrategy.LATEST)
                .doOnNext(new Action1<ActiveTripWrapper>() {
                    @Override
                    public void call(ActiveTripWrapper activeTripWrapper) {
                        Trip trip = activeTripWrapper.getTrip();
                        // A wrapper with no trip means there is no active trip, so the no-trip
                        // layout chosen by noTripRoute is shown.
                        if (trip != null) {
                            getLogger().warn("active trip update: setup view with trip " + trip);
                            setUpWithData(trip);

                        } else {
                            getLogger().warn("active trip update: no trip. show no trip view");
                            setNoTripView();
                        }
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeSetupWithoutTripIdObservable();
                    }
                }));
    }

    @NonNull
    private Observable<Object> safeTripNameUpdateObservable(@NonNull final Trip trip) {
        // The trip id is part of the identifier, so builders for different trips register under
        // different keys.
        final String identifier = "safeTripNameUpdateObservable-" + trip.getId();
        notifyCallStackFor(identifier);

        return RxJavaInterop.toV1Observable(journeyRepository.observeTrip(trip), BackpressureStrategy.LATEST)
                .map(new Func1<Trip, String>() {
                    @Override
                    public String call(Trip trip) {
                        return trip.getName();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String tripName) {
                        onTripNameUpdateReceived.call(tripName);
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeTripNameUpdateObservable(trip);
                    }
                }))
                .compose(applyLogger("Trip name"));
    }

    @NonNull
    private Observable<Object> safeTripAddressUpdateObservable(@NonNull final Trip trip) {
        final String identifier = "safeTripAddressUpdateObservable-" + trip.getId();
        notifyCallStackFor(identifier);

        return RxJavaInterop.toV1Observable(journeyRepository.observeTrip(trip), BackpressureStrategy.LATEST)
                .map(new Func1<Trip, String>() {
                    @Override
                    public String call(Trip trip) {
                        // Only the final destination's address is shown; other destinations in the
                        // trip are ignored.
                        return trip.getFinalDestination().getAddress();
                    }
                })
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String address) {
                        onTripAddressUpdateReceived.call(address);
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeTripAddressUpdateObservable(trip);
                    }
                }))
                .compose(applyLogger("Trip address"));
    }

    @NonNull
    private Observable<Object> safeContextWidgetObservable() {
        final String identifier = "safeContextWidgetObservable";
        notifyCallStackFor(identifier);

        // Bitmaps are handled on the io scheduler, where bitmapHelper is called with JPEG format
        // and 90 and its byte array is emitted to the view.
        return contextWidgetManager
                .contextWidget()
                .observeOn(schedulerProvider.io())
                .doOnNext(new Action1<Bitmap>() {
                    @Override
                    public void call(Bitmap bitmap) {
                        onContextWidgetUpdateReceived.call(
                                bitmapHelper.compressAsByteArrayAndRecycle(bitmap,
                                                                           Bitmap.CompressFormat.JPEG,
                                                                           90));
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeContextWidgetObservable();
                    }
                }))
                .compose(applyLogger("Context widget"));
    }

    @NonNull
    private Observable<Object> safeArrivalTimeObservable(@NonNull final Trip trip) {
        final String identifier = "safeArrivalTimeObservable-" + trip.getId();
        notifyCallStackFor(identifier);

        // Trip updates without an arrival time are filtered out, so the formatter never gets null
        // and the view keeps the last shown time.
        return RxJavaInterop.toV1Observable(journeyRepository.observeTrip(trip), BackpressureStrategy.LATEST)
                .filter(new Func1<Trip, Boolean>() {
                    @Override
                    public Boolean call(Trip trip) {
                        return trip.getArrivalTime() != null;
                    }
                })
                .map(new Func1<Trip, Date>() {
                    @Override
                    public Date call(Trip trip) {
                        return trip.getArrivalTime();
                    }
                })
                .doOnNext(new Action1<Date>() {
                    @Override
                    public void call(Date arrivalTime) {
                        onTripArrivalTimeUpdateReceived.call(stringDateUtils.formatTimeInUnit(arrivalTime,
                                                                                              timeFormat));
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeArrivalTimeObservable(trip);
                    }
                }))
                .compose(applyLogger("Arrival time"));
    }

    @NonNull
    private Observable<Object> safeCommuteDataObservable(@NonNull final Trip trip) {
        final String identifier = "safeCommuteDataObservable-" + trip.getId();
        notifyCallStackFor(identifier);

        // Commute data is fetched on the io scheduler for the trip's final destination only.
        return RxJavaInterop.toV1Observable(commuteDataService.observeDestination(trip.getFinalDestination()),
                                    BackpressureStrategy.LATEST)
                .subscribeOn(schedulerProvider.io())
                .doOnNext(new Action1<CommuteData>() {
                    @Override
                    public void call(@NonNull final CommuteData commuteData) {
                        // overall travel time
                        Integer travelSeconds = commuteData.getTravelTime();
                        if (travelSeconds == null) {
                            getLogger().trace("Commute data has no travel time. Will not update ETA.");
                        } else {
                            // While the vehicle ETA applies near the destination, commute travel
                            // times are ignored so the two sources do not overwrite each other.
                            if (usesEtaFromA4A) {
                                getLogger().trace("Commute data has no travel time. Will not update ETA.");
                            } else {
                                getLogger().trace("ETA update from HERE: " + TimeUnit.SECONDS.toMinutes(
                                        travelSeconds) + "min");
                                computeEtaTimeUpdate(TimeUnit.SECONDS.toMillis(travelSeconds));
                            }
                        }

                        // overall traffic level
                        CommuteData.TrafficLevel level = commuteData.getTrafficLevel();
                        if (level == null) {
                            getLogger().trace("Commute data has no overall traffic level. Will not update ETA color.");
                        } else {
                            computeEtaColorUpdate(level);
                        }
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        // Before the chain is rebuilt after an error, the share-arrival button is
                        // disabled until a new ETA enables it again.
                        shareArrivalTimeButtonEnabled.call(false);
                        return safeCommuteDataObservable(trip);
                    }
                }))
                .compose(applyLogger("Commute data"));
    }

    @NonNull
    private Observable<Object> safeVehicleEtaObservable(@NonNull final Trip trip) {
        final String identifier = "safeVehicleEtaObservable-" + trip.getId();
        notifyCallStackFor(identifier);

        // combineLatest waits until each source has emitted once; the destination source emits a
        // single value, which is reused with every later vehicle sample.
        Observable<Destination> destinationObservable =
                Observable.just(trip.getFinalDestination());

        Observable<LatLng> gpsCoordinates =
                cdsNavigationService.nextDestinationCoordinates();

        // skip(1) drops the first destination-info value, and throttleFirst then keeps at most one
        // value per throttle window.
        Observable<VehicleNavigationToDestinationInfo> destinationInfo =
                cdsNavigationService.infoToNextDestination()
                        .skip(1)
                        .throttleFirst(VEHICLE_ETA_THROTTLE_RATE_SECONDS, TimeUnit.SECONDS);

        return Observable.combineLatest(destinationObservable,
                             gpsCoordinates,
                             destinationInfo,
                             new Func3<Destination, LatLng, VehicleNavigationToDestinationInfo, Boolean>() {
                                 @Override
                                 public Boolean call(Destination destination,
                                                     LatLng gpsCoordinates,
                                                     VehicleNavigationToDestinationInfo destinationInfo) {
                                     // Any missing input gives false, which also sets
                                     // usesEtaFromA4A to false so commute data drives the ETA
                                     // again.
                                     if (destination == null) return false;
                                     if (gpsCoordinates == null) return false;
                                     if (destinationInfo == null) return false;
                                     if (destinationInfo.getRemainingTime() == null) return false;

                                     // navigationHelper compares the trip destination with the
                                     // vehicle's next-destination coordinates against a limit of
                                     // 100.0; only a match lets the vehicle ETA apply.
                                     boolean isInsideBounds =
                                             navigationHelper.isWithinProvidedDistance(
                                                     destination.getCoordinates(), gpsCoordinates,
                                                     100.0F);

                                     if (isInsideBounds) {
                                         getLogger().debug("0706: BCOSTSVM ETA update from vehicle: " + destinationInfo.getRemainingTime() + "min");
                                         // The remaining time is taken as minutes: a value of 12
                                         // becomes 720000 ms, so the ETA shown is now plus 12
                                         // minutes.
                                         BCOSingleTripSharedViewModel.this.computeEtaTimeUpdate(
                                                 TimeUnit.MINUTES.toMillis(
                                                         destinationInfo.getRemainingTime()));
                                         return true;
                                     }
                                     return false;
                                 }
                             })
                .doOnNext(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean usesEtaFromA4A) {
                        // Storing every combiner result, true or false, makes the ETA source
                        // follow each vehicle sample.
                        setUsesEtaFromA4A(usesEtaFromA4A);
                    }
                })
                .compose(applyStackReset(identifier))
                .compose(applyErrorHandler(identifier, new Func0<Observable<Object>>() {
                    @Override
                    public Observable<Object> call() {
                        return safeVehicleEtaObservable(trip);
                    }
                }))
                .compose(applyLogger("Vehicle ETA"))
                .subscribeOn(schedulerProvider.io());
    }

    private void setUsesEtaFromA4A(boolean usesEtaFromA4A) {
        this.usesEtaFromA4A = usesEtaFromA4A;
    }

    private void setParkingAtDestinationData(Trip trip) {

        // Pairs the PARKING list type with the final destination's coordinates for the parking
        // intent.
        parkingAtDestinationData = new Pair<>(BCODestinationListType.PARKING,
                                              trip.getFinalDestination().getCoordinates());
    }


    /**
     * Data update helpers.
     */
    private void computeEtaTimeUpdate(long millisFromNow) {
        // The first ETA from either source enables the share-arrival button.
        shareArrivalTimeButtonEnabled.call(true);

        // The offset is added to the device clock at the time of the update, so the same offset
        // computed later gives a later ETA.
        Date etaTime = new Date(System.currentTimeMillis() + millisFromNow);
        onEtaUpdateReceived.call(stringDateUtils.formatTimeInUnit(etaTime, timeFormat));
    }

    private void computeEtaColorUpdate(@NonNull final CommuteData.TrafficLevel level) {
        String textId;
        int colorId;

        // Any level not listed maps to "default". The view receives the text key paired
        // with its colour id.
        switch (level) {
            case HEAVY:
                textId = "red";
                colorId = 165;
                break;
            case MEDIUM:
                textId = "yellow";
                colorId = 166;
                break;
            case LIGHT:
                textId = "green";
                colorId = 162;
                break;
            default:
                textId = "default";
                colorId = 163;
                break;
        }

        onTrafficLevelUpdateReceived.call(new Pair<>(textId, colorId));
    }

    /**
     * Injection of other components.
     */
    @Override
    public void injectContextWidgetManager(@NonNull IBCOContextWidgetManager contextWidgetManager) {
        this.contextWidgetManager = contextWidgetManager;
    }

    /**
     * User input (interface-related).
     */
    @Override
    public void parkingAtDestinationButtonClicked() {
        // In popup mode this emits null, because parking data is filled only by non-popup setup.
        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_DESTINATION_DETAIL_RECOMMENDATION);
        onParkingAtDestinationIntent.call(parkingAtDestinationData);
    }

    @Override
    public void shareArrivalTimeButtonClicked() {
        // The static fields on A4ANotifyOthersCarActivity are set before the intent is emitted, so
        // they are in place when the view reacts to it.
        A4ANotifyOthersCarActivity.returnToActivity = BCOActiveTripCarActivity.class;
        A4ANotifyOthersCarActivity.messageIntent = BCOContactPickerIntent.SHARE_ETA;
        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_DESTINATION_DETAIL_SHARE_ARRIVAL_TIME);
        onShareEtaIntent.call(MapReadyEvent.INSTANCE);
    }

    @Override
    public void shareLiveTripButtonClicked() {
        A4ANotifyOthersCarActivity.returnToActivity = BCOActiveTripCarActivity.class;
        A4ANotifyOthersCarActivity.messageIntent = BCOContactPickerIntent.SHARE_LIVE_TRIP;
        // An active share opens OPTIONS and anything else opens PICKER, based on the last
        // follow-me state seen.
        onShareLiveTripIntent.call(isTripSharingActive ? BCOShareLiveTripRoute.OPTIONS :
                BCOShareLiveTripRoute.PICKER);

    }

    @Override
    public void sendMessagesButtonClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_DESTINATION_DETAIL_SEND_MESSAGE);
        onSendMessageIntent.call(MapReadyEvent.INSTANCE);
    }

    @Override
    public void callButtonClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_DESTINATION_DETAIL_CALL_PARTICIPANT);
        // Emits null when no calendar trip has been set up.
        onCallParticipantsIntent.call(calendarEventAttendees);
    }

    @Override
    public void startGuidanceButtonClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.BMW_ONE_A4A_DESTINATION_DETAIL_NAVIGATION_STARTED);

        // Guidance needs a trip; calling this before any setup throws instead of emitting an
        // intent.
        if (currentTrip == null) {
            throw new IllegalStateException(
                    "Wanted to start navigation but currentContainer is null." +
                            " This should never happen.");
        }

        getLogger().debug("Intent to start guidance. Creating active trip and " +
                                  "starting it offboard");
        // The view receives the final destination's coordinates together with the trip name.
        onStartNavigationIntent.call(new Pair<>(
                currentTrip.getFinalDestination().getCoordinates(), currentTrip.getName()));
    }

    @NonNull
    @Override
    public  Observable<Trip> onNextTripReceived() {
        // asObservable exposes each relay only for reading, so the view cannot push values back
        // into it.
        return onNextTripReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<byte[]> onContextWidgetUpdateReceived() {
        return onContextWidgetUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> startGuidanceButtonEnabled() {
        return startGuidanceButtonEnabled.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> goToAppButtonVisible() {
        return goToAppButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> shareArrivalTimeButtonVisible() {
        return shareArrivalTimeButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> shareArrivalTimeButtonEnabled() {
        return shareArrivalTimeButtonEnabled.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> onEtaUpdateReceived() {
        return onEtaUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<Pair<Integer, Integer>> onShareLiveTripButtonTextUpdateReceived() {
        // Emits the id pair chosen in subscribeToFollowMeService each time the follow-me state
        // changes.
        return onShareLiveTripButtonUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<BCOFinishedTripData> onFinishedTripReceived() {
        return onFinishedTripReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<Pair<String, Integer>> onTrafficLevelUpdateReceived() {
        // Emits the text key and colour id from computeEtaColorUpdate.
        return onTrafficLevelUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> onTripNameUpdateReceived() {
        return onTripNameUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> onTripAddressUpdateReceived() {
        return onTripAddressUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> onTripArrivalTimeUpdateReceived() {
        // Because this output is backed by a BehaviorRelay, a new subscriber gets the latest
        // formatted arrival time right away.
        return onTripArrivalTimeUpdateReceived.asObservable();
    }

    @NonNull
    @Override
    public Observable<Pair<LatLng, String>> onStartNavigationIntent() {
        return onStartNavigationIntent.asObservable();
    }

    @NonNull
    @Override
    public Observable<MapReadyEvent> tripDeleted() {
        return tripDeleted.asObservable();
    }

    @NonNull
    @Override
    public Observable<MapReadyEvent> locationDeleted() {
        return locationDeleted.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> sendMessagesButtonVisible() {
        return sendMessagesButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> callParticipantsButtonVisible() {
        return callParticipantsButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> parkingAtDestinationButtonVisible() {
        return parkingAtDestinationButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> shareLiveTripButtonVisible() {
        return shareLiveTripButtonVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> addressWidgetVisible() {
        return addressWidgetVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> contextWidgetVisible() {
        return contextWidgetVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<Boolean> welcomeLabelVisible() {
        return welcomeLabelVisible.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> onUserNameUpdateReceived() {
        return onUserNameUpdate.asObservable();
    }

    @NonNull
    @Override
    public Observable<String> stateTitle() {
        return stateTitle.asObservable();
    }

    @NonNull
    @Override
    public Observable<List<CalendarEventAttendee>> onCallParticipantsIntent() {
        // May carry null if the call button is used before a calendar trip has been set up.
        return onCallParticipantsIntent.asObservable();
    }

    @NonNull
    @Override
    public  Observable<Pair<BCODestinationListType, LatLng>> onParkingAtDestinationIntent() {
        // Carries null in popup mode, because parking data is never set there.
        return onParkingAtDestinationIntent.asObservable();
    }

    @NonNull
    @Override
    public  Observable<BCOShareLiveTripRoute> onShareLiveTripIntent() {
        return onShareLiveTripIntent.asObservable();
    }

    @NonNull
    @Override
    public Observable<MapReadyEvent> onShareEtaIntent() {
        return onShareEtaIntent.asObservable();
    }

    @NonNull
    @Override
    public Observable<MapReadyEvent> onSendMessageIntent() {
        return onSendMessageIntent.asObservable();
    }

}
