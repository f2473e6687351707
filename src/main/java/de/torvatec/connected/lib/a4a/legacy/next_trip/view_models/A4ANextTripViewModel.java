/*
 * Turns the active-trip stream from the journey repository into display streams for a next-trip
 * screen. Text fields (name, travel time, ETA, distance, address, traffic) fall back to the
 * uninitialized value when data is missing, and two flags drive the email button and the empty
 * state. Button handlers send an analytics event; the navigate handler also feeds a relay that is
 * combined with the active trip to emit the destination to navigate to. The email-button flag
 * stream and the email click share one cached attendee list, and the tag streams report whether
 * any tag is not in range.
 */
package de.torvatec.connected.lib.a4a.legacy.next_trip.view_models;

import com.jakewharton.rxrelay.Relay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.kotlin_extensions.ActiveTripExtensionsKt;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.find_mate.api.FindMateTag;
import de.torvatec.connected.lib.find_mate.api.FindMateTagItemImpl;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.journey_management.models.Destination;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.journey_management.repository.ActiveTripWrapper;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class A4ANextTripViewModel implements IA4ANextTripViewModel {

    /**
     * Text shown whenever a trip, its name, its destination or its commute data is absent; also
     * handed to the formatting helpers as their fallback.
     */
    private final String uninitializedValue;
    private final ICommuteDataPresentationHelper commuteDataPresentationHelper;
    private final CalendarQueryService calendarQueryService;
    private final EventSender analyticsSender;
    private final TagRepository findMateTagManager;
    private final Relay<String, String> calendarMeetingTripRelay;
    private final Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarMeetingAttendeeListRelay;


    private final Observable<ActiveTripWrapper> activeTripObservable;
    private final Observable<String> tripNameObservable;
    private final Observable<String> tripTravelTimeObservable;
    private final Observable<String> tripEtaObservable;
    private final Observable<String> tripDistanceObservable;
    private final Observable<String> tripDestinationAddressObservable;
    private final Observable<String> tripTrafficConditionsObservable;
    private final Observable<Boolean> shouldShowEmailButton;
    private final Observable<Boolean> shouldShowEmptyState;
    private final Observable<Destination> launchNavigationObservable;
    /**
     * Created here rather than injected, so only navigationButtonClicked() pushes into it;
     * launchNavigationObservable is built on it.
     */
    private final com.jakewharton.rxrelay2.PublishRelay<Unit> navigationButtonClicked;

    private final Logger LOGGER = LoggerFactory.getLogger("a4a");

    public A4ANextTripViewModel(final String uninitializedValue,
                         final JourneyRepositoryContract journeyRepository,
                         final CommuteRepository commuteDataService,
                         final ICommuteDataPresentationHelper commuteDataPresentationHelper,
                         final CalendarQueryService calendarQueryService,
                         EventSender analyticsSender,
                         TagRepository findMateTagManager,
                         final Relay<String, String> calendarMeetingTripRelay,
                         final Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarMeetingAttendeeListRelay) {
        this.uninitializedValue = uninitializedValue;
        this.commuteDataPresentationHelper = commuteDataPresentationHelper;
        this.calendarQueryService = calendarQueryService;
        this.analyticsSender = analyticsSender;
        this.findMateTagManager = findMateTagManager;
        this.calendarMeetingTripRelay = calendarMeetingTripRelay;
        this.calendarMeetingAttendeeListRelay = calendarMeetingAttendeeListRelay;

        // Every derived stream below starts from this one repository stream, so each new wrapper
        // updates all fields together.
        activeTripObservable = journeyRepository.getActiveTrip();
        navigationButtonClicked = com.jakewharton.rxrelay2.PublishRelay.create();

        //noinspection ConstantConditions
        tripNameObservable = activeTripObservable.map(activeTripWrapper -> {
            Trip trip = activeTripWrapper.getTrip();
            if (trip == null) {
                return this.uninitializedValue;
            }
            String name = trip.getName();
            return name == null ? this.uninitializedValue : name;
        });

        // Mask 2 leaves the boolean argument of the helper at its default value
        tripTravelTimeObservable = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(activeTripObservable, commuteDataService, uninitializedValue, commuteData -> ICommuteDataPresentationHelper.DefaultImpls.getFormattedDrivingTime$default(commuteDataPresentationHelper, commuteData, false, uninitializedValue, 2, null));
        // Like the travel time, these streams are built by the shared extension from the active
        // trip and the commute service; each lambda turns one commute-data value into text, and
        // uninitializedValue goes to both the extension and the formatter as the fallback.
        tripEtaObservable = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(activeTripObservable, commuteDataService, uninitializedValue, commuteData -> ICommuteDataPresentationHelper.DefaultImpls.getFormattedEta$default(commuteDataPresentationHelper, commuteData, false, uninitializedValue, 2, null));
        tripDistanceObservable = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(activeTripObservable, commuteDataService, uninitializedValue, commuteData -> commuteDataPresentationHelper.getFormattedDrivingDistance(commuteData, uninitializedValue));

        //noinspection ConstantConditions
        tripDestinationAddressObservable = activeTripObservable.map(activeTripWrapper -> {
            Trip trip = activeTripWrapper.getTrip();
            if (trip == null) {
                return this.uninitializedValue;
            }
            Destination finalDestination = trip.getFinalDestination();
            if (finalDestination == null) {
                return this.uninitializedValue;
            }
            String address = finalDestination.getAddress();
            return address == null ? this.uninitializedValue : address;
        });

        tripTrafficConditionsObservable = ActiveTripExtensionsKt.switchMapCommuteDataUpdates(activeTripObservable, commuteDataService, uninitializedValue, commuteData -> commuteDataPresentationHelper.getFormattedTrafficConditions(commuteData, uninitializedValue));

        // Queries the calendar attendees for each trip and stores them in eventAttendees so
        // emailButtonClicked can reuse them. The button shows only when that list is non-empty,
        // and a wrapper without a trip gives false without any query.
        shouldShowEmailButton = activeTripObservable.flatMap(activeTripWrapper -> {
            Trip trip = activeTripWrapper.getTrip();
            if (trip == null)
                return Observable.just(false);

            eventAttendees = calendarQueryService.getAttendees(trip);
            boolean shouldShowEmailButtonValue = !eventAttendees.isEmpty();

            Boolean value = shouldShowEmailButtonValue;
            return Observable.just(value != null ? value : false);
        });

        // True exactly when the wrapper has no trip, the same case in which the text streams emit
        // placeholders.
        shouldShowEmptyState = activeTripObservable.map(it -> it.getTrip() == null);

        // Each tap maps to the final destination of the active trip; mapNotNullObservable drops
        // wrappers whose trip or destination is null, so nothing is emitted for them.
        launchNavigationObservable = navigationButtonClicked.flatMap(it ->
                RxJavaExtensionsKt.mapNotNullObservable(activeTripObservable, (Function1<ActiveTripWrapper, Destination>) (activeTrip -> {
                    Trip tripValue = activeTrip.getTrip();
                    if (tripValue != null) {
                        return tripValue.getFinalDestination();
                    }
                    return null;
                }))
        );
    }

    @Override
    public Observable<String> getTripNameObservable() {
        return tripNameObservable;
    }

    @Override
    public Observable<String> getTripTravelTimeObservable() {
        return tripTravelTimeObservable;
    }

    @Override
    public Observable<String> getTripEtaObservable() {
        return tripEtaObservable;
    }

    @Override
    public Observable<String> getTripDistanceObservable() {
        return tripDistanceObservable;
    }

    @Override
    public Observable<String> getTripDestinationAddressObservable() {
        return tripDestinationAddressObservable;
    }

    @Override
    public Observable<String> getTripTrafficConditionsObservable() {
        return tripTrafficConditionsObservable;
    }

    @Override
    public Observable<Boolean> getShouldShowEmailButton() {
        return shouldShowEmailButton;
    }

    @Override
    public Observable<Boolean> getShouldShowEmptyState() {
        return shouldShowEmptyState;
    }

    @Override
    public Observable<Destination> getLaunchNavigationObservable() {
        return launchNavigationObservable;
    }

    /**
     * Attendee list for the current trip, set by the email-button flag stream on every trip and,
     * only when still null, by emailButtonClicked.
     */
    private transient List<CalendarEventAttendee> eventAttendees;

    @Override
    public Observable<Boolean> atLeastOneTagIsOutOfRange() {
        // take(1) limits the first check to a single snapshot of the list, which lets the
        // concatenated stream complete that part and move on to state updates.
        Observable<List<FindMateTag>> firstTagsList = findMateTagManager.observeTags().take(1);
        Observable<Boolean> tagsListState = hasOutOfRangeTags(firstTagsList);

        Observable<Boolean> tagsState = findMateTagManager.observeTagStates()
                .concatMap(it -> {
                    // Re-reads the whole tag list, so the value covers every tag, not only this update.
                    return hasOutOfRangeTags(findMateTagManager.observeTags().take(1));
                });

        // concatWith subscribes to tag-state updates only after the first-list check completes.
        // The first value covers all tags, and each later value re-checks all tags after a state
        // change.
        return tagsListState.concatWith(tagsState);
    }

    @Override
    public void navigationButtonClicked() {
        // The event is sent before the relay is fed, so the tap is recorded even when no
        // destination can be emitted.
        analyticsSender.sendEvent(AnalyticsEvent.CURRENT_TRIP_NAVIGATE_BUTTON_CLICKED);
        navigationButtonClicked.accept(Unit.INSTANCE);
    }


    @Override
    public void messageButtonClicked() {
        // Only records analytics; no stream in this class reacts to this tap.
        analyticsSender.sendEvent(AnalyticsEvent.CURRENT_TRIP_MESSAGE_BUTTON_CLICKED);
    }

    @Override
    public void backToDestinationsClicked() {
        // Only records analytics; nothing else happens on this tap.
        analyticsSender.sendEvent(AnalyticsEvent.BACK_TO_DESTINATIONS_FROM_CURRENT_TRIP_CLICKED);
    }

    @Override
    public void emailButtonClicked() {
        analyticsSender.sendEvent(AnalyticsEvent.MESSAGING_FOR_MEETINGS_BUTTON_CLICKED);

        // take(1) reads just the current wrapper; a wrapper without a trip emits nothing, so
        // neither relay is called.
        Observable<Trip> trip = RxJavaExtensionsKt.mapNotNullObservable(activeTripObservable.take(1), (Function1<ActiveTripWrapper, Trip>) (wrapper -> wrapper.getTrip()));
        trip.subscribe(activeTrip -> {
            // The trip name is pushed before the attendee list, so a listener on both relays sees
            // the meeting name first.
            calendarMeetingTripRelay.call(activeTrip.getName());
            // Reuses the attendees already loaded by the email-button flag stream when present;
            // otherwise queries the calendar here and keeps the result in the field.
            if (eventAttendees==null){
                eventAttendees = calendarQueryService.getAttendees(activeTrip);
            }
            calendarMeetingAttendeeListRelay.call(eventAttendees);
        }, throwable -> {
            LOGGER.error("unexpected error on email button click", throwable);
        });
    }

    /**
     * Emits true at the first tag whose item differs from IN_RANGE, and false for an empty list or
     * when all are in range. Objects.equals lets a null item count as out of range, e.g. items
     * [IN_RANGE, null] give true at the second tag.
     */
    private Observable<Boolean> hasOutOfRangeTags(Observable<? extends Collection<? extends FindMateTag>> collectionObservable) {
        return collectionObservable.map(tagsList -> {
            for (FindMateTag tag: tagsList) {
                FindMateTagItemImpl state = tag.getItem();
                if (!Objects.equals(state, FindMateTagItemImpl.IN_RANGE)) {
                    return true;
                }
            }
            return false;
        });
    }
}
