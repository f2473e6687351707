/*
 * Exposes NotificationsModule.provideNotificationPushFilter to Dagger as a
 * NotificationPriorityProvider factory that needs no inputs. Because the factory holds no state,
 * one shared INSTANCE is built when the class loads and create() hands it out. get() and
 * provideSmartAccessNotificationMessage call the module method on every request and throw if it
 * returns null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessNotificationMessageFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  private static final SmartAccessNotificationMessageFactory INSTANCE;
  
  static
  {
    boolean[] probes = $jacocoInit();
    // Built in the static initializer, so INSTANCE is set before any create() call can read it.
    INSTANCE = new SmartAccessNotificationMessageFactory();
    probes[5] = true;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    NotificationPriorityProvider notificationPriorityProvider = provideSmartAccessNotificationMessage();
    probes[4] = true;
    return notificationPriorityProvider;
  }
  
  /**
   * The public constructor still allows instances besides INSTANCE; they behave the same, since
   * the class has no instance fields.
   */
  public SmartAccessNotificationMessageFactory()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  public NotificationPriorityProvider provideSmartAccessNotificationMessage()
  {
    boolean[] probes = $jacocoInit();
    NotificationPriorityProvider notificationPriorityProvider = NotificationsModule.provideNotificationPushFilter();
    probes[1] = true;
    // A null from the module becomes a NullPointerException with this message.
    notificationPriorityProvider = Preconditions.checkNotNull(notificationPriorityProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[2] = true;
    return notificationPriorityProvider;
  }
  
  public static Factory<NotificationPriorityProvider> create()
  {
    boolean[] probes = $jacocoInit();
    SmartAccessNotificationMessageFactory instance = INSTANCE;
    probes[3] = true;
    return instance;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Six probe slots cover indices 0 to 5.
      probes = Offline.getProbes(7074118948721819019L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesSmartAccessNotificationMessageFactoryFactory", 6);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
