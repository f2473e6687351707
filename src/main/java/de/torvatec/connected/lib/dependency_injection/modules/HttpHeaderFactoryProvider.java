/*
 * Supplies an HttpHeaderProvider by resolving a BaseApplication, a CredentialEncoder, an ApiLevel
 * and a LocaleProvider from four stored providers. It hands them in that order to
 * ApiServiceFactories.createAuthHandler. The constructor and create only keep the providers;
 * resolution happens on every get or provideHttpHeader call, with nothing cached between calls.
 * Each method first fetches the shared probe array and sets its own slots: 0–16 in the
 * constructor, 17–23 for the provide path, 24 in create, 25 in get and 26–28 at class setup.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.models.oauth.CredentialEncoder;
import de.torvatec.connected.lib.common.apilevel.ApiLevel;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class HttpHeaderFactoryProvider implements Factory
{
  // Coverage probes, fetched lazily from the coverage runtime
  private static transient boolean[] $jacocoData = null;
  
  /**
   * Decides whether the constructor checks for null providers; it is fixed when the class
   * initializes.
   */
  private static final boolean $assertionsDisabled;
  
  /**
   * Source of the BaseApplication passed first to createAuthHandler.
   */
  private final Provider<BaseApplication> configProvider;
  
  /**
   * Source of the CredentialEncoder passed second to createAuthHandler.
   */
  private final Provider<CredentialEncoder> oauthProvider;
  
  /**
   * Source of the ApiLevel passed third to createAuthHandler.
   */
  private final Provider<ApiLevel> sourceProvider;
  
  /**
   * Source of the LocaleProvider passed last to createAuthHandler.
   */
  private final Provider<LocaleProvider> settingsProvider;
  
  /**
   * Lazily loads a 29-slot probe array from the coverage runtime on first use, then returns the
   * cached array.
   */
  private static boolean[] RevertCoverage() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(6190750570156794703L, "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesHttpHeaderFactoryFactory", 29);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = RevertCoverage();
    boolean disabled;
    // Without assertions enabled for this class, the flag is true and the constructor's null
    // checks are skipped.
    if (!HttpHeaderFactoryProvider.class.desiredAssertionStatus()) {
      probes[26] = true;
      disabled = true;
    } else {
      disabled = false;
      probes[27] = true;
    }
    $assertionsDisabled = disabled;
    probes[28] = true;
  }
  
  /**
   * Assigns the providers in parameter order; under assertions, the first null provider aborts
   * with AssertionError and leaves the later fields unassigned.
   */
  public HttpHeaderFactoryProvider(Provider<BaseApplication> configProvider, Provider<CredentialEncoder> oauthProvider, Provider<ApiLevel> sourceProvider, Provider<LocaleProvider> settingsProvider) {
    boolean[] probes = RevertCoverage();
    probes[0] = true;
    if ($assertionsDisabled) {
      probes[1] = true;
    } else if (configProvider == null) {
      probes[3] = true;
      throw new AssertionError();
    } else {
      probes[2] = true;
    }
    this.configProvider = configProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else if (oauthProvider == null) {
      probes[7] = true;
      throw new AssertionError();
    } else {
      probes[6] = true;
    }
    this.oauthProvider = oauthProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else if (sourceProvider == null) {
      probes[11] = true;
      throw new AssertionError();
    } else {
      probes[10] = true;
    }
    this.sourceProvider = sourceProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else if (settingsProvider == null) {
      probes[15] = true;
      throw new AssertionError();
    } else {
      probes[14] = true;
    }
    this.settingsProvider = settingsProvider;
    probes[16] = true;
  }
  
  /**
   * Exposes provideHttpHeader through the untyped Factory interface as a plain Object.
   */
  @Override
  public Object get() {
    boolean[] probes = RevertCoverage();
    HttpHeaderProvider headerProvider = provideHttpHeader();
    probes[25] = true;
    return headerProvider;
  }
  
  /**
   * Resolves all four dependencies on each call, in field order, then delegates building the
   * header provider.
   */
  public HttpHeaderProvider provideHttpHeader()
  {
    boolean[] probes = RevertCoverage();
    probes[17] = true;
    BaseApplication application = this.configProvider.get();
    probes[18] = true;
    CredentialEncoder credentialEncoder = this.oauthProvider.get();
    probes[19] = true;
    ApiLevel apiLevel = this.sourceProvider.get();
    probes[20] = true;
    LocaleProvider localeProvider = this.settingsProvider.get();
    probes[21] = true;
    HttpHeaderProvider headerProvider = ApiServiceFactories.createAuthHandler(application, credentialEncoder, apiLevel, localeProvider);
    probes[22] = true;
    // Turns a null result into a NullPointerException with this message rather than returning it.
    HttpHeaderProvider checkedHeaderProvider = Preconditions.checkNotNull(headerProvider, "Cannot return null from a non-@Nullable @Provides method");
    probes[23] = true;
    return checkedHeaderProvider;
  }
  
  /**
   * Creates a new instance per call; the providers are not invoked here.
   */
  public static Factory<HttpHeaderProvider> create(Provider<BaseApplication> configProvider, Provider<CredentialEncoder> oauthProvider, Provider<ApiLevel> sourceProvider, Provider<LocaleProvider> settingsProvider)
  {
    boolean[] probes = RevertCoverage();
    HttpHeaderFactoryProvider factory = new HttpHeaderFactoryProvider(configProvider, oauthProvider, sourceProvider, settingsProvider);
    probes[24] = true;
    return factory;
  }
}
