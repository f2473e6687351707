/*
 * Wraps seven Dagger providers and turns them into a SmartAccessPushNotificationListener.
 * provide() pulls one value from each provider in a fixed order and hands all seven to
 * NotificationsModule.provideNotificationPushCoordinator, then refuses a null result. get() is the
 * untyped Factory entry point and only forwards to provide(). create() builds a new instance over
 * the same providers, so the constructor's assertion checks apply there too. All instances share
 * one static probe array, whose slots are set as each step completes.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

public final class SmartAccessNotificationCoordinatorFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  /**
   * Each provider field is final and assigned once in the constructor. The field order matches
   * both the constructor parameters and the module method's arguments.
   */
  private final javax.inject.Provider<android.content.Context> contextProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher> dispatcherProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.SmartAccessService> smartAccessServiceProvider;
  
  /**
   * Supplies the NotificationPriorityProvider, which is the fifth module argument.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider> priorityProviderProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory> intentFactoryProvider;
  
  /**
   * Supplies the CompositeDisposable that becomes the coordinator's seventh argument.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
  
  public SmartAccessNotificationCoordinatorFactory(
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher> dispatcherProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.SmartAccessService> smartAccessServiceProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider> priorityProviderProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory> intentFactoryProvider, 
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Seven identical guarded checks follow. With assertions disabled none of them runs, and a
    // null provider only fails when provide() calls get() on it.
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
      if (dispatcherProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[7] = true;
        throw error;
      }
      $jacocoInit[6] = true;
    }
    this.dispatcherProvider = dispatcherProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (apiLevelProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[11] = true;
        throw error;
      }
      $jacocoInit[10] = true;
    }
    this.apiLevelProvider = apiLevelProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (smartAccessServiceProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[15] = true;
        throw error;
      }
      $jacocoInit[14] = true;
    }
    this.smartAccessServiceProvider = smartAccessServiceProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else {
      if (priorityProviderProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[19] = true;
        throw error;
      }
      $jacocoInit[18] = true;
    }
    this.priorityProviderProvider = priorityProviderProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else {
      if (intentFactoryProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[23] = true;
        throw error;
      }
      $jacocoInit[22] = true;
    }
    this.intentFactoryProvider = intentFactoryProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else {
      if (disposablesProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[27] = true;
        throw error;
      }
      $jacocoInit[26] = true;
    }
    this.disposablesProvider = disposablesProvider;
    $jacocoInit[28] = true;
  }
  
  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    // Probe 40 is marked only after provide() returns normally.
    de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener returnedObject = provide();
    $jacocoInit[40] = true;
    return returnedObject;
  }
  
  public de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener provide() {
    boolean[] $jacocoInit = $jacocoInit();
    // Probes 29 to 37 are set between the fetches. After an exception, the last true slot shows
    // which provider's get() call failed.
    $jacocoInit[29] = true;
    android.content.Context context = contextProvider.get();
    $jacocoInit[30] = true;
    de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher dispatcher = dispatcherProvider.get();
    $jacocoInit[31] = true;
    de.torvatec.connected.lib.common.apilevel.ApiLevel apiLevel = apiLevelProvider.get();
    $jacocoInit[32] = true;
    de.torvatec.connected.lib.smartaccess.services.SmartAccessService smartAccessService = smartAccessServiceProvider.get();
    $jacocoInit[33] = true;
    de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider priorityProvider = priorityProviderProvider.get();
    $jacocoInit[34] = true;
    de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory intentFactory = intentFactoryProvider.get();
    $jacocoInit[35] = true;
    // The io.reactivex.disposables.CompositeDisposable instance is passed through untouched.
    io.reactivex.disposables.CompositeDisposable disposables = disposablesProvider.get();
    $jacocoInit[36] = true;
    // All seven argument types differ, so passing them in the wrong order fails to compile rather
    // than silently mixing up values.
    de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener returnedObject = de.torvatec.connected.lib.dependency_injection.modules.NotificationsModule.provideNotificationPushCoordinator(context, dispatcher, apiLevel, smartAccessService, priorityProvider, intentFactory, disposables);
    $jacocoInit[37] = true;
    // checkNotNull throws a NullPointerException with this message if the module method returned
    // null, so get() and provide() never return null.
    de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener returnedObject2 = dagger.internal.Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[38] = true;
    return returnedObject2;
  }
  
  /**
   * Static entry point returning a new factory over the given seven providers. Nothing is cached,
   * so each call yields a separate instance.
   */
  public static dagger.internal.Factory<de.torvatec.connected.lib.notifications.push.smartaccess.coordinator.SmartAccessPushNotificationListener> create(
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.local.sender.NotificationDispatcher> dispatcherProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.common.apilevel.ApiLevel> apiLevelProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.smartaccess.services.SmartAccessService> smartAccessServiceProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.NotificationPriorityProvider> priorityProviderProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.notifications.push.intents.PendingIntentFactory> intentFactoryProvider, 
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    SmartAccessNotificationCoordinatorFactory factory = new SmartAccessNotificationCoordinatorFactory(
        contextProvider,
        dispatcherProvider,
        apiLevelProvider,
        smartAccessServiceProvider,
        priorityProviderProvider,
        intentFactoryProvider,
        disposablesProvider
    );
    $jacocoInit[39] = true;
    return factory;
  }
  
  private static boolean[] $jacocoInit() {
    // 44 slots cover probe indices 0 to 43, used by the constructor, provide, create, get and the
    // static block.
    boolean[] $jacocoData = SmartAccessNotificationCoordinatorFactory.$jacocoData;
    if ($jacocoData == null) {
      // Coverage probe array, created on first use
      $jacocoData = SmartAccessNotificationCoordinatorFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(612257441550237854L, "de/torvatec/connected/lib/dependency_injection/modules/NotificationsModule_ProvideSmartAccessNotificationCoordinatorFactory", 44);
    }
    return $jacocoData;
  }
  
  static {
      boolean[] $jacocoInit = $jacocoInit();
      // desiredAssertionStatus is read once here, during class initialisation, fixing
      // $assertionsDisabled before any constructor can run.
      if (!SmartAccessNotificationCoordinatorFactory.class.desiredAssertionStatus()) {
      $jacocoInit[41] = true;
      $assertionsDisabled = true;
      } else {
          $assertionsDisabled = false;
          $jacocoInit[42] = true;
      }
      $jacocoInit[43] = true;
  }
  
  private static final boolean $assertionsDisabled;
}
