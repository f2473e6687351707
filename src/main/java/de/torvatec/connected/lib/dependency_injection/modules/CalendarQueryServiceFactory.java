/*
 * Builds a CalendarQueryService on demand from four injected providers. The static create method
 * or the public constructor stores the providers in final fields. Each get call then fetches one
 * value from every provider and passes them to CalendarModule.createCalendarService, refusing a
 * null result. Apart from the providers, the only state is a static boolean array shared by all
 * instances, which records which branches ran for code coverage.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.calendar.persistence.CalendarStorageApi;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import com.velmeto.api.services.GeoCoder;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;

public final class CalendarQueryServiceFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * True when assertions are off for this class. It is set once in the static block, and the
   * constructor reads it to skip its null checks.
   */
  private static final boolean assertionsDisabled;
  private final Provider<Context> contextProvider;
  /**
   * Despite its name, this supplies the GeoCoder, which is passed as the third argument to the
   * module method.
   */
  private final Provider<GeoCoder> commonServiceProvider;
  private final Provider<CalendarStorageApi> calendarRepositoryProvider;
  private final Provider<PermissionsApi> permissionCheckerProvider;
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    CalendarQueryService service = createCalendarQueryService();
    probes[25] = true;
    return service;
  }
  
  /**
   * The parameter order (context, permissions, geocoder, storage) differs from the field
   * declaration order. It is the order create and the module call use. A null provider is rejected
   * only when assertions are enabled; otherwise it is stored and fails later with a
   * NullPointerException in createCalendarQueryService.
   */
  public CalendarQueryServiceFactory(Provider<Context> contextProvider, Provider<PermissionsApi> permissionCheckerProvider, Provider<GeoCoder> commonServiceProvider, Provider<CalendarStorageApi> calendarRepositoryProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Provider k (0 to 3) uses probe 4k+1 when the check is skipped, 4k+2 when it passes, 4k+3
    // before throwing and 4k+4 after the field is set. The storage provider, k=3, uses 13 to 16.
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else
    {
      if (contextProvider == null) {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.contextProvider = contextProvider;
    probes[4] = true;
    if (assertionsDisabled)
    {
      probes[5] = true;
    }
    else
    {
      if (permissionCheckerProvider == null) {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.permissionCheckerProvider = permissionCheckerProvider;
    probes[8] = true;
    if (assertionsDisabled)
    {
      probes[9] = true;
    }
    else
    {
      if (commonServiceProvider == null) {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.commonServiceProvider = commonServiceProvider;
    probes[12] = true;
    if (assertionsDisabled)
    {
      probes[13] = true;
    }
    else
    {
      if (calendarRepositoryProvider == null) {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    probes[16] = true;
  }
  
  /**
   * Every call asks each provider again, in the order context, permissions, geocoder, storage. If
   * one provider throws, the later ones are never asked. Whether the same instances come back
   * depends on how each provider is bound.
   */
  public CalendarQueryService createCalendarQueryService()
  {
    boolean[] probes = $jacocoInit();
    probes[17] = true;
    Context context = this.contextProvider.get();
    probes[18] = true;
    PermissionsApi permissions = this.permissionCheckerProvider.get();
    probes[19] = true;
    GeoCoder geoCoder = this.commonServiceProvider.get();
    probes[20] = true;
    CalendarStorageApi storage = this.calendarRepositoryProvider.get();
    probes[21] = true;
    CalendarQueryService service = CalendarModule.createCalendarService(context, permissions, geoCoder, storage);
    probes[22] = true;
    // Throws a NullPointerException with this message if the module method returned null, so
    // callers never receive null.
    CalendarQueryService checkedService = Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedService;
  }
  
  /**
   * This is the typed entry point. It only wraps the providers and fetches nothing until get is
   * called.
   */
  public static Factory<CalendarQueryService> create(Provider<Context> contextProvider, Provider<PermissionsApi> permissionCheckerProvider, Provider<GeoCoder> commonServiceProvider, Provider<CalendarStorageApi> calendarRepositoryProvider)
  {
    boolean[] probes = $jacocoInit();
    CalendarQueryServiceFactory factory = new CalendarQueryServiceFactory(contextProvider, permissionCheckerProvider, commonServiceProvider, calendarRepositoryProvider);
    probes[24] = true;
    return factory;
  }
  
  // Lazily fetches the coverage probe array from the instrumentation agent.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The array has 29 entries, covering indexes 0 to 28. A new probe needs a higher count here.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(8368162842474189735L, "de/torvatec/connected/lib/dependency_injection/modules/CalendarModule_ProvidesCalendarQueryServiceFactory", 29);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    // Runs once at class load. $jacocoInit runs first, so the array exists before probes 26 to 28
    // are written.
    if (!CalendarQueryServiceFactory.class.desiredAssertionStatus())
    {
      probes[26] = true;
      assertionsDisabled = true;
    }
    else
    {
      assertionsDisabled = false;
      probes[27] = true;
    }
    probes[28] = true;
  }
}
