/*
 * Builds a StartupServiceApi for injection from six providers: user profile, startup manager, PIN
 * storage, first-time-use storage, Android Resources and token sync service. The constructor
 * stores each provider and checks it for null only when assertions are enabled.
 * providesStartupService resolves all six in field order, hands them to
 * StartupModule.createStartupConfig, and rejects a null result. get() delegates to
 * providesStartupService and create() only wraps the constructor. All methods mark slots in one
 * static probe array of 39 flags.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import de.torvatec.connected.lib.first_time_use.persistence.FirstTimeUseStorage;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;
import de.torvatec.connected.lib.pin.persistance.PinStorage;
import de.torvatec.connected.lib.startup.persistence.StartupManager;
import de.torvatec.connected.lib.startup.services.StartupServiceApi;
import de.torvatec.connected.lib.auth.model.UserProfile;

import javax.inject.Provider;

public final class StartupServiceFactory
  implements dagger.internal.Factory
{
  private static transient boolean[] probes = null;
  /**
   * Read once at class initialization; when true, every null check in the constructor is skipped
   * and null providers are stored as given.
   */
  private static final boolean $assertionsDisabled;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<StartupManager> startupConfigProvider;
  private final Provider<PinStorage> pinProvider;
  private final Provider<FirstTimeUseStorage> firstTimeUseProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<TokenSyncService> pushProvider;
  
  static
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    boolean bool;
    if (!StartupServiceFactory.class.desiredAssertionStatus())
    {
      arrayOfBoolean[36] = true;
      bool = true;
    }
    else
    {
      bool = false;
      arrayOfBoolean[37] = true;
    }
    $assertionsDisabled = bool;
    arrayOfBoolean[38] = true;
  }
  
  /**
   * The six parameters each get the same block: slot 4k+1 when assertions are off, 4k+2 after a
   * passed null check, 4k+3 just before the AssertionError, and 4k+4 after the field is assigned.
   * For example, the fourth parameter, paramFirstTimeUseProvider (k = 3), uses slots 13, 14, 15
   * and 16.
   */
  public StartupServiceFactory(Provider<UserProfile> paramUserProfileProvider, Provider<StartupManager> paramStartupConfigProvider, Provider<PinStorage> paramPinProvider, Provider<FirstTimeUseStorage> paramFirstTimeUseProvider, Provider<Resources> paramResourcesProvider, Provider<TokenSyncService> paramPushProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[0] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[1] = true;
    }
    else
    {
      if (paramUserProfileProvider == null)
      {
        // The AssertionError carries no message, so only the stack trace shows which provider was
        // null; checks run in parameter order, so the first null one throws.
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[3] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[2] = true;
    }
    userProfileProvider = paramUserProfileProvider;
    arrayOfBoolean[4] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[5] = true;
    }
    else
    {
      if (paramStartupConfigProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[7] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[6] = true;
    }
    startupConfigProvider = paramStartupConfigProvider;
    arrayOfBoolean[8] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[9] = true;
    }
    else
    {
      if (paramPinProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[11] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[10] = true;
    }
    pinProvider = paramPinProvider;
    arrayOfBoolean[12] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[13] = true;
    }
    else
    {
      if (paramFirstTimeUseProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[15] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[14] = true;
    }
    firstTimeUseProvider = paramFirstTimeUseProvider;
    arrayOfBoolean[16] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[17] = true;
    }
    else
    {
      if (paramResourcesProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[19] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[18] = true;
    }
    resourcesProvider = paramResourcesProvider;
    arrayOfBoolean[20] = true;
    if ($assertionsDisabled)
    {
      arrayOfBoolean[21] = true;
    }
    else
    {
      if (paramPushProvider == null)
      {
        AssertionError localAssertionError = new AssertionError();
        arrayOfBoolean[23] = true;
        throw localAssertionError;
      }
      arrayOfBoolean[22] = true;
    }
    pushProvider = paramPushProvider;
    arrayOfBoolean[24] = true;
  }
  
  public StartupServiceApi providesStartupService()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Provider<UserProfile> localUserProfileProvider = userProfileProvider;
    arrayOfBoolean[25] = true;
    // Providers are resolved one after another in this order; if any get() throws, the later
    // providers are not touched and createStartupConfig is not called.
    UserProfile localUserProfile = localUserProfileProvider.get();
    Provider<StartupManager> localStartupConfigProvider = startupConfigProvider;
    arrayOfBoolean[26] = true;
    StartupManager localStartupManager = localStartupConfigProvider.get();
    Provider<PinStorage> localPinProvider = pinProvider;
    arrayOfBoolean[27] = true;
    PinStorage localPinStorage = localPinProvider.get();
    Provider<FirstTimeUseStorage> localFirstTimeUseProvider = firstTimeUseProvider;
    arrayOfBoolean[28] = true;
    FirstTimeUseStorage localFirstTimeUseStorage = localFirstTimeUseProvider.get();
    Provider<Resources> localResourcesProvider = resourcesProvider;
    arrayOfBoolean[29] = true;
    Resources localResources = localResourcesProvider.get();
    Provider<TokenSyncService> localPushProvider = pushProvider;
    arrayOfBoolean[30] = true;
    TokenSyncService localTokenSyncService = localPushProvider.get();
    arrayOfBoolean[31] = true;
    // The six values are passed by position, so their order here must match the parameter order of
    // createStartupConfig.
    StartupServiceApi localStartupServiceApi = StartupModule.createStartupConfig(localUserProfile, localStartupManager, localPinStorage, localFirstTimeUseStorage, localResources, localTokenSyncService);
    arrayOfBoolean[32] = true;
    // A null from createStartupConfig becomes an exception carrying this message instead of a null
    // service handed to dependents.
    StartupServiceApi localCheckedStartupServiceApi = dagger.internal.Preconditions.checkNotNull(localStartupServiceApi, "Cannot return null from a non-@Nullable @Provides method");
    arrayOfBoolean[33] = true;
    return localCheckedStartupServiceApi;
  }
  
  public static dagger.internal.Factory<StartupServiceApi> create(Provider<UserProfile> paramUserProfileProvider, Provider<StartupManager> paramStartupConfigProvider, Provider<PinStorage> paramPinProvider, Provider<FirstTimeUseStorage> paramFirstTimeUseProvider, Provider<Resources> paramResourcesProvider, Provider<TokenSyncService> paramPushProvider)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Any null argument goes through the same assertion-dependent checks as a direct constructor
    // call.
    StartupServiceFactory localStartupServiceFactory = new StartupServiceFactory(paramUserProfileProvider, paramStartupConfigProvider, paramPinProvider, paramFirstTimeUseProvider, paramResourcesProvider, paramPushProvider);
    arrayOfBoolean[34] = true;
    return localStartupServiceFactory;
  }
  
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // The result is returned as Object, which is how the raw Factory interface exposes it; callers
    // that want a StartupServiceApi must cast.
    StartupServiceApi localStartupServiceApi = providesStartupService();
    arrayOfBoolean[35] = true;
    return localStartupServiceApi;
  }
  
  // Fetches the coverage probe array for this class once and caches it.
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = probes;
    if (arrayOfBoolean == null)
    {
      // 39 slots cover indexes 0 to 38: 0–24 for the constructor, 25–33 for
      // providesStartupService, 34 for create, 35 for get and 36–38 for the static initializer.
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(-7971819874325218916L, "de/torvatec/connected/lib/dependency_injection/modules/StartupViewModule_ProvidesStartupServiceFactory", 39);
      probes = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
