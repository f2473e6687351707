/*
 * Supplies LastMileCoordinator instances by reading eight dependencies from their providers and
 * passing them to TripViewModule.createNotificationViewModel. The constructor stores the module
 * and the providers once. Each get() call then goes through
 * provideLastMileNotificationCoordinator, which calls every provider again, so no caching happens
 * at this level. Null checks on the constructor arguments run only when Java assertions are
 * enabled for the class. A null result from the module is always rejected by
 * Preconditions.checkNotNull. A static JaCoCo probe array records which branches ran.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.car_cloud.logic.CarCloudStatusProvider;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.types.last_mile.coordinator.LastMileCoordinator;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

public final class LastMileNotificationCoordinatorFactory
  implements Factory<LastMileCoordinator>
{
  /**
   * Probe array shared by every method of the class, filled lazily by initProbes. Indexes 0 to 52
   * each mark one reached point.
   */
  private static transient boolean[] $jacocoData;
  /**
   * Fixed once in the static initializer. It is true when assertions are disabled for this class,
   * and then the constructor skips all of its null checks.
   */
  private static final boolean assertionsOff;
  /**
   * Module whose createNotificationViewModel builds the coordinator. It is held directly rather
   * than behind a Provider, so it is read without any provider call.
   */
  private final TripViewModule module;
  private final Provider<Context> contextProvider;
  private final Provider<IJsAppCommunicatorService> communicatorServiceProvider;
  /**
   * Supplies the ExternalRouterApi that is passed as the third argument to the module.
   */
  private final Provider<ExternalRouterApi> userProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> trackingProvider;
  private final Provider<CarCloudStatusProvider> carCloudProvider;
  private final Provider<NotificationDispatcher> notificationRepositoryProvider;
  private final Provider<ApiLevel> commonUtilsProvider;
  private final Provider<IDateFormatter> settingsProvider;
  
  static
  {
    boolean[] probes = initProbes();
    boolean off;
    // desiredAssertionStatus reflects the JVM's enable or disable flags for this class at
    // initialization. The result is captured once, so later changes to the assertion status do not
    // affect this class.
    if (!LastMileNotificationCoordinatorFactory.class.desiredAssertionStatus())
    {
      probes[50] = true;
      off = true;
    }
    else
    {
      off = false;
      probes[51] = true;
    }
    assertionsOff = off;
    probes[52] = true;
  }
  
  @Override
  public LastMileCoordinator get()
  {
    boolean[] probes = initProbes();
    // Routes through the same method that callers can invoke directly. Each call builds from fresh
    // provider values, so it returns whatever the module produces that time.
    LastMileCoordinator coordinator = provideLastMileNotificationCoordinator();
    probes[49] = true;
    return coordinator;
  }
  
  public LastMileNotificationCoordinatorFactory(TripViewModule module, Provider<Context> contextProvider, Provider<IJsAppCommunicatorService> communicatorServiceProvider, Provider<ExternalRouterApi> userProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackingProvider, Provider<CarCloudStatusProvider> carCloudProvider, Provider<NotificationDispatcher> notificationRepositoryProvider, Provider<ApiLevel> commonUtilsProvider, Provider<IDateFormatter> settingsProvider)
  {
    boolean[] probes = initProbes();
    probes[0] = true;
    // With assertions off, none of the nine null checks run. A null argument is then stored as is
    // and only surfaces as a NullPointerException when get() dereferences it.
    if (assertionsOff)
    {
      probes[1] = true;
    }
    else
    {
      // Checks follow parameter order, and the first null argument aborts construction. The thrown
      // AssertionError has no message, so only the stack trace shows which argument failed.
      if (module == null)
      {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.module = module;
    probes[4] = true;
    if (assertionsOff)
    {
      probes[5] = true;
    }
    else
    {
      if (contextProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.contextProvider = contextProvider;
    probes[8] = true;
    if (assertionsOff)
    {
      probes[9] = true;
    }
    else
    {
      if (communicatorServiceProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.communicatorServiceProvider = communicatorServiceProvider;
    probes[12] = true;
    if (assertionsOff)
    {
      probes[13] = true;
    }
    else
    {
      if (userProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.userProvider = userProvider;
    probes[16] = true;
    if (assertionsOff)
    {
      probes[17] = true;
    }
    else
    {
      if (trackingProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[19] = true;
        throw error;
      }
      probes[18] = true;
    }
    this.trackingProvider = trackingProvider;
    probes[20] = true;
    if (assertionsOff)
    {
      probes[21] = true;
    }
    else
    {
      if (carCloudProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[23] = true;
        throw error;
      }
      probes[22] = true;
    }
    this.carCloudProvider = carCloudProvider;
    probes[24] = true;
    if (assertionsOff)
    {
      probes[25] = true;
    }
    else
    {
      if (notificationRepositoryProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[27] = true;
        throw error;
      }
      probes[26] = true;
    }
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    probes[28] = true;
    if (assertionsOff)
    {
      probes[29] = true;
    }
    else
    {
      if (commonUtilsProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[31] = true;
        throw error;
      }
      probes[30] = true;
    }
    this.commonUtilsProvider = commonUtilsProvider;
    probes[32] = true;
    if (assertionsOff)
    {
      probes[33] = true;
    }
    else
    {
      if (settingsProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[35] = true;
        throw error;
      }
      probes[34] = true;
    }
    this.settingsProvider = settingsProvider;
    probes[36] = true;
  }
  
  public LastMileCoordinator provideLastMileNotificationCoordinator()
  {
    boolean[] probes = initProbes();
    // Providers are invoked in constructor order, so any side effects of creating these
    // dependencies happen in this fixed sequence before the module is called.
    TripViewModule module = this.module;
    probes[37] = true;
    Context context = this.contextProvider.get();
    probes[38] = true;
    IJsAppCommunicatorService communicatorService = this.communicatorServiceProvider.get();
    probes[39] = true;
    ExternalRouterApi externalRouterApi = this.userProvider.get();
    probes[40] = true;
    io.reactivex.disposables.CompositeDisposable tracking = this.trackingProvider.get();
    probes[41] = true;
    CarCloudStatusProvider carCloudStatusProvider = this.carCloudProvider.get();
    probes[42] = true;
    NotificationDispatcher notificationDispatcher = this.notificationRepositoryProvider.get();
    probes[43] = true;
    ApiLevel apiLevel = this.commonUtilsProvider.get();
    probes[44] = true;
    IDateFormatter dateFormatter = this.settingsProvider.get();
    probes[45] = true;
    // Argument order must match the module method's parameters. For example, ApiLevel comes from
    // commonUtilsProvider and IDateFormatter from settingsProvider.
    LastMileCoordinator coordinator = module.createNotificationViewModel(context, communicatorService, externalRouterApi, tracking, carCloudStatusProvider, notificationDispatcher, apiLevel, dateFormatter);
    probes[46] = true;
    // Throws a NullPointerException with this message if the module returns null, whatever the
    // assertion setting. This keeps callers of get() from ever receiving null.
    LastMileCoordinator checked = Preconditions.checkNotNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
    probes[47] = true;
    return checked;
  }
  
  /**
   * Static equivalent of the constructor that returns the instance typed as the Factory interface.
   * The same assertion-gated null checks apply.
   */
  public static Factory<LastMileCoordinator> create(TripViewModule module, Provider<Context> contextProvider, Provider<IJsAppCommunicatorService> communicatorServiceProvider, Provider<ExternalRouterApi> userProvider, Provider<io.reactivex.disposables.CompositeDisposable> trackingProvider, Provider<CarCloudStatusProvider> carCloudProvider, Provider<NotificationDispatcher> notificationRepositoryProvider, Provider<ApiLevel> commonUtilsProvider, Provider<IDateFormatter> settingsProvider)
  {
    boolean[] probes = initProbes();
    LastMileNotificationCoordinatorFactory factory = new LastMileNotificationCoordinatorFactory(module, contextProvider, communicatorServiceProvider, userProvider, trackingProvider, carCloudProvider, notificationRepositoryProvider, commonUtilsProvider, settingsProvider);
    probes[48] = true;
    return factory;
  }
  
  // Coverage probes from offline instrumentation
  private static boolean[] initProbes()
  {
    boolean[] probes = $jacocoData;
    // The first call fetches a 53-slot array from JaCoCo's offline runtime, keyed by the class id
    // and name, and caches it in $jacocoData. Later calls reuse the cached array.
    if (probes == null)
    {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-3679381808840936172L, "de/torvatec/connected/lib/dependency_injection/modules/TripViewModule_ProvidesLastMileNotificationCoordinatorFactory", 53);
      $jacocoData = probes;
    }
    return probes;
  }
}
