/*
 * Builds a TokenSource for injection from seven injected providers. The constructor checks each
 * provider for null, but only when assertions are enabled, and stores it. provideAgentsService
 * then calls get() on each provider in a fixed order and hands the seven values to
 * AppModule.provideTokenSource, rejecting a null result. get() forwards to provideAgentsService,
 * so every request fetches fresh values from all providers and nothing is cached in this class.
 * create() wraps the constructor and keeps the same argument order.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import javax.inject.Provider;

public final class AgentsServiceFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Holds the negation of desiredAssertionStatus(): a status of false gives true here, and then
   * all seven null checks in the constructor are skipped.
   */
  private static final boolean assertionsDisabled;
  private final Provider<AppBrand> brandProvider;
  private final Provider<LocaleProvider> localeProvider;
  private final Provider<UserProfile> loginControllerProvider;
  private final Provider<String> motoristApiProvider1;
  private final Provider<TokenProvider> notificationTokenProvider;
  private final Provider<Resources> resourcesProvider;
  /**
   * Supplies the IMotoristApi. When editing, pair each name with its type: loginControllerProvider
   * yields the UserProfile, and motoristApiProvider1 yields the String passed last to
   * provideTokenSource.
   */
  private final Provider<IMotoristApi> userProfileProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!AgentsServiceFactory.class.desiredAssertionStatus())
    {
      probes[42] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[43] = true;
    }
    assertionsDisabled = disabled;
    probes[44] = true;
  }
  
  /**
   * Parameters are checked and assigned one at a time in declaration order. With assertions
   * enabled, the first null argument throws AssertionError and the later fields are never set.
   * With assertions off, a null provider is stored and fails only with a NullPointerException when
   * provideAgentsService calls get() on it.
   */
  public AgentsServiceFactory(Provider<IMotoristApi> userProfileProvider, Provider<UserProfile> loginControllerProvider, Provider<TokenProvider> notificationTokenProvider, Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider, Provider<AppBrand> brandProvider, Provider<String> motoristApiProvider1)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else if (userProfileProvider == null)
    {
      AssertionError error = new AssertionError();
      // The probe is set after the error is created but before it is thrown, so coverage still
      // records the failing branch.
      probes[3] = true;
      throw error;
    }
    else
    {
      probes[2] = true;
    }
    this.userProfileProvider = userProfileProvider;
    probes[4] = true;
    if (assertionsDisabled)
    {
      probes[5] = true;
    }
    else if (loginControllerProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[7] = true;
      throw error;
    }
    else
    {
      probes[6] = true;
    }
    this.loginControllerProvider = loginControllerProvider;
    probes[8] = true;
    if (assertionsDisabled)
    {
      probes[9] = true;
    }
    else if (notificationTokenProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[11] = true;
      throw error;
    }
    else
    {
      probes[10] = true;
    }
    this.notificationTokenProvider = notificationTokenProvider;
    probes[12] = true;
    if (assertionsDisabled)
    {
      probes[13] = true;
    }
    else if (localeProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[15] = true;
      throw error;
    }
    else
    {
      probes[14] = true;
    }
    this.localeProvider = localeProvider;
    probes[16] = true;
    if (assertionsDisabled)
    {
      probes[17] = true;
    }
    else if (resourcesProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[19] = true;
      throw error;
    }
    else
    {
      probes[18] = true;
    }
    this.resourcesProvider = resourcesProvider;
    probes[20] = true;
    if (assertionsDisabled)
    {
      probes[21] = true;
    }
    else if (brandProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[23] = true;
      throw error;
    }
    else
    {
      probes[22] = true;
    }
    this.brandProvider = brandProvider;
    probes[24] = true;
    if (assertionsDisabled)
    {
      probes[25] = true;
    }
    else if (motoristApiProvider1 == null)
    {
      AssertionError error = new AssertionError();
      probes[27] = true;
      throw error;
    }
    else
    {
      probes[26] = true;
    }
    this.motoristApiProvider1 = motoristApiProvider1;
    probes[28] = true;
  }
  
  /**
   * Returns a new factory on every call, so callers that need one shared factory must keep the
   * result themselves.
   */
  public static Factory<TokenSource> create(Provider<IMotoristApi> userProfileProvider, Provider<UserProfile> loginControllerProvider, Provider<TokenProvider> notificationTokenProvider, Provider<LocaleProvider> localeProvider, Provider<Resources> resourcesProvider, Provider<AppBrand> brandProvider, Provider<String> motoristApiProvider1)
  {
    boolean[] probes = $jacocoInit();
    AgentsServiceFactory factory = new AgentsServiceFactory(userProfileProvider, loginControllerProvider, notificationTokenProvider, localeProvider, resourcesProvider, brandProvider, motoristApiProvider1);
    probes[39] = true;
    return factory;
  }
  
  public TokenSource provideAgentsService()
  {
    boolean[] probes = $jacocoInit();
    probes[29] = true;
    // Providers are read in this order: API, profile, token provider, locale, resources, brand,
    // then the String. An exception from one stops the rest from being fetched, and the values go
    // to the module in the same order.
    IMotoristApi motoristApi = userProfileProvider.get();
    probes[30] = true;
    UserProfile userProfile = loginControllerProvider.get();
    probes[31] = true;
    TokenProvider tokenProvider = notificationTokenProvider.get();
    probes[32] = true;
    LocaleProvider locale = localeProvider.get();
    probes[33] = true;
    Resources resources = resourcesProvider.get();
    probes[34] = true;
    AppBrand brand = brandProvider.get();
    probes[35] = true;
    String value = motoristApiProvider1.get();
    probes[36] = true;
    TokenSource tokenSource = AppModule.provideTokenSource(motoristApi, userProfile, tokenProvider, locale, resources, brand, value);
    probes[37] = true;
    // A null TokenSource from the module becomes a NullPointerException with this message rather
    // than being injected.
    TokenSource checkedTokenSource = Preconditions.checkNotNull(tokenSource, "Cannot return null from a non-@Nullable @Provides method");
    probes[38] = true;
    return checkedTokenSource;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    TokenSource tokenSource = provideAgentsService();
    probes[41] = true;
    return tokenSource;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // The last getProbes argument, 45, is the array length, so indices 0 to 44 as used in this
      // class fit.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(3116752903755889738L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesAgentsServiceFactory", 45);
      $jacocoData = probes;
    }
    return probes;
  }
}
