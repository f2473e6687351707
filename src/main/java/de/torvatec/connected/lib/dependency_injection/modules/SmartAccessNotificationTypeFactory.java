/*
 * Exposes NotificationsModule.provideNotificationPushSubscriber to Dagger as a stateless factory
 * for NotificationLookup. A single INSTANCE, created at class load, is what create() returns. Each
 * get() goes through provideSmartAccessNotificationType, which calls the module method again and
 * rejects a null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.intents.NotificationLookup;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessNotificationTypeFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  private static final SmartAccessNotificationTypeFactory INSTANCE;
  
  static
  {
    boolean[] probes = $jacocoInit();
    // Set during class initialization, before create() can run.
    INSTANCE = new SmartAccessNotificationTypeFactory();
    probes[5] = true;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    NotificationLookup notificationLookup = provideSmartAccessNotificationType();
    probes[4] = true;
    return notificationLookup;
  }
  
  public SmartAccessNotificationTypeFactory()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  public NotificationLookup provideSmartAccessNotificationType()
  {
    boolean[] probes = $jacocoInit();
    NotificationLookup notificationLookup = NotificationsModule.provideNotificationPushSubscriber();
    probes[1] = true;
    // Throws a NullPointerException with this message when the module returns null.
    notificationLookup = Preconditions.checkNotNull(notificationLookup, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return notificationLookup;
  }
  
  public static Factory<NotificationLookup> create()
  {
    boolean[] probes = $jacocoInit();
    // Returns the shared instance instead of constructing one, so repeated create() calls give the
    // same object.
    SmartAccessNotificationTypeFactory instance = INSTANCE;
    probes[3] = true;
    return instance;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Size 6 matches probe indices 0 to 5.
      probes = Offline.getProbes(3323845649295694063L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesSmartAccessNotificationTypeFactoryFactory", 6);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
