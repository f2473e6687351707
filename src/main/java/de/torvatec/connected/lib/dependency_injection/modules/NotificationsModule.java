/*
 * Collects static methods that each construct one concrete notification, push-message or cleanup
 * object and return it under an interface type. Each method passes its parameters to that
 * constructor. Several methods consume what others produce. provideNotificationFactory takes the
 * NotificationObserver from provideNotificationBuilder, and provideNotificationImage takes the
 * NotificationSender from provideNotificationStyle. provideNotificationPushCoordinator takes the
 * priority provider and intent factory from provideNotificationPushFilter and
 * provideNotificationPushRegistrar. provideNotificationPushManager gathers handlers from four
 * other methods. No state is kept apart from the shared coverage probe array, and every method
 * uses new, so each call returns a fresh object.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

public class NotificationsModule {
  private static transient boolean[] $jacocoData;
  
  /**
   * Returns a fresh NotificationTracker on every call. Whether one tracker is shared across the
   * app depends on how callers scope this result, since nothing here caches it.
   */
  public static de.torvatec.connected.lib.notifications.tracker.NotificationObserver provideNotificationBuilder() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.tracker.NotificationObserver returnedObject = new de.torvatec.connected.lib.notifications.tracker.NotificationTracker();
    $jacocoInit[1] = true;
    return returnedObject;
  }
  
  /**
   * The Context and the observer go to LocalNotificationSender in the order they arrive. The
   * observer type is the one provideNotificationBuilder returns.
   */
  public static de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender provideNotificationFactory(
      android.content.Context context, 
      de.torvatec.connected.lib.notifications.tracker.NotificationObserver notificationObserver) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender returnedObject = new de.torvatec.connected.lib.notifications.local.sender.LocalNotificationSender(context, notificationObserver);
    $jacocoInit[2] = true;
    return returnedObject;
  }
  
  /**
   * The concrete class is local.sender.GearNotificationSender. It is a different type from the
   * samsung_gear.coordinator.GearNotificationSender that provideNotificationImage returns, even
   * though the simple names match.
   */
  public static de.torvatec.connected.lib.notifications.local.sender.NotificationSender provideNotificationStyle() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.sender.NotificationSender returnedObject = new de.torvatec.connected.lib.notifications.local.sender.GearNotificationSender();
    $jacocoInit[3] = true;
    return returnedObject;
  }
  
  /**
   * Forwards context, externalRouterApi, notificationDispatcher and apiLevel in that order to
   * ArrivedAtDestinationNotificationCoordinator, returned as ArrivedAtDestinationCoordinator.
   */
  public static de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator provideNotificationCenter(
      android.content.Context context, 
      de.torvatec.connected.lib.routes.router.ExternalRouterApi externalRouterApi, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationDispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationCoordinator returnedObject = new de.torvatec.connected.lib.notifications.local.types.arrived_at_destination.coordinator.ArrivedAtDestinationNotificationCoordinator(context, externalRouterApi, notificationDispatcher, apiLevel);
    $jacocoInit[4] = true;
    return returnedObject;
  }
  
  /**
   * FindMateNotificationCoordinator receives Resources in addition to the Context, dispatcher and
   * ApiLevel, all in parameter order.
   */
  public static de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator provideNotificationLayout(
      android.content.Context context, 
      android.content.res.Resources resources, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationDispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateCoordinator returnedObject = new de.torvatec.connected.lib.notifications.find_mate.coordinator.FindMateNotificationCoordinator(context, resources, notificationDispatcher, apiLevel);
    $jacocoInit[5] = true;
    return returnedObject;
  }
  
  /**
   * Has the same four-argument shape as provideNotificationLayout, but the result is a
   * RemoteNotificationCoordinator returned under NotificationCoordinator.
   */
  public static de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator provideNotificationView(
      android.content.Context context, 
      android.content.res.Resources resources, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationSender, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.remote_services.coordinator.NotificationCoordinator returnedObject = new de.torvatec.connected.lib.notifications.remote_services.coordinator.RemoteNotificationCoordinator(context, resources, notificationSender, apiLevel);
    $jacocoInit[6] = true;
    return returnedObject;
  }
  
  /**
   * Produces the RsuMessageListener that provideNotificationPushManager takes as its rsuListener
   * argument.
   */
  public static de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener provideNotificationPushService(
      android.content.Context context, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationDispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener returnedObject = new de.torvatec.connected.lib.notifications.push.rsu.RsuPushNotificationCoordinator(context, notificationDispatcher, apiLevel);
    $jacocoInit[7] = true;
    return returnedObject;
  }
  
  /**
   * This is the only coordinator here that is handed a NotificationSender rather than a
   * NotificationDispatcher. Its return type is the samsung_gear.coordinator interface, not the
   * class built by provideNotificationStyle.
   */
  public static de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender provideNotificationImage(
      android.content.Context context, 
      android.content.res.Resources resources, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationSender notificationSender, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender returnedObject = new de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.SamsungGearNotificationCoordinator(context, resources, notificationSender, apiLevel);
    $jacocoInit[8] = true;
    return returnedObject;
  }
  
  /**
   * Returns the time-to-leave coordinator as a PushMessageHandler, the type
   * provideNotificationPushManager accepts as timeToLeaveHandler.
   */
  public static de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler provideNotificationPushReceiver(
      android.content.Context context, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationDispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler returnedObject = new de.torvatec.connected.lib.notifications.push.timetoleave.TimeToLeavePushNotificationCoordinator(context, notificationDispatcher, apiLevel);
    $jacocoInit[9] = true;
    return returnedObject;
  }
  
  /**
   * All seven arguments are passed on in parameter order. The disposables object of type io.reactivex.disposables.CompositeDisposable
   * goes to the coordinator as is.
   */
  public static de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener provideNotificationPushCoordinator(
      android.content.Context context, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher dispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel, 
      de.torvatec.connected.lib.smartaccess.services.SmartAccessService smartAccessService, 
      de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider priorityProvider, 
      de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory intentFactory, 
      io.reactivex.disposables.CompositeDisposable disposables) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener returnedObject = new de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationCoordinator(context, dispatcher, apiLevel, smartAccessService, priorityProvider, intentFactory, disposables);
    $jacocoInit[10] = true;
    return returnedObject;
  }
  
  /**
   * Argument order differs from parameter order: vehicleStatusApi is passed second and
   * vehicleRepository third to VehiclePushNotificationCoordinator. Reordering either list must
   * preserve the order that constructor expects.
   */
  public static de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler provideNotificationPushHandler(
      android.content.Context context, 
      de.torvatec.connected.lib.vehicle.list.VehicleRepository vehicleRepository, 
      de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider vehicleStatusApi, 
      de.torvatec.connected.lib.geolocation.provider.LocationProvider locationApi, 
      de.torvatec.connected.lib.common.schedulers.SchedulerSource schedulerSource, 
      de.torvatec.connected.lib.timeformat.TimeSplitter timeProvider, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationDispatcher, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler returnedObject = new de.torvatec.connected.lib.notifications.push.vehicle.VehiclePushNotificationCoordinator(context, vehicleStatusApi, vehicleRepository, locationApi, schedulerSource, timeProvider, notificationDispatcher, apiLevel);
    $jacocoInit[11] = true;
    return returnedObject;
  }
  
  /**
   * Takes no Context or ApiLevel. The seven inputs, including the EventBus of Object and the
   * TokenProvider, go in parameter order to VehiclePushNotificationService, which is returned as
   * Callback2.
   */
  public static de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2 provideNotificationPushDispatcher(
      de.torvatec.connected.lib.common.events.EventsSource eventsSource, 
      de.torvatec.connected.lib.common.shared_preferences.PreferenceStore preferenceStore, 
      de.torvatec.connected.lib.common.event_bus.EventBus<java.lang.Object> eventBusRestored, 
      de.torvatec.connected.lib.api.RemoteService remoteService, 
      android.content.res.Resources resources, 
      de.torvatec.connected.lib.vehicle.list.VehicleRepository vehicleRepository, 
      de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider tokenProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.types.vehicle.services.Callback2 returnedObject = new de.torvatec.connected.lib.notifications.push.types.vehicle.services.VehiclePushNotificationService(eventsSource, preferenceStore, eventBusRestored, remoteService, resources, vehicleRepository, tokenProvider);
    $jacocoInit[12] = true;
    return returnedObject;
  }
  
  /**
   * The provider and its interface both come from the a4a_connection package.
   */
  public static de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider provideNotificationChannel(
      android.content.Context context, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel buildVersion) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider returnedObject = new de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider(context, buildVersion);
    $jacocoInit[13] = true;
    return returnedObject;
  }
  
  /**
   * Returns ActiveTripForegroundServiceNotificationProvider under ActiveTripNotificationProvider,
   * forwarding the Context, the router API and the ApiLevel in that order.
   */
  public static de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider provideNotificationChannelManager(
      android.content.Context context, 
      de.torvatec.connected.lib.routes.router.ExternalRouterApi externalRouterApi, 
      de.torvatec.connected.lib.common.apilevel.ApiLevel buildVersion) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripNotificationProvider returnedObject = new de.torvatec.connected.lib.notifications.local.types.current_trip.provider.ActiveTripForegroundServiceNotificationProvider(context, externalRouterApi, buildVersion);
    $jacocoInit[14] = true;
    return returnedObject;
  }
  
  /**
   * The six inputs go to PushNotificationCoordinator in parameter order. cardTemplateSource and
   * a4AUpdateRequestSource are the only two that no method in this class produces.
   */
  public static de.torvatec.connected.lib.notifications.push.messages.MessageHandler provideNotificationPushManager(
      de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler timeToLeaveHandler, 
      de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler vehicleHandler, 
      de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener smartAccessCoordinator, 
      de.torvatec.connected.lib.card_templates.CardTemplateSource cardTemplateSource, 
      de.torvatec.connected.lib.notifications.push.rsu.RsuMessageListener rsuListener, 
      de.torvatec.connected.lib.remote_software_update.provider.RsuRequestSource a4AUpdateRequestSource) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.messages.MessageHandler returnedObject = new de.torvatec.connected.lib.notifications.push.messages.PushNotificationCoordinator(timeToLeaveHandler, vehicleHandler, smartAccessCoordinator, cardTemplateSource, rsuListener, a4AUpdateRequestSource);
    $jacocoInit[15] = true;
    return returnedObject;
  }
  
  /**
   * Pairs the PushTypeMapper from provideNotificationPushTokenStore with the NotificationLookup
   * from provideNotificationPushSubscriber in a MessageTransferObjectFactory.
   */
  public static de.torvatec.connected.lib.notifications.push.messages.MessageFactory provideNotificationPushProcessor(
      de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper typeMapper, 
      de.torvatec.connected.lib.notifications.push.intents.NotificationLookup messageMapper) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.messages.MessageFactory returnedObject = new de.torvatec.connected.lib.notifications.push.messages.MessageTransferObjectFactory(typeMapper, messageMapper);
    $jacocoInit[16] = true;
    return returnedObject;
  }
  
  /**
   * Builds PushNotificationTypeFactory with no arguments. Its only consumer in this class is
   * provideNotificationPushProcessor.
   */
  public static de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper provideNotificationPushTokenStore() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.messages.PushTypeMapper returnedObject = new de.torvatec.connected.lib.notifications.push.messages.PushNotificationTypeFactory();
    $jacocoInit[17] = true;
    return returnedObject;
  }
  
  /**
   * SmartAccessNotificationTypeFactory serves as the NotificationLookup that
   * provideNotificationPushProcessor receives as messageMapper.
   */
  public static de.torvatec.connected.lib.notifications.push.intents.NotificationLookup provideNotificationPushSubscriber() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.intents.NotificationLookup returnedObject = new de.torvatec.connected.lib.notifications.push.intents.SmartAccessNotificationTypeFactory();
    $jacocoInit[18] = true;
    return returnedObject;
  }
  
  /**
   * Returns a SmartAccessNotificationMessageFactory under the NotificationPriorityProvider
   * interface, with no inputs required.
   */
  public static de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider provideNotificationPushFilter() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider returnedObject = new de.torvatec.connected.lib.notifications.push.intents.SmartAccessNotificationMessageFactory();
    $jacocoInit[19] = true;
    return returnedObject;
  }
  
  /**
   * Of the three smart-access helpers built here, SmartAccessNotificationIntentFactory is the only
   * one that needs a Context.
   */
  public static de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory provideNotificationPushRegistrar(
      android.content.Context context) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory returnedObject = new de.torvatec.connected.lib.notifications.push.intents.SmartAccessNotificationIntentFactory(context);
    $jacocoInit[20] = true;
    return returnedObject;
  }
  
  /**
   * The NotificationDispatcher arrives here as notificationGateway. It is passed with the events
   * source and scheduler source, in that order, to NotificationCleanupService.
   */
  public static de.torvatec.connected.lib.notifications.NotificationCleanup provideNotifications(
      de.torvatec.connected.lib.common.events.EventsSource eventsSource, 
      de.torvatec.connected.lib.common.schedulers.SchedulerSource schedulerSource, 
      de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher notificationGateway) {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.NotificationCleanup returnedObject = new de.torvatec.connected.lib.notifications.NotificationCleanupService(eventsSource, schedulerSource, notificationGateway);
    $jacocoInit[21] = true;
    return returnedObject;
  }
  
  /**
   * The array is sized 22. Each of the 21 methods above marks its own probe, from index 1 to 21,
   * only after its constructor call returns.
   */
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = NotificationsModule.$jacocoData;
    if ($jacocoData == null) {
      // Coverage probe array, created on first use
      $jacocoData = NotificationsModule.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-7566835670064455758L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule", 22);
    }
    return $jacocoData;
  }
  
}
