/*
 * Assembles a VehicleNotificationHandler for Dagger from eight injected providers: Context,
 * VehicleRepository, VehicleStatusProvider, LocationProvider, SchedulerSource, TimeSplitter,
 * NotificationDispatcher and ApiLevel. The constructor, also reachable through the static
 * create(), stores each provider after a null check that runs only under assertions, and the class
 * keeps no other instance state. On every get(), provideVehiclePushNotificationCoordinator reads
 * all eight providers in constructor order, passes the values by position to
 * NotificationsModule.provideNotificationPushHandler and refuses a null result. Coverage probes go
 * into one lazily loaded static boolean array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.push.vehicle.VehicleNotificationHandler;
import de.torvatec.connected.lib.timeformat.TimeSplitter;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import de.torvatec.connected.lib.vehicle.status.VehicleStatusProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class VehiclePushNotificationCoordinatorFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Set once in the static block: true when assertions are not enabled for this class, which turns
   * every constructor null check into a no-op.
   */
  private static final boolean $assertionsDisabled;
  /**
   * Providers are held, not their values, so each build can obtain current instances.
   */
  private final Provider<Context> contextProvider;
  private final Provider<VehicleRepository> vehicleRepositoryProvider;
  private final Provider<VehicleStatusProvider> vehicleStatusProviderSource;
  private final Provider<LocationProvider> locationProviderSource;
  private final Provider<SchedulerSource> schedulerSourceProvider;
  private final Provider<TimeSplitter> timeSplitterProvider;
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;
  private final Provider<ApiLevel> apiLevelProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // Example: running with -ea makes desiredAssertionStatus true, the else branch stores false,
    // and the eight null checks below become active.
    if (!VehiclePushNotificationCoordinatorFactory.class.desiredAssertionStatus())
    {
      probes[46] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[47] = true;
    }
    $assertionsDisabled = disabled;
    probes[48] = true;
  }
  
  /**
   * Factory is implemented raw, so Dagger receives the handler typed as Object; the typed method
   * below does the work.
   */
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    VehicleNotificationHandler vehicleNotificationHandler = provideVehiclePushNotificationCoordinator();
    probes[45] = true;
    return vehicleNotificationHandler;
  }
  
  /**
   * Storing the providers never calls them, so constructing this factory triggers no dependency
   * creation; that waits until get().
   */
  public VehiclePushNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<VehicleStatusProvider> vehicleStatusProviderSource, Provider<LocationProvider> locationProviderSource, Provider<SchedulerSource> schedulerSourceProvider, Provider<TimeSplitter> timeSplitterProvider, Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions on, checks run in argument order and the first null provider throws
    // AssertionError, leaving the fields after it unassigned; with assertions off, nulls are
    // stored and fail later.
    if ($assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (contextProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.contextProvider = contextProvider;
    probes[4] = true;
    if ($assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (vehicleRepositoryProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    probes[8] = true;
    if ($assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (vehicleStatusProviderSource == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.vehicleStatusProviderSource = vehicleStatusProviderSource;
    probes[12] = true;
    if ($assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (locationProviderSource == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.locationProviderSource = locationProviderSource;
    probes[16] = true;
    if ($assertionsDisabled)
    {
      probes[17] = true;
    }
    else
    {
      if (schedulerSourceProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[19] = true;
        throw error;
      }
      probes[18] = true;
    }
    this.schedulerSourceProvider = schedulerSourceProvider;
    probes[20] = true;
    if ($assertionsDisabled)
    {
      probes[21] = true;
    }
    else
    {
      if (timeSplitterProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[23] = true;
        throw error;
      }
      probes[22] = true;
    }
    this.timeSplitterProvider = timeSplitterProvider;
    probes[24] = true;
    if ($assertionsDisabled)
    {
      probes[25] = true;
    }
    else
    {
      if (notificationDispatcherProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[27] = true;
        throw error;
      }
      probes[26] = true;
    }
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    probes[28] = true;
    if ($assertionsDisabled)
    {
      probes[29] = true;
    }
    else
    {
      if (apiLevelProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[31] = true;
        throw error;
      }
      probes[30] = true;
    }
    this.apiLevelProvider = apiLevelProvider;
    probes[32] = true;
  }
  
  /**
   * Returns a non-null handler built from current provider values; nothing is memoized, so
   * repeated calls reach the module again every time.
   */
  public VehicleNotificationHandler provideVehiclePushNotificationCoordinator()
  {
    boolean[] probes = $jacocoInit();
    probes[33] = true;
    // Each provider is queried on every call, in the same order as the constructor parameters; a
    // provider that throws stops the build before later providers or the module are reached.
    Context context = contextProvider.get();
    probes[34] = true;
    VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
    probes[35] = true;
    VehicleStatusProvider vehicleStatusProvider = vehicleStatusProviderSource.get();
    probes[36] = true;
    LocationProvider locationProvider = locationProviderSource.get();
    probes[37] = true;
    SchedulerSource schedulerSource = schedulerSourceProvider.get();
    probes[38] = true;
    TimeSplitter timeSplitter = timeSplitterProvider.get();
    probes[39] = true;
    NotificationDispatcher notificationDispatcher = notificationDispatcherProvider.get();
    probes[40] = true;
    ApiLevel apiLevel = apiLevelProvider.get();
    probes[41] = true;
    // The handler is built only after all eight inputs have been obtained, so it never sees a
    // partially fetched set.
    VehicleNotificationHandler vehicleNotificationHandler = NotificationsModule.provideNotificationPushHandler(context, vehicleRepository, vehicleStatusProvider, locationProvider, schedulerSource, timeSplitter, notificationDispatcher, apiLevel);
    probes[42] = true;
    // Throws a NullPointerException with this message if the module returned null, so get() never
    // hands Dagger a null handler.
    vehicleNotificationHandler = Preconditions.checkNotNull(vehicleNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
    probes[43] = true;
    return vehicleNotificationHandler;
  }
  
  public static Factory<VehicleNotificationHandler> create(Provider<Context> contextProvider, Provider<VehicleRepository> vehicleRepositoryProvider, Provider<VehicleStatusProvider> vehicleStatusProviderSource, Provider<LocationProvider> locationProviderSource, Provider<SchedulerSource> schedulerSourceProvider, Provider<TimeSplitter> timeSplitterProvider, Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    // Creates a new factory per call; the providers get no checks here beyond the constructor's
    // assertion-only ones.
    VehiclePushNotificationCoordinatorFactory factory = new VehiclePushNotificationCoordinatorFactory(contextProvider, vehicleRepositoryProvider, vehicleStatusProviderSource, locationProviderSource, schedulerSourceProvider, timeSplitterProvider, notificationDispatcherProvider, apiLevelProvider);
    probes[44] = true;
    return factory;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Length 49 covers probe indices 0 through 48; the highest is set at the end of the static
      // block.
      probes = Offline.getProbes(-4306093724187769147L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesVehiclePushNotificationCoordinatorFactory", 49);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
