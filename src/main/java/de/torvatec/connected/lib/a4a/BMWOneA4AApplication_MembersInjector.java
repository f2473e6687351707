/*
 * Fills the dependency fields of a BMWOneA4AApplication instance from twenty javax.inject
 * providers, implementing the dagger MembersInjector contract. The static create factory and the
 * public constructor only store one provider per field, and nothing is resolved at that point.
 * injectMembers later calls get() on each provider in turn and writes the results straight into
 * the application's fields, including one field reached through a BaseApplication cast. Five
 * static helpers each set a single field from a provider passed in by the caller, without needing
 * an injector instance.
 */
package de.torvatec.connected.lib.a4a;

import dagger.MembersInjector;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.calendar.sync.CalendarSyncService;
import de.torvatec.connected.lib.card_templates.CardTemplateSource;
import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.background_tracker.AppBgState;
import de.torvatec.connected.lib.humorbot50.InformationProvider;
import de.torvatec.connected.lib.journey_management.background.BackgroundJourneyCalendarSyncController;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.notifications.NotificationCleanup;
import de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4ANotificationProvider;
import de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2;
import de.torvatec.connected.lib.notifications.push.internal.services.RegistrationScheduler;
import de.torvatec.connected.lib.payment.services.PayService;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.share_live_trip.services.FollowMeScheduler;
import de.torvatec.connected.lib.certificates.CertificateSource;
import de.torvatec.connected.lib.telemetry.manager.TelemetryManager2;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one instance can inject any number of application
 * objects, and each call to injectMembers asks every provider again.
 */
public final class BMWOneA4AApplication_MembersInjector implements MembersInjector<BMWOneA4AApplication> {
  /**
   * Each field keeps the provider, not the dependency itself, so whatever object creation a
   * provider does is deferred until injectMembers runs.
   */
  private final Provider<TelemetryManager2> telemetryManagerProvider;
  
  private final Provider<PinManager> lockManagerProvider;
  
  private final Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider;
  
  private final Provider<BackgroundJourneyCalendarSyncController> calendarSyncSchedulerProvider;
  
  private final Provider<FollowMeScheduler> stopFollowMeSchedulerProvider;
  
  private final Provider<CardTemplateSource> cardTemplatesContentRepositoryProvider;
  
  private final Provider<EventsSource> eventsProvider;
  
  private final Provider<CalendarSyncService> calendarSyncServiceSchedulerProvider;
  
  private final Provider<RegistrationScheduler> firebaseCloudMessagingRegistrationServiceSchedulerProvider;
  
  private final Provider<Callback2> vehiclePushNotificationServiceProvider;
  
  private final Provider<NotificationCleanup> notificationCleanupServiceProvider;
  
  private final Provider<CertificateSource> sslCertificatesLoaderProvider;
  
  private final Provider<UserProfile> userProfileProvider;
  
  private final Provider<InformationProvider> humorbot50InformationProvider;
  
  private final Provider<PayService> paymentServiceProvider;
  
  /**
   * An RxJava 1 Subject typed on AppBgState for both input and output; the same provider feeds two
   * separate fields in injectMembers.
   */
  private final Provider<rx.subjects.Subject<AppBgState, AppBgState>> appBgStateTrackerProvider;
  
  /**
   * This relay comes from the first rxrelay library (two type parameters), while
   * a4aConnectedProvider below uses rxrelay2 (one type parameter), so the two Boolean relays
   * cannot be swapped for each other.
   */
  private final Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider;
  
  private final Provider<com.jakewharton.rxrelay2.Relay<Boolean>> a4aConnectedProvider;
  
  private final Provider<EventSender> analyticsSenderProvider;
  
  private final Provider<A4ANotificationProvider> a4aNotificationProvider;
  
  /**
   * Parameters are positional and must match the field each one is stored in; since all twenty
   * provider types differ, a swapped argument fails to compile rather than wiring the wrong
   * object.
   */
  public BMWOneA4AApplication_MembersInjector(Provider<TelemetryManager2> telemetryManagerProvider, Provider<PinManager> lockManagerProvider, Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider, Provider<BackgroundJourneyCalendarSyncController> calendarSyncSchedulerProvider, Provider<FollowMeScheduler> stopFollowMeSchedulerProvider, Provider<CardTemplateSource> cardTemplatesContentRepositoryProvider, Provider<EventsSource> eventsProvider, Provider<CalendarSyncService> calendarSyncServiceSchedulerProvider, Provider<RegistrationScheduler> firebaseCloudMessagingRegistrationServiceSchedulerProvider, Provider<Callback2> vehiclePushNotificationServiceProvider, Provider<NotificationCleanup> notificationCleanupServiceProvider, Provider<CertificateSource> sslCertificatesLoaderProvider, Provider<UserProfile> userProfileProvider, Provider<InformationProvider> humorbot50InformationProvider, Provider<PayService> paymentServiceProvider, Provider<rx.subjects.Subject<AppBgState, AppBgState>> appBgStateTrackerProvider, Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider, Provider<com.jakewharton.rxrelay2.Relay<Boolean>> a4aConnectedProvider, Provider<EventSender> analyticsSenderProvider, Provider<A4ANotificationProvider> a4aNotificationProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is and surfaces as a NullPointerException the first time injectMembers calls get()
    // on it.
    assert telemetryManagerProvider != null;
    this.telemetryManagerProvider = telemetryManagerProvider;
    assert lockManagerProvider != null;
    this.lockManagerProvider = lockManagerProvider;
    assert journeyUpdateCoordinatorProvider != null;
    this.journeyUpdateCoordinatorProvider = journeyUpdateCoordinatorProvider;
    assert calendarSyncSchedulerProvider != null;
    this.calendarSyncSchedulerProvider = calendarSyncSchedulerProvider;
    assert stopFollowMeSchedulerProvider != null;
    this.stopFollowMeSchedulerProvider = stopFollowMeSchedulerProvider;
    assert cardTemplatesContentRepositoryProvider != null;
    this.cardTemplatesContentRepositoryProvider = cardTemplatesContentRepositoryProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
    assert calendarSyncServiceSchedulerProvider != null;
    this.calendarSyncServiceSchedulerProvider = calendarSyncServiceSchedulerProvider;
    assert firebaseCloudMessagingRegistrationServiceSchedulerProvider != null;
    this.firebaseCloudMessagingRegistrationServiceSchedulerProvider = firebaseCloudMessagingRegistrationServiceSchedulerProvider;
    assert vehiclePushNotificationServiceProvider != null;
    this.vehiclePushNotificationServiceProvider = vehiclePushNotificationServiceProvider;
    assert notificationCleanupServiceProvider != null;
    this.notificationCleanupServiceProvider = notificationCleanupServiceProvider;
    assert sslCertificatesLoaderProvider != null;
    this.sslCertificatesLoaderProvider = sslCertificatesLoaderProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert humorbot50InformationProvider != null;
    this.humorbot50InformationProvider = humorbot50InformationProvider;
    assert paymentServiceProvider != null;
    this.paymentServiceProvider = paymentServiceProvider;
    assert appBgStateTrackerProvider != null;
    this.appBgStateTrackerProvider = appBgStateTrackerProvider;
    assert a4aSafetyScreenShowProvider != null;
    this.a4aSafetyScreenShowProvider = a4aSafetyScreenShowProvider;
    assert a4aConnectedProvider != null;
    this.a4aConnectedProvider = a4aConnectedProvider;
    assert analyticsSenderProvider != null;
    this.analyticsSenderProvider = analyticsSenderProvider;
    assert a4aNotificationProvider != null;
    this.a4aNotificationProvider = a4aNotificationProvider;
  }
  
  /**
   * Static factory returning the injector as the MembersInjector interface; it forwards every
   * argument in the same order to the constructor and adds no checks of its own.
   */
  public static MembersInjector<BMWOneA4AApplication> create(Provider<TelemetryManager2> telemetryManagerProvider, Provider<PinManager> lockManagerProvider, Provider<JourneyCoordinator> journeyUpdateCoordinatorProvider, Provider<BackgroundJourneyCalendarSyncController> calendarSyncSchedulerProvider, Provider<FollowMeScheduler> stopFollowMeSchedulerProvider, Provider<CardTemplateSource> cardTemplatesContentRepositoryProvider, Provider<EventsSource> eventsProvider, Provider<CalendarSyncService> calendarSyncServiceSchedulerProvider, Provider<RegistrationScheduler> firebaseCloudMessagingRegistrationServiceSchedulerProvider, Provider<Callback2> vehiclePushNotificationServiceProvider, Provider<NotificationCleanup> notificationCleanupServiceProvider, Provider<CertificateSource> sslCertificatesLoaderProvider, Provider<UserProfile> userProfileProvider, Provider<InformationProvider> humorbot50InformationProvider, Provider<PayService> paymentServiceProvider, Provider<rx.subjects.Subject<AppBgState, AppBgState>> appBgStateTrackerProvider, Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider, Provider<com.jakewharton.rxrelay2.Relay<Boolean>> a4aConnectedProvider, Provider<EventSender> analyticsSenderProvider, Provider<A4ANotificationProvider> a4aNotificationProvider) {
    return new BMWOneA4AApplication_MembersInjector(telemetryManagerProvider, lockManagerProvider, journeyUpdateCoordinatorProvider, calendarSyncSchedulerProvider, stopFollowMeSchedulerProvider, cardTemplatesContentRepositoryProvider, eventsProvider, calendarSyncServiceSchedulerProvider, firebaseCloudMessagingRegistrationServiceSchedulerProvider, vehiclePushNotificationServiceProvider, notificationCleanupServiceProvider, sslCertificatesLoaderProvider, userProfileProvider, humorbot50InformationProvider, paymentServiceProvider, appBgStateTrackerProvider, a4aSafetyScreenShowProvider, a4aConnectedProvider, analyticsSenderProvider, a4aNotificationProvider);
  }
  
  /**
   * Resolves every provider and assigns the results in a fixed order, telemetry manager first and
   * A4A notification provider last, so any side effects of the providers also happen in that
   * order.
   */
  public void injectMembers(BMWOneA4AApplication application) {
    // Only this method guards against a null target; the static inject helpers below would instead
    // fail on the field write with a plain NullPointerException.
    if (application == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // If any get() throws, the exception leaves this method immediately: fields assigned above
    // keep their new values and the ones below keep whatever they held before.
    application.telemetryManager = this.telemetryManagerProvider.get();
    application.lockManager = this.lockManagerProvider.get();
    application.journeyUpdateCoordinator = this.journeyUpdateCoordinatorProvider.get();
    application.calendarSyncScheduler = this.calendarSyncSchedulerProvider.get();
    application.stopFollowMeScheduler = this.stopFollowMeSchedulerProvider.get();
    application.cardTemplatesContentRepository = this.cardTemplatesContentRepositoryProvider.get();
    application.eventsProvider = this.eventsProvider.get();
    application.calendarSyncServiceScheduler = this.calendarSyncServiceSchedulerProvider.get();
    application.firebaseCloudMessagingRegistrationServiceScheduler = this.firebaseCloudMessagingRegistrationServiceSchedulerProvider.get();
    application.vehiclePushNotificationService = this.vehiclePushNotificationServiceProvider.get();
    application.notificationCleanupService = this.notificationCleanupServiceProvider.get();
    application.sslCertificatesLoader = this.sslCertificatesLoaderProvider.get();
    application.userProfile = this.userProfileProvider.get();
    application.humorbot50InformationProvider = this.humorbot50InformationProvider.get();
    application.paymentService = this.paymentServiceProvider.get();
    // The superclass declares its own appBgStateTracker field, shadowed by the subclass one
    ((BaseApplication) application).appBgStateTracker = this.appBgStateTrackerProvider.get();
    // get() is called a second time here rather than reusing the value from the line above, so
    // both fields refer to the same object only if this provider returns the same instance on each
    // call.
    application.appBgStateTracker = this.appBgStateTrackerProvider.get();
    application.a4aSafetyScreenShow = this.a4aSafetyScreenShowProvider.get();
    application.a4aConnected = this.a4aConnectedProvider.get();
    application.analyticsSender = this.analyticsSenderProvider.get();
    application.a4aNotificationProvider = this.a4aNotificationProvider.get();
  }
  
  /**
   * Unlike injectMembers, this writes only through the BMWOneA4AApplication type and does not also
   * set the field seen through a BaseApplication cast. Like the other helpers, it calls get()
   * once, without a null check on either argument.
   */
  public static void injectAppBgStateTracker(BMWOneA4AApplication application, Provider<rx.subjects.Subject<AppBgState, AppBgState>> appBgStateTrackerProvider) {
    application.appBgStateTracker = appBgStateTrackerProvider.get();
  }
  
  /**
   * Sets only the safety-screen relay, leaving every other field of the application unchanged, so
   * it can be called before or after injectMembers; whichever runs last decides the stored relay.
   */
  public static void injectA4aSafetyScreenShow(BMWOneA4AApplication application, Provider<com.jakewharton.rxrelay.Relay<Boolean, Boolean>> a4aSafetyScreenShowProvider) {
    application.a4aSafetyScreenShow = a4aSafetyScreenShowProvider.get();
  }
  
  /**
   * Takes the rxrelay2 relay type, matching the a4aConnected field, and assigns whatever the given
   * provider returns, including null if the provider yields null.
   */
  public static void injectA4aConnected(BMWOneA4AApplication application, Provider<com.jakewharton.rxrelay2.Relay<Boolean>> a4aConnectedProvider) {
    application.a4aConnected = a4aConnectedProvider.get();
  }
  
  /**
   * The provider passed in need not be the one stored in an injector, so a caller can install a
   * different EventSender than injectMembers would.
   */
  public static void injectAnalyticsSender(BMWOneA4AApplication application, Provider<EventSender> analyticsSenderProvider) {
    application.analyticsSender = analyticsSenderProvider.get();
  }
  
  /**
   * Overwrites the a4aNotificationProvider field from a single get() call; the parameter name
   * matches the instance field of the same name, but only the parameter is used here.
   */
  public static void injectA4aNotificationProvider(BMWOneA4AApplication application, Provider<A4ANotificationProvider> a4aNotificationProvider) {
    application.a4aNotificationProvider = a4aNotificationProvider.get();
  }
}
