/*
 * Builds the objects used by the A4A features: RxRelay BehaviorRelay instances that carry
 * booleans, strings, contact lists and calendar attendees, and the view models, services and
 * factories that read and write them. The class has no fields, and apart from asObservable each
 * method constructs a new object on every call. Sharing happens only when the caller passes the
 * same relay instance to several consumers. For example, one running-late relay can go to both the
 * next-trip and email-compose view models, and one calendar relay to both next-trip and
 * email-send. Relays and services that are constructor arguments, such as the smart nav service
 * for the auto-nav detector, must therefore exist before the objects that take them.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a.cds.CdsDataHub;
import de.torvatec.connected.lib.a4a.cds.CdsFuelService;
import de.torvatec.connected.lib.a4a.cds.CdsMetaService;
import de.torvatec.connected.lib.a4a.cds.CdsNavigationService;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.a4a.cds.ICdsFuelService;
import de.torvatec.connected.lib.a4a.cds.ICdsMetaService;
import de.torvatec.connected.lib.a4a.cds.ICdsNavigationService;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleFuelInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleLocationInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleMetaInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.IVehicleNavigationToDestinationFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleFuelInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleLocationInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleMetaInfoFactory;
import de.torvatec.connected.lib.a4a.cds.models.VehicleNavigationToDestinationFactory;
import de.torvatec.connected.lib.a4a.common.navigation.ISmartNavService;
import de.torvatec.connected.lib.a4a.common.navigation.SmartNavService;
import de.torvatec.connected.lib.a4a.common.vehicle.A4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.common.vehicle.ConnectedVehicleService;
import de.torvatec.connected.lib.a4a.common.vehicle.ConnectedVehicleStatusService;
import de.torvatec.connected.lib.a4a.common.vehicle.IA4AVehicleListenerService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleService;
import de.torvatec.connected.lib.a4a.common.vehicle.IConnectedVehicleStatusService;
import de.torvatec.connected.lib.a4a.legacy.autonav.AutoNavDetector;
import de.torvatec.connected.lib.a4a.legacy.autonav.IAutoNavDetector;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.A4AEmailComposeViewModel;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.A4AEmailSendViewModel;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailComposeViewModel;
import de.torvatec.connected.lib.a4a.legacy.messages_for_meetings.view_models.IA4AEmailSendViewModel;
import de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.A4ANextTripViewModel;
import de.torvatec.connected.lib.a4a.legacy.next_trip.view_models.IA4ANextTripViewModel;
import de.torvatec.connected.lib.a4a.legacy.notify_others.models.MessageData;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.A4AContactSearchViewModel;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.A4ANotifyOthersViewModel;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4AContactSearchViewModel;
import de.torvatec.connected.lib.a4a.legacy.notify_others.view_models.IA4ANotifyOthersViewModel;
import de.torvatec.connected.lib.a4a.legacy.trips.view_models.A4ATripsCarActivityViewModel;
import de.torvatec.connected.lib.a4a.legacy.trips.view_models.IA4ATripsCarActivityViewModel;
import de.torvatec.connected.lib.a4a_calendar.factories.CarCalendarAppointmentFactory;
import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.cararea.facade.VehicleStatusStreams;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.commutedata.presentation.ICommuteDataPresentationHelper;
import de.torvatec.connected.lib.commute_data.CommuteRepository;
import de.torvatec.connected.lib.contacts.models.Contact;
import de.torvatec.connected.lib.contacts.services.ContactProvider;
import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModel;
import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModelContract;
import de.torvatec.connected.lib.find_mate.api.TagRepository;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.mailjet.MailSender;
import de.torvatec.connected.lib.twilio.MessagingService;
import de.torvatec.connected.lib.api.RemoteService;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeService2;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager;
import de.torvatec.connected.lib.trips.services.ShareMessageBuilder;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.vehicle.factory.ConnectedVehicleFactory2;
import de.torvatec.connected.lib.vehicle.persistence.VehicleStorage;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;

import java.util.List;

/**
 * createVehicleDataService is the only instance method, so it needs an A4AModule object while
 * every other method is called on the class.
 */
public class A4AModule {

    /**
     * This is an RxRelay 1 relay with no seed, so subscribers receive nothing until the first
     * value is pushed; after that, each new subscriber gets the latest value replayed.
     */
    public static com.jakewharton.rxrelay.Relay<Boolean, Boolean> createBooleanSubject() {
        return com.jakewharton.rxrelay.BehaviorRelay.create();
    }

    /**
     * This is an RxRelay 2 relay seeded with false, so a subscriber sees false at once, before any
     * accept call. It is a different library version from the other relays here, and its type is
     * not interchangeable with theirs.
     */
    public static com.jakewharton.rxrelay2.Relay<Boolean> createBooleanBehavior() {
        return com.jakewharton.rxrelay2.BehaviorRelay.createDefault(false);
    }

    /**
     * Carries List<Contact> values with no seed; createContactSearchViewModel and asObservable
     * accept this same relay type.
     */
    public static com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>> createTripListSubject() {
        return com.jakewharton.rxrelay.BehaviorRelay.create();
    }

    /**
     * Seeded with the resolved a4a_email_message_running_late string, so the first subscriber
     * already sees that text. The resource is read once here, so the seed does not change if the
     * resources later would resolve to different text.
     */
    public static com.jakewharton.rxrelay.Relay<String, String> createRunningLateSubject(Resources resources) {
        return com.jakewharton.rxrelay.BehaviorRelay.create(resources.getString(R.string.a4a_email_message_running_late));
    }

    /**
     * Unseeded string relay; createEmailComposeViewModel and createEmailSendViewModel take relays
     * of this type as their text and custom-email parameters.
     */
    public static com.jakewharton.rxrelay.Relay<String, String> createStringSubject() {
        return com.jakewharton.rxrelay.BehaviorRelay.create();
    }

    /**
     * Unseeded relay of attendee lists. Passing one instance to both createNextTripViewModel and
     * createEmailSendViewModel is what lets those two view models see the same attendees.
     */
    public static com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> createCalendarSubject() {
        return com.jakewharton.rxrelay.BehaviorRelay.create();
    }

    /**
     * Exposes only the observable side, so code holding the result can subscribe but cannot push
     * contacts into the relay.
     */
    public static rx.Observable<List<Contact>> asObservable(com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>> attendeeSource) {
        return attendeeSource.asObservable();
    }

    /**
     * All nine arguments go straight to the FakeVehicleViewModel constructor in the same order.
     */
    public FakeVehicleViewModelContract createVehicleDataService(Context context, EventBus<Object> eventBus, RemoteService remoteService, VehicleStorage vehicleStorage,
        ConnectedVehicleFactory2 connectedVehicleFactory, VehicleRepository vehicleRepository, EventSender eventSender, TelemetryManager telemetryManager, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new FakeVehicleViewModel(context, eventBus, remoteService, vehicleStorage, connectedVehicleFactory, vehicleRepository, eventSender, telemetryManager,
            compositeDisposable);
    }

    public static IA4ANextTripViewModel createNextTripViewModel(Resources resources, CommuteRepository commuteRepository, JourneyRepositoryContract journeyRepository,
        ICommuteDataPresentationHelper commuteDataPresentationHelper, CalendarQueryService calendarQueryService, EventSender eventSender, TagRepository tagRepository,
        com.jakewharton.rxrelay.Relay<String, String> runningLateSubject, com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarSubject) {
        // The placeholder text is resolved here, so the view model's constructor receives a plain
        // string rather than Resources.
        String uninitializedValue = resources.getString(R.string.a4a_current_trip_uninitialized_value_with_no_unit);
        // The constructor order differs from this method's: the placeholder string comes first,
        // and journeyRepository comes before commuteRepository.
        return new A4ANextTripViewModel(uninitializedValue, journeyRepository, commuteRepository, commuteDataPresentationHelper, calendarQueryService, eventSender, tagRepository,
            runningLateSubject, calendarSubject);
    }

    public static IA4ATripsCarActivityViewModel createTripsCarActivityViewModel(ActivityItemsSource activityItemsSource, JourneyCoordinator journeyCoordinator, EventSender eventSender) {
        return new A4ATripsCarActivityViewModel(activityItemsSource, journeyCoordinator, eventSender);
    }

    public static IA4AContactSearchViewModel createContactSearchViewModel(ContactProvider contactProvider, com.jakewharton.rxrelay.Relay<List<Contact>, List<Contact>> attendeeSubject, EventSender eventSender,
        io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        // attendeeSubject is passed by reference, so values any holder pushes into it reach every
        // subscriber of the same relay, including an observable made with asObservable.
        return new A4AContactSearchViewModel(contactProvider, attendeeSubject, eventSender, compositeDisposable);
    }

    public static ISmartNavService createSmartNavService(CommuteRepository commuteRepository, DateProvider dateProvider) {
        return new SmartNavService(commuteRepository, dateProvider);
    }

    public static IAutoNavDetector createAutoNavDetector(JourneyRepositoryContract journeyRepository, JourneyCoordinator journeyCoordinator, ISmartNavService smartNavService,
        EventSender eventSender) {
        // smartNavService is a constructor argument, so it must be built first, for example with
        // createSmartNavService.
        return new AutoNavDetector(journeyRepository, journeyCoordinator, smartNavService, eventSender);
    }

    public static MessageData.Factory createMessageDataFactory(UserProfile userProfile) {
        // getFirstName is called once, so the factory keeps the value the profile returned at this
        // moment. A null userProfile throws NullPointerException here.
        return new MessageData.Factory(userProfile.getFirstName());
    }

    public static IA4ANotifyOthersViewModel createNotifyOthersViewModel(JourneyRepositoryContract journeyRepository, CommuteRepository commuteRepository,
        ICommuteDataPresentationHelper commuteDataPresentationHelper, MessageData.Factory messageDataFactory, MessagingService messagingService, ShareMessageBuilder shareMessageBuilder,
        FollowMeService2 followMeService, boolean followMePromoShown) {
        // followMeService is declared as FollowMeService2 but cast to FollowMeService for the
        // constructor, so an argument that is not also a FollowMeService throws
        // ClassCastException. followMePromoShown is a boolean copied at creation.
        return new A4ANotifyOthersViewModel(journeyRepository, commuteRepository, commuteDataPresentationHelper, messageDataFactory, messagingService, shareMessageBuilder,
            (de.torvatec.connected.lib.share_live_trip.services.FollowMeService) followMeService, followMePromoShown);
    }

    public static IA4AVehicleListenerService createVehicleListenerService(IConnectedVehicleService connectedVehicleService, IConnectedVehicleStatusService connectedVehicleStatusService,
        VehicleRepository vehicleRepository, EventSender eventSender) {
        return new A4AVehicleListenerService(connectedVehicleService, connectedVehicleStatusService, vehicleRepository, eventSender);
    }

    public static IConnectedVehicleStatusService createConnectedVehicleStatusService(VehicleStatusStreams vehicleStatusStreams, VehicleStorage vehicleStorage, EventBus<Object> eventBus) {
        return new ConnectedVehicleStatusService(vehicleStatusStreams, vehicleStorage, eventBus);
    }

    public static IConnectedVehicleService createConnectedVehicleService(VehicleStatusStreams vehicleStatusStreams, VehicleStorage vehicleStorage, RemoteService remoteService,
        ConnectedVehicleFactory2 connectedVehicleFactory) {
        // The constructor takes remoteService before vehicleStorage, the reverse of this method's
        // parameter order, so keep that order when editing the call.
        return new ConnectedVehicleService(vehicleStatusStreams, remoteService, vehicleStorage, connectedVehicleFactory);
    }

    /**
     * This and the CDS services and info factories below take no dependencies; each call returns a
     * new instance, so any sharing depends on the caller reusing the result.
     */
    public static ICdsDataHub createCdsDataHub() {
        return new CdsDataHub();
    }

    public static ICdsNavigationService createCdsNavigationService() {
        return new CdsNavigationService();
    }

    public static ICdsMetaService createCdsMetaService() {
        return new CdsMetaService();
    }

    public static ICdsFuelService createCdsFuelService() {
        return new CdsFuelService();
    }

    public static IVehicleFuelInfoFactory createVehicleFuelInfoFactory() {
        return new VehicleFuelInfoFactory();
    }

    public static IVehicleLocationInfoFactory createVehicleLocationInfoFactory() {
        return new VehicleLocationInfoFactory();
    }

    public static IVehicleMetaInfoFactory createVehicleMetaInfoFactory() {
        return new VehicleMetaInfoFactory();
    }

    public static IVehicleNavigationToDestinationFactory createVehicleNavigationToDestinationFactory() {
        return new VehicleNavigationToDestinationFactory();
    }

    public static IA4AEmailComposeViewModel createEmailComposeViewModel(Resources resources, EventSender eventSender, com.jakewharton.rxrelay.Relay<String, String> textObservable,
        com.jakewharton.rxrelay.Relay<String, String> runningLateSubject) {
        // textObservable and runningLateSubject have the same type, so the compiler cannot catch
        // them being passed in the wrong order.
        return new A4AEmailComposeViewModel(resources, eventSender, textObservable, runningLateSubject);
    }

    public static IA4AEmailSendViewModel createEmailSendViewModel(MailSender mailSender, com.jakewharton.rxrelay.Relay<String, String> textObservable,
        com.jakewharton.rxrelay.Relay<String, String> customEmailSubject, com.jakewharton.rxrelay.Relay<List<CalendarEventAttendee>, List<CalendarEventAttendee>> calendarSubject) {
        // Of the three relays, the two String relays share a type and are matched only by
        // position. Passing the same textObservable given to createEmailComposeViewModel makes the
        // send view model see the composed text.
        return new A4AEmailSendViewModel(mailSender, textObservable, customEmailSubject, calendarSubject);
    }

    public static ICarCalendarAppointmentFactory createCarCalendarAppointmentFactory(IDateFormatter dateFormatter, Resources resources) {
        return new CarCalendarAppointmentFactory(dateFormatter, resources);
    }

}
