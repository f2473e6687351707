/*
 * The constructor captures the three providers once, either directly or through the static
 * create() shortcut, and they are read only when a handler is requested. Construction checks each
 * provider for null in argument order, but only when assertions are enabled; otherwise the checks
 * are skipped entirely. get() is the untyped entry point Dagger calls, and it forwards to
 * provideTimeToLeaveNotificationCoordinator, which also guards against a null module result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher;
import de.torvatec.connected.lib.notifications.push.timetoleave.PushMessageHandler;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

/**
 * Dagger factory that builds a PushMessageHandler through
 * NotificationsModule.provideNotificationPushReceiver from a Context, a NotificationDispatcher and
 * an ApiLevel. Each get() produces a fresh result, because nothing is kept.
 */
public final class TimeToLeaveNotificationCoordinatorFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<NotificationDispatcher> notificationDispatcherProvider;
  private final Provider<ApiLevel> apiLevelProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // For example, launching with -ea leaves the flag false, so a null contextProvider raises
    // AssertionError in the constructor before any field is set.
    if (!TimeToLeaveNotificationCoordinatorFactory.class.desiredAssertionStatus())
    {
      probes[19] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[20] = true;
    }
    $assertionsDisabled = disabled;
    probes[21] = true;
  }
  
  /**
   * Returned as Object because Factory is implemented as a raw type; the typed result comes from
   * provideTimeToLeaveNotificationCoordinator.
   */
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    PushMessageHandler pushMessageHandler = provideTimeToLeaveNotificationCoordinator();
    probes[18] = true;
    return pushMessageHandler;
  }
  
  public TimeToLeaveNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Checks run one at a time, so with assertions on, the first null provider in argument order
    // throws and the later ones are never examined.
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
      if (notificationDispatcherProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.notificationDispatcherProvider = notificationDispatcherProvider;
    probes[8] = true;
    if ($assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (apiLevelProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.apiLevelProvider = apiLevelProvider;
    probes[12] = true;
  }
  
  public PushMessageHandler provideTimeToLeaveNotificationCoordinator()
  {
    boolean[] probes = $jacocoInit();
    probes[13] = true;
    // All three inputs are fetched before the module is called, so a failing provider stops the
    // build before provideNotificationPushReceiver runs.
    Context context = contextProvider.get();
    NotificationDispatcher notificationDispatcher = notificationDispatcherProvider.get();
    ApiLevel apiLevel = apiLevelProvider.get();
    probes[14] = true;
    PushMessageHandler pushMessageHandler = NotificationsModule.provideNotificationPushReceiver(context, notificationDispatcher, apiLevel);
    probes[15] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returned
    // null.
    pushMessageHandler = Preconditions.checkNotNull(pushMessageHandler, "Cannot return null from a non-@Nullable @Provides method");
    probes[16] = true;
    return pushMessageHandler;
  }
  
  public static Factory<PushMessageHandler> create(Provider<Context> contextProvider, Provider<NotificationDispatcher> notificationDispatcherProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    // Each call wraps the given providers in a new factory, so nothing is shared between factories
    // made here.
    TimeToLeaveNotificationCoordinatorFactory factory = new TimeToLeaveNotificationCoordinatorFactory(contextProvider, notificationDispatcherProvider, apiLevelProvider);
    probes[17] = true;
    return factory;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The array length 22 covers probe indices 0 through 21 used in this class.
      probes = Offline.getProbes(1824489529750995066L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesTimeToLeaveNotificationCoordinatorFactory", 22);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
