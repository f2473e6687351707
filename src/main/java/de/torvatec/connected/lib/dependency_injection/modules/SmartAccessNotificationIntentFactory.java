/*
 * Supplies a PendingIntentFactory to Dagger by reading a Context from its one injected provider
 * and passing it to NotificationsModule.provideNotificationPushRegistrar. The provider is fixed at
 * construction, and the null-provider assertion fires only when assertions are enabled. Both get()
 * and provideSmartAccessNotificationIntent build through the module on each call and reject a null
 * result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class SmartAccessNotificationIntentFactory
  implements Factory
{
  private static transient boolean[] $jacocoData = null;
  private static final boolean $assertionsDisabled;
  private final Provider<Context> contextProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!SmartAccessNotificationIntentFactory.class.desiredAssertionStatus())
    {
      probes[10] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[11] = true;
    }
    $assertionsDisabled = disabled;
    probes[12] = true;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    PendingIntentFactory pendingIntentFactory = provideSmartAccessNotificationIntent();
    probes[9] = true;
    return pendingIntentFactory;
  }
  
  public SmartAccessNotificationIntentFactory(Provider<Context> contextProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Without -ea a null contextProvider is kept, and the failure surfaces as a
    // NullPointerException at the first provideSmartAccessNotificationIntent call instead.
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
  }
  
  public PendingIntentFactory provideSmartAccessNotificationIntent()
  {
    boolean[] probes = $jacocoInit();
    probes[5] = true;
    // The Context is fetched on every call rather than once, so each build sees whatever the
    // provider returns at that moment.
    PendingIntentFactory pendingIntentFactory = NotificationsModule.provideNotificationPushRegistrar(contextProvider.get());
    probes[6] = true;
    // Throws a NullPointerException carrying this message if the module method returned null.
    pendingIntentFactory = Preconditions.checkNotNull(pendingIntentFactory, "Cannot return null from a non-@Nullable @Provides method");
    probes[7] = true;
    return pendingIntentFactory;
  }
  
  public static Factory<PendingIntentFactory> create(Provider<Context> contextProvider)
  {
    // Each create call makes a new factory instance around the given provider.
    boolean[] probes = $jacocoInit();
    SmartAccessNotificationIntentFactory factory = new SmartAccessNotificationIntentFactory(contextProvider);
    probes[8] = true;
    return factory;
  }
  
  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Array length 13 matches probe indices 0 through 12 used in this class.
      probes = Offline.getProbes(-2421718292042917057L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesSmartAccessNotificationIntentFactoryFactory", 13);
      $jacocoData = probes;
      return probes;
    }
    return probes;
  }
}
