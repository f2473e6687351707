/*
 * Supplies a DestinationSearchService for Dagger. It holds a NearbyDestinationsModule instance
 * plus providers for Context, ContactProvider and EventSender. Each provide() call, reached
 * directly or through get(), fetches one value from each provider in that order. It passes them to
 * the module's createDestinationsRepository and rejects a null result. Because that method is
 * called on the module object rather than statically, the constructor and create() both take the
 * module as their first argument. Coverage probes go into a static boolean array created on first
 * use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

public final class ContactDestinationSearchServiceFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;
  /**
   * Kept because createDestinationsRepository is an instance call on this object; a null module
   * would only surface when provide() runs.
   */
  private final de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule module;
  
  private final javax.inject.Provider<android.content.Context> contextProvider;
  
  private final javax.inject.Provider<de.torvatec.connected.lib.contacts.services.ContactProvider> serviceProvider;
  
  /**
   * configProvider yields the EventSender, which becomes the third argument to
   * createDestinationsRepository.
   */
  private final javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider;
  
  public ContactDestinationSearchServiceFactory(
      de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule module,
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.contacts.services.ContactProvider> serviceProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Each of the four null checks runs only when assertions are enabled. Otherwise nulls are
    // stored, and the first provide() call fails with a NullPointerException instead.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else {
      if (module == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[3] = true;
        throw error;
      }
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else {
      if (contextProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[7] = true;
        throw error;
      }
      $jacocoInit[6] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else {
      if (serviceProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[11] = true;
        throw error;
      }
      $jacocoInit[10] = true;
    }
    this.serviceProvider = serviceProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else {
      if (configProvider == null) {
        AssertionError error = new AssertionError();
        $jacocoInit[15] = true;
        throw error;
      }
      $jacocoInit[14] = true;
    }
    this.configProvider = configProvider;
    $jacocoInit[16] = true;
  }
  
  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService returnedObject = provide();
    $jacocoInit[22] = true;
    return returnedObject;
  }
  
  public de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService provide() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[17] = true;
    // The three providers are queried in a fixed order (context, contact provider, event sender)
    // before the module is called, so a failing provider stops the call before the module sees
    // anything.
    android.content.Context context = contextProvider.get();
    de.torvatec.connected.lib.contacts.services.ContactProvider contactProvider = serviceProvider.get();
    de.torvatec.connected.lib.analytics.EventSender eventSender = configProvider.get();
    $jacocoInit[18] = true;
    // Argument order context, contactProvider, eventSender must match the module method's
    // parameters. The values come from contextProvider, serviceProvider and configProvider
    // respectively.
    de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService returnedObject = module.createDestinationsRepository(context, contactProvider, eventSender);
    $jacocoInit[19] = true;
    // Throws a NullPointerException with this message if the module returned null, so get() and
    // provide() never hand out null.
    de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService returnedObject2 = dagger.internal.Preconditions.checkNotNull(returnedObject, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[20] = true;
    return returnedObject2;
  }
  
  /**
   * Static entry point that only wraps the constructor, so the same assertion checks apply. Each
   * call yields a separate factory over the given module and providers.
   */
  public static dagger.internal.Factory<de.torvatec.connected.lib.destinations.services.contacts.DestinationSearchService> create(
      de.torvatec.connected.lib.dependency_injection.modules.NearbyDestinationsModule module,
      javax.inject.Provider<android.content.Context> contextProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.contacts.services.ContactProvider> serviceProvider, 
      javax.inject.Provider<de.torvatec.connected.lib.analytics.EventSender> configProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ContactDestinationSearchServiceFactory factory = new ContactDestinationSearchServiceFactory(
        module,
        contextProvider,
        serviceProvider,
        configProvider
    );
    $jacocoInit[21] = true;
    return factory;
  }
  
  private static boolean[] $jacocoInit() {
    // 26 slots cover probe indices 0 to 25, which are set across the constructor, provide, create,
    // get and the static block.
    boolean[] $jacocoData = ContactDestinationSearchServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      // Coverage probe array, created on first use
      $jacocoData = ContactDestinationSearchServiceFactory.$jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8189962132476911574L, "de/torvatec/connected/lib/dependency_injection/modules/NearbyDestinationsModule_ProvidesContactDestinationSearchServiceFactory", 26);
    }
    return $jacocoData;
  }
  
  static {
      boolean[] $jacocoInit = $jacocoInit();
      // Evaluated once at class initialisation to fix $assertionsDisabled for every later
      // constructor call.
      if (!ContactDestinationSearchServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[23] = true;
      $assertionsDisabled = true;
      } else {
          $assertionsDisabled = false;
          $jacocoInit[24] = true;
      }
      $jacocoInit[25] = true;
  }
  
  private static final boolean $assertionsDisabled;
}
