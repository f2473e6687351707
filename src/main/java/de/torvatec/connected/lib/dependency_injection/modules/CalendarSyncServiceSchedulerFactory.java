/*
 * Produces a CalendarSyncService from two providers: one for PermissionsApi and one for an RxRelay
 * Relay of kotlin.Unit. create or the constructor stores both providers. Each get fetches one
 * value from each provider and passes them to CalendarModule.createCalendarSyncService, throwing
 * if the result is null.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.calendar.sync.CalendarSyncService;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;

public final class CalendarSyncServiceSchedulerFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Set once at class load from desiredAssertionStatus. When true, the constructor stores its
   * arguments without null checks.
   */
  private static final boolean assertionsDisabled;
  private final Provider<PermissionsApi> permissionCheckerProvider;
  private final Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> syncClientProvider;
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    CalendarSyncService service = createCalendarSyncScheduler();
    probes[14] = true;
    return service;
  }
  
  /**
   * A null provider raises an AssertionError only when assertions are enabled. Otherwise the null
   * is stored and surfaces as a NullPointerException on the first get. Probes 1 to 4 belong to the
   * permissions provider and 5 to 8 to the relay provider.
   */
  public CalendarSyncServiceSchedulerFactory(Provider<PermissionsApi> permissionCheckerProvider, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> syncClientProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (permissionCheckerProvider == null) {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.permissionCheckerProvider = permissionCheckerProvider;
    probes[4] = true;
    if (assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (syncClientProvider == null) {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.syncClientProvider = syncClientProvider;
    probes[8] = true;
  }
  
  /**
   * Both providers are fetched on every call, permissions first. A single probe, 10, marks both
   * fetches, so coverage alone cannot show which of the two threw.
   */
  public CalendarSyncService createCalendarSyncScheduler()
  {
    boolean[] probes = $jacocoInit();
    probes[9] = true;
    PermissionsApi permissions = this.permissionCheckerProvider.get();
    com.jakewharton.rxrelay2.Relay<kotlin.Unit> syncClient = this.syncClientProvider.get();
    probes[10] = true;
    CalendarSyncService service = CalendarModule.createCalendarSyncService(permissions, syncClient);
    probes[11] = true;
    // Throws a NullPointerException carrying this message if the module returned null.
    CalendarSyncService checkedService = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    probes[12] = true;
    return checkedService;
  }
  
  /**
   * Wraps the providers in a new factory. Nothing is fetched until get runs.
   */
  public static Factory<CalendarSyncService> create(Provider<PermissionsApi> permissionCheckerProvider, Provider<com.jakewharton.rxrelay2.Relay<kotlin.Unit>> syncClientProvider)
  {
    boolean[] probes = $jacocoInit();
    CalendarSyncServiceSchedulerFactory factory = new CalendarSyncServiceSchedulerFactory(permissionCheckerProvider, syncClientProvider);
    probes[13] = true;
    return factory;
  }
  
  // Lazily fetches the coverage probe array from the instrumentation agent.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The 18 entries cover probes 0 to 17, and the static block writes the last three.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(935206622902369225L, "de/torvatec/connected/lib/dependency_injection/modules/CalendarModule_ProvidesCalendarSyncServiceSchedulerFactory", 18);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    if (!CalendarSyncServiceSchedulerFactory.class.desiredAssertionStatus())
    {
      probes[15] = true;
      assertionsDisabled = true;
    }
    else
    {
      assertionsDisabled = false;
      probes[16] = true;
    }
    probes[17] = true;
  }
}
