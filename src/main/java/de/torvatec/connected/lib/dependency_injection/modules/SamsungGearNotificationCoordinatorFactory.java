/*
 * Builds a GearNotificationSender for Dagger by pulling a Context, Resources, NotificationSender
 * and ApiLevel from four injected providers and passing them to
 * NotificationsModule.provideNotificationImage. The constructor stores the providers and rejects
 * null ones only when assertions are enabled for the class; create() is a static shortcut to that
 * constructor. Every get() call forwards to provideSamsungGearNotificationCoordinator, which reads
 * all four providers again and throws if the module returns null. Coverage probes go into one
 * shared boolean array that is loaded on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.notifications.local.sender.NotificationSender;
import de.torvatec.connected.lib.notifications.local.types.samsung_gear.coordinator.GearNotificationSender;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class SamsungGearNotificationCoordinatorFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  /**
   * Fixed once at class load: true unless assertions were requested for this class, so the
   * constructor's null checks run only under -ea.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<NotificationSender> notificationSenderProvider;
  private final Provider<ApiLevel> apiLevelProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus reports the -ea setting; for example, with -ea off this branch sets
    // the flag to true and all four constructor checks are skipped.
    if (!SamsungGearNotificationCoordinatorFactory.class.desiredAssertionStatus())
    {
      probes[26] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[27] = true;
    }
    $assertionsDisabled = disabled;
    probes[28] = true;
  }
  
  /**
   * Factory is implemented as a raw type, so this returns the sender as Object; the typed result
   * comes from provideSamsungGearNotificationCoordinator or from the typed Factory that create()
   * returns.
   */
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    GearNotificationSender gearNotificationSender = provideSamsungGearNotificationCoordinator();
    probes[25] = true;
    return gearNotificationSender;
  }
  
  public SamsungGearNotificationCoordinatorFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<NotificationSender> notificationSenderProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // When assertions are off, a null provider is stored without complaint and fails only later,
    // with a NullPointerException, when provideSamsungGearNotificationCoordinator calls get() on
    // it.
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
      if (resourcesProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[8] = true;
    if ($assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (notificationSenderProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.notificationSenderProvider = notificationSenderProvider;
    probes[12] = true;
    if ($assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (apiLevelProvider == null)
      {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.apiLevelProvider = apiLevelProvider;
    probes[16] = true;
  }
  
  public GearNotificationSender provideSamsungGearNotificationCoordinator()
  {
    boolean[] probes = $jacocoInit();
    probes[17] = true;
    // Providers are read in a fixed order on every call and nothing is cached here, so a provider
    // that creates new objects yields new inputs each time.
    Context context = contextProvider.get();
    probes[18] = true;
    Resources resources = resourcesProvider.get();
    probes[19] = true;
    NotificationSender notificationSender = notificationSenderProvider.get();
    probes[20] = true;
    ApiLevel apiLevel = apiLevelProvider.get();
    probes[21] = true;
    GearNotificationSender gearNotificationSender = NotificationsModule.provideNotificationImage(context, resources, notificationSender, apiLevel);
    probes[22] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returned
    // null, so callers never receive a null sender.
    gearNotificationSender = Preconditions.checkNotNull(gearNotificationSender, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return gearNotificationSender;
  }
  
  public static Factory<GearNotificationSender> create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider, Provider<NotificationSender> notificationSenderProvider, Provider<ApiLevel> apiLevelProvider)
  {
    boolean[] probes = $jacocoInit();
    SamsungGearNotificationCoordinatorFactory factory = new SamsungGearNotificationCoordinatorFactory(contextProvider, resourcesProvider, notificationSenderProvider, apiLevelProvider);
    probes[24] = true;
    return factory;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The third argument, 29, sizes the array to cover probe indices 0 to 28 used above.
      probes = Offline.getProbes(-7123697608882648736L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesSamsungGearNotificationCoordinatorFactory", 29);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
