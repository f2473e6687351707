/*
 * Builds the InformationProvider for injection from five providers: application, user profile,
 * certificate source, a TokenProvider and Resources. The constructor stores them after optional
 * assertion checks. On every call, provideInformationProvider fetches one value from each provider
 * and passes them to AppModule.provideHumorbot50InformationProvider, failing with a
 * NullPointerException if that returns null. get() forwards to provideInformationProvider and
 * create() returns a new factory each time, so this class keeps no built InformationProvider
 * between requests.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.certificates.CertificateSource;
import de.torvatec.connected.lib.humorbot50.InformationProvider;
import javax.inject.Provider;

public final class Humorbot50InformationProviderFactory
  implements Factory
{
  private static transient boolean[] $jacocoData;
  /**
   * Derived once in the static block: a desiredAssertionStatus() of false gives true here, which
   * turns off every null check in the constructor.
   */
  private static final boolean assertionsDisabled;
  private final Provider<CertificateSource> certificateSourceProvider;
  private final Provider<BaseApplication> contextProvider;
  /**
   * Supplies the gateway token_refresh TokenProvider, which provideInformationProvider passes as
   * the fourth module argument.
   */
  private final Provider<TokenProvider> providerProvider;
  private final Provider<UserProfile> userProfileProvider;
  private final Provider<Resources> resourcesProvider;
  
  static
  {
    boolean[] probes = $jacocoInit();
    boolean disabled;
    if (!Humorbot50InformationProviderFactory.class.desiredAssertionStatus())
    {
      probes[32] = true;
      disabled = true;
    }
    else
    {
      disabled = false;
      probes[33] = true;
    }
    assertionsDisabled = disabled;
    probes[34] = true;
  }
  
  /**
   * Arguments are checked and assigned in parameter order. With assertions enabled, the first null
   * one throws an AssertionError and the object is never built. With assertions off, a null
   * provider only fails later, inside provideHumorbot50InformationProvider.
   */
  public Humorbot50InformationProviderFactory(Provider<BaseApplication> contextProvider, Provider<UserProfile> userProfileProvider, Provider<CertificateSource> certificateSourceProvider, Provider<TokenProvider> providerProvider, Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    if (assertionsDisabled)
    {
      probes[1] = true;
    }
    else if (contextProvider == null)
    {
      AssertionError error = new AssertionError();
      // The probe is marked between creating and throwing the error, so a failed check still shows
      // up in coverage.
      probes[3] = true;
      throw error;
    }
    else
    {
      probes[2] = true;
    }
    this.contextProvider = contextProvider;
    probes[4] = true;
    if (assertionsDisabled)
    {
      probes[5] = true;
    }
    else if (userProfileProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[7] = true;
      throw error;
    }
    else
    {
      probes[6] = true;
    }
    this.userProfileProvider = userProfileProvider;
    probes[8] = true;
    if (assertionsDisabled)
    {
      probes[9] = true;
    }
    else if (certificateSourceProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[11] = true;
      throw error;
    }
    else
    {
      probes[10] = true;
    }
    this.certificateSourceProvider = certificateSourceProvider;
    probes[12] = true;
    if (assertionsDisabled)
    {
      probes[13] = true;
    }
    else if (providerProvider == null)
    {
      AssertionError error = new AssertionError();
      probes[15] = true;
      throw error;
    }
    else
    {
      probes[14] = true;
    }
    this.providerProvider = providerProvider;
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
  }
  
  /**
   * Passes its arguments straight to the constructor, so the same order and the same null checks
   * apply; each call builds a separate factory.
   */
  public static Factory<InformationProvider> create(Provider<BaseApplication> contextProvider, Provider<UserProfile> userProfileProvider, Provider<CertificateSource> certificateSourceProvider, Provider<TokenProvider> providerProvider, Provider<Resources> resourcesProvider)
  {
    boolean[] probes = $jacocoInit();
    Humorbot50InformationProviderFactory factory = new Humorbot50InformationProviderFactory(contextProvider, userProfileProvider, certificateSourceProvider, providerProvider, resourcesProvider);
    probes[29] = true;
    return factory;
  }
  
  public InformationProvider provideInformationProvider()
  {
    boolean[] probes = $jacocoInit();
    probes[21] = true;
    // Each provider is queried once per call, so a provider that builds new objects yields a fresh
    // one on every request.
    BaseApplication application = contextProvider.get();
    probes[22] = true;
    UserProfile userProfile = userProfileProvider.get();
    probes[23] = true;
    CertificateSource certificateSource = certificateSourceProvider.get();
    probes[24] = true;
    TokenProvider authConfigProvider = providerProvider.get();
    probes[25] = true;
    Resources resources = resourcesProvider.get();
    probes[26] = true;
    // The argument order must match AppModule.provideHumorbot50InformationProvider: application, user
    // profile, certificate source, auth config provider, resources.
    InformationProvider informationProvider = AppModule.provideHumorbot50InformationProvider(application, userProfile, certificateSource, authConfigProvider, resources);
    probes[27] = true;
    // Keeps the non-null contract: a null from the module throws NullPointerException with this
    // message instead of being handed to the injection site.
    InformationProvider checkedInformationProvider = Preconditions.checkNotNull(informationProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[28] = true;
    return checkedInformationProvider;
  }
  
  @Override
  public Object get()
  {
    boolean[] probes = $jacocoInit();
    // get() returns Object because the class implements the raw Factory type; the value it hands
    // back is whatever non-null InformationProvider provideInformationProvider produced.
    InformationProvider informationProvider = provideInformationProvider();
    probes[31] = true;
    return informationProvider;
  }
  
  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      // Fetched once and cached in the static $jacocoData; 35 is the array length, so indices 0 to
      // 34 fit.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7520923417774038191L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_Humorbot50InformationProviderFactory", 35);
      $jacocoData = probes;
    }
    return probes;
  }
}
