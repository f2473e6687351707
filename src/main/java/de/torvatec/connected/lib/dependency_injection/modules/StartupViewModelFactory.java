/*
 * Builds a StartupViewModelApi for injection from seven providers, one of which supplies the
 * StartupServiceApi. The constructor stores each provider and checks it for null only when
 * assertions are enabled. providesStartupViewModel resolves all seven in field order, passes them
 * to StartupModule.createStartupViewModel, and rejects a null result. get() delegates to that
 * method and create() only wraps the constructor. All methods mark slots in one static probe array
 * of 44 flags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.journey_management.repository.JourneyRepositoryContract;
import de.torvatec.connected.lib.gdpr.service.GdprSyncService;
import de.torvatec.connected.lib.startup.services.StartupServiceApi;
import de.torvatec.connected.lib.startup.view_models.StartupViewModelApi;

import javax.inject.Provider;

public final class StartupViewModelFactory
  implements dagger.internal.Factory
{
  private static transient boolean[] probes = null;
  private static final boolean $assertionsDisabled;
  private final Provider<StartupServiceApi> startupServiceProvider;
  /**
   * Supplies the GdprSyncService, which becomes the second argument of createStartupViewModel.
   */
  private final Provider<GdprSyncService> startupViewModelDepsProvider;
  /**
   * Supplies the ApiLevel, the third argument.
   */
  private final Provider<ApiLevel> userSettingsProvider;
  /**
   * Supplies the EventSender, the fourth argument.
   */
  private final Provider<EventSender> journeyProvider;
  /**
   * Supplies the JourneyRepositoryContract, the fifth argument.
   */
  private final Provider<JourneyRepositoryContract> journeyManagementProvider;
  /**
   * Supplies the JourneyCoordinator, the sixth argument.
   */
  private final Provider<JourneyCoordinator> journeyRepositoryProvider;
  private final Provider<Resources> resourcesProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!StartupViewModelFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[41] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[42] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[43] = true;
  }
  
  /**
   * The seven parameters each get the same block: slot 4k+1 when assertions are off, 4k+2 after a
   * passed null check, 4k+3 before the AssertionError, and 4k+4 after assignment. For example,
   * paramResourcesProvider (k = 6) uses slots 25, 26, 27 and 28.
   */
  public StartupViewModelFactory(Provider<StartupServiceApi> paramStartupServiceProvider, Provider<GdprSyncService> paramStartupViewModelDepsProvider, Provider<ApiLevel> paramUserSettingsProvider, Provider<EventSender> paramJourneyProvider, Provider<JourneyRepositoryContract> paramJourneyManagementProvider, Provider<JourneyCoordinator> paramJourneyRepositoryProvider, Provider<Resources> paramResourcesProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      // This check runs only when assertions are enabled; the AssertionError has no message, and
      // the first null parameter in order stops construction.
      if (paramStartupServiceProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    startupServiceProvider = paramStartupServiceProvider;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramStartupViewModelDepsProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    startupViewModelDepsProvider = paramStartupViewModelDepsProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramUserSettingsProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    userSettingsProvider = paramUserSettingsProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramJourneyProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    journeyProvider = paramJourneyProvider;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramJourneyManagementProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[18] = true;
    }
    journeyManagementProvider = paramJourneyManagementProvider;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramJourneyRepositoryProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[22] = true;
    }
    journeyRepositoryProvider = paramJourneyRepositoryProvider;
    arrayOfBoolean[24] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[25] = true;
    }
    else
    {
      if (paramResourcesProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[27] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[26] = true;
    }
    resourcesProvider = paramResourcesProvider;
    arrayOfBoolean[28] = true;
  }
  
  public StartupViewModelApi providesStartupViewModel()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<StartupServiceApi> localStartupServiceProvider = startupServiceProvider;
    arrayOfBoolean[29] = true;
    // The StartupServiceApi is resolved fresh on each call, so whether it is shared with other
    // consumers depends on how its provider is scoped.
    StartupServiceApi localStartupServiceApi = localStartupServiceProvider.get();
    Provider<GdprSyncService> localStartupViewModelDepsProvider = startupViewModelDepsProvider;
    arrayOfBoolean[30] = true;
    // Resolution runs in field order; an exception from any get() leaves the later providers
    // unresolved and skips createStartupViewModel.
    GdprSyncService localGdprSyncService = localStartupViewModelDepsProvider.get();
    Provider<ApiLevel> localUserSettingsProvider = userSettingsProvider;
    arrayOfBoolean[31] = true;
    ApiLevel localApiLevel = localUserSettingsProvider.get();
    Provider<EventSender> localJourneyProvider = journeyProvider;
    arrayOfBoolean[32] = true;
    EventSender localEventSender = localJourneyProvider.get();
    Provider<JourneyRepositoryContract> localJourneyManagementProvider = journeyManagementProvider;
    arrayOfBoolean[33] = true;
    JourneyRepositoryContract localJourneyRepositoryContract = localJourneyManagementProvider.get();
    Provider<JourneyCoordinator> localJourneyRepositoryProvider = journeyRepositoryProvider;
    arrayOfBoolean[34] = true;
    JourneyCoordinator localJourneyCoordinator = localJourneyRepositoryProvider.get();
    Provider<Resources> localResourcesProvider = resourcesProvider;
    arrayOfBoolean[35] = true;
    Resources localResources = localResourcesProvider.get();
    arrayOfBoolean[36] = true;
    // The values are passed by position, so reordering the fields or the locals without matching
    // createStartupViewModel's parameter order would hand the wrong dependency to each slot where
    // the types happen to agree, and would fail to compile where they do not.
    StartupViewModelApi localStartupViewModelApi = StartupModule.createStartupViewModel(localStartupServiceApi, localGdprSyncService, localApiLevel, localEventSender, localJourneyRepositoryContract, localJourneyCoordinator, localResources);
    arrayOfBoolean[37] = true;
    // A null view model is turned into an exception with this message here rather than surfacing
    // later at its first use.
    StartupViewModelApi localCheckedStartupViewModelApi = dagger.internal.Preconditions.checkNotNull(localStartupViewModelApi, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[38] = true;
    return localCheckedStartupViewModelApi;
  }
  
  public static dagger.internal.Factory<StartupViewModelApi> create(Provider<StartupServiceApi> paramStartupServiceProvider, Provider<GdprSyncService> paramStartupViewModelDepsProvider, Provider<ApiLevel> paramUserSettingsProvider, Provider<EventSender> paramJourneyProvider, Provider<JourneyRepositoryContract> paramJourneyManagementProvider, Provider<JourneyCoordinator> paramJourneyRepositoryProvider, Provider<Resources> paramResourcesProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    StartupViewModelFactory localStartupViewModelFactory = new StartupViewModelFactory(paramStartupServiceProvider, paramStartupViewModelDepsProvider, paramUserSettingsProvider, paramJourneyProvider, paramJourneyManagementProvider, paramJourneyRepositoryProvider, paramResourcesProvider);
    arrayOfBoolean[39] = true;
    return localStartupViewModelFactory;
  }
  
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Each call to get() runs providesStartupViewModel again, so it returns whatever
    // createStartupViewModel produces for this call.
    StartupViewModelApi localStartupViewModelApi = providesStartupViewModel();
    arrayOfBoolean[40] = true;
    return localStartupViewModelApi;
  }
  
  // Fetches the coverage probe array for this class once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = probes;
    if (arrayOfBoolean == null)
    {
      // 44 slots cover indexes 0 to 43: 0–28 for the constructor, 29–38 for
      // providesStartupViewModel, 39 for create, 40 for get and 41–43 for the static initializer.
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(5835749706108474962L, "de/torvatec/connected/lib/dependency_injection/modules/StartupViewModule_ProvidesStartupViewModelFactory", 44);
      probes = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
