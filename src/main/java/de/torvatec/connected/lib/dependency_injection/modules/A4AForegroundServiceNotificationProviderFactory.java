/*
 * Builds A4AForegroundServiceNotificationProvider objects on demand for Dagger. It keeps a Context
 * provider and an ApiLevel provider. Each get() or provide() call pulls a value from both and
 * hands them to NotificationsModule.provideNotificationChannel, then rejects a null result.
 * create() is a static shortcut to the constructor. Every method marks JaCoCo coverage probes in
 * one lazily created static boolean array that all instances share.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

public final class A4AForegroundServiceNotificationProviderFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  /**
   * Both provider fields are set once in the constructor and queried on every provide() call;
   * nothing here caches what they return.
   */
  private final javax.inject.Provider<android.content.Context> contextProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider;
  
  public A4AForegroundServiceNotificationProviderFactory(
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // The null checks run only when assertions are enabled for this class. With assertions
    // disabled, a null provider is stored and fails later with a NullPointerException when
    // provide() calls get() on it.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (contextProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[3] = true;
        throw error;
      }
      $jacocoInit[2] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (apiLevelProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[7] = true;
        throw error;
      }
      $jacocoInit[6] = true;
    }
    this.apiLevelProvider = apiLevelProvider;
    $jacocoInit[8] = true;
  }
  
  @Override
  public Object get() {
    // Forwards to provide(). Probe 14 is set only after provide() returns, so an exception thrown
    // there leaves that slot false.
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider returnedObject = provide();
    $jacocoInit[14] = true;
    return returnedObject;
  }
  
  public de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider provide() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[9] = true;
    // Both providers are asked on each call, so whether the same Context or ApiLevel comes back
    // depends on those providers, not on this factory.
    android.content.Context context = contextProvider.get();
    de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel = apiLevelProvider.get();
    $jacocoInit[10] = true;
    de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider returnedObject = de.torvatec.connected.lib.dependency_injection.modules.NotificationsModule.provideNotificationChannel(context, apiLevel);
    $jacocoInit[11] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message if the module method
    // returned null, so callers never receive null from here.
    de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider returnedObject2 = dagger.internal.Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[12] = true;
    return returnedObject2;
  }
  
  public static dagger.internal.Factory<de.torvatec.connected.lib.notifications.local.types.a4a_connection.provider.A4AForegroundServiceNotificationProvider> create(
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    A4AForegroundServiceNotificationProviderFactory factory = new A4AForegroundServiceNotificationProviderFactory(contextProvider, apiLevelProvider);
    $jacocoInit[13] = true;
    return factory;
  }
  
  private static boolean[] $jacocoInit() {
    // The array has 18 slots, matching probe indices 0 to 17 used in this class. The null check
    // means only the first call creates it.
    boolean[] $jacocoData = A4AForegroundServiceNotificationProviderFactory.$jacocoData;
    if ($jacocoData == null) {
      // Coverage probe array, created on first use
      $jacocoData = A4AForegroundServiceNotificationProviderFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(7036318421036212538L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvidesA4AForegroundServiceNotificationProviderFactory", 18);
    }
    return $jacocoData;
  }
  
  static {
      boolean[] $jacocoInit = $jacocoInit();
      // desiredAssertionStatus is read once, at class initialisation, so $assertionsDisabled is
      // fixed before any constructor runs and stays the same for every instance.
      if (!A4AForegroundServiceNotificationProviderFactory.class.desiredAssertionStatus()) {
      $jacocoInit[15] = true;
      $assertionsDisabled = true;
      } else {
          $assertionsDisabled = false;
          $jacocoInit[16] = true;
      }
      $jacocoInit[17] = true;
  }
  
  private static final boolean $assertionsDisabled;
}
