/*
 * Builds a RemoteTermsAndConditionsStore through AppModule from seven injected inputs: a gateway
 * API, EULA storage, a storage-request factory, the BaseApplication, a UserProfile and two
 * Strings. The constructor, reached directly or through create(), stores the seven providers,
 * asserting each is non-null only when assertions are enabled. get() forwards to
 * provideTermsAndConditionsRemoteStorageService(), which resolves the inputs in field order and
 * rejects a null store. Coverage probes are marked in an array fetched on first use.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.models.factory.TermsAndConditionsStorageRequestFactory;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.eula.services.RemoteTermsAndConditionsStore;

/**
 * Supplies the RemoteTermsAndConditionsStore made by AppModule.provideRemoteTermsAndConditionsStore
 * from seven injected sources. Every get() call fetches all seven inputs again.
 */
public final class TermsAndConditionsRemoteStorageServiceFactory implements dagger.internal.Factory {
  private static transient boolean[] $jacocoData;

  /**
   * True when this class runs without assertions. In that mode nothing in the constructor rejects
   * a null provider.
   */
  private static final boolean assertionsDisabled;

  /**
   * Yields the IGatewayApi, the first argument to AppModule.
   */
  private final javax.inject.Provider<IGatewayApi> gatewayApiProvider;

  private final javax.inject.Provider<EulaStorage> eulaStorageProvider;

  /**
   * Yields the TermsAndConditionsStorageRequestFactory, the third argument.
   * TermsAndConditionsStorageRequestFactoryProvider in this package serves that type.
   */
  private final javax.inject.Provider<TermsAndConditionsStorageRequestFactory> eulaStorageApiProvider;

  /**
   * Yields the BaseApplication, passed fourth.
   */
  private final javax.inject.Provider<BaseApplication> appProvider;

  /**
   * Yields the UserProfile, passed fifth.
   */
  private final javax.inject.Provider<UserProfile> appDataProvider;

  /**
   * Both String providers share one type, so only their position in create() and the constructor
   * tells them apart. Swapping them there would still compile.
   */
  private final javax.inject.Provider<String> firstStringProvider;

  private final javax.inject.Provider<String> secondStringProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // The assertion status is read once at class load and fixes the constructor's behaviour for
    // the life of the class.
    if (!TermsAndConditionsRemoteStorageServiceFactory.class.desiredAssertionStatus()) {
      $jacocoInit[42] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoInit[43] = true;
    }
    assertionsDisabled = disabled;
    $jacocoInit[44] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    RemoteTermsAndConditionsStore remoteTermsAndConditionsStore = provideTermsAndConditionsRemoteStorageService();
    $jacocoInit[41] = true;
    return remoteTermsAndConditionsStore;
  }

  public TermsAndConditionsRemoteStorageServiceFactory(javax.inject.Provider<IGatewayApi> gatewayApiProvider, javax.inject.Provider<EulaStorage> eulaStorageProvider, javax.inject.Provider<TermsAndConditionsStorageRequestFactory> eulaStorageApiProvider, javax.inject.Provider<BaseApplication> appProvider, javax.inject.Provider<UserProfile> appDataProvider, javax.inject.Provider<String> firstStringProvider, javax.inject.Provider<String> secondStringProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // All seven checks follow this pattern. When assertions are enabled, a null provider throws an
    // AssertionError before its field is set, and no factory is returned.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (gatewayApiProvider == null) {
      // The error carries no message. The probe index marked just before it is the only per-check
      // trace.
      AssertionError localAssertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw localAssertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.gatewayApiProvider = gatewayApiProvider;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (eulaStorageProvider == null) {
      AssertionError localAssertionError1 = new AssertionError();
      $jacocoInit[7] = true;
      throw localAssertionError1;
    } else {
      $jacocoInit[6] = true;
    }
    this.eulaStorageProvider = eulaStorageProvider;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (eulaStorageApiProvider == null) {
      AssertionError localAssertionError2 = new AssertionError();
      $jacocoInit[11] = true;
      throw localAssertionError2;
    } else {
      $jacocoInit[10] = true;
    }
    this.eulaStorageApiProvider = eulaStorageApiProvider;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (appProvider == null) {
      AssertionError localAssertionError3 = new AssertionError();
      $jacocoInit[15] = true;
      throw localAssertionError3;
    } else {
      $jacocoInit[14] = true;
    }
    this.appProvider = appProvider;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (appDataProvider == null) {
      AssertionError localAssertionError4 = new AssertionError();
      $jacocoInit[19] = true;
      throw localAssertionError4;
    } else {
      $jacocoInit[18] = true;
    }
    this.appDataProvider = appDataProvider;
    $jacocoInit[20] = true;
    if (assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (firstStringProvider == null) {
      AssertionError localAssertionError5 = new AssertionError();
      $jacocoInit[23] = true;
      throw localAssertionError5;
    } else {
      $jacocoInit[22] = true;
    }
    this.firstStringProvider = firstStringProvider;
    $jacocoInit[24] = true;
    if (assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (secondStringProvider == null) {
      AssertionError localAssertionError6 = new AssertionError();
      $jacocoInit[27] = true;
      throw localAssertionError6;
    } else {
      $jacocoInit[26] = true;
    }
    this.secondStringProvider = secondStringProvider;
    $jacocoInit[28] = true;
  }

  /**
   * Calls get() once on each of the seven providers per invocation, in field order, then hands the
   * results to AppModule by position.
   */
  public RemoteTermsAndConditionsStore provideTermsAndConditionsRemoteStorageService() {
    boolean[] $jacocoInit = $jacocoInit();
    javax.inject.Provider<IGatewayApi> gatewayApiProvider = this.gatewayApiProvider;
    $jacocoInit[29] = true;
    // A throwing provider stops the sequence, so the later providers are not read and AppModule is
    // not called.
    IGatewayApi gatewayApi = gatewayApiProvider.get();
    javax.inject.Provider<EulaStorage> eulaStorageProvider = this.eulaStorageProvider;
    $jacocoInit[30] = true;
    EulaStorage eulaStorage = eulaStorageProvider.get();
    javax.inject.Provider<TermsAndConditionsStorageRequestFactory> eulaStorageApiProvider = this.eulaStorageApiProvider;
    $jacocoInit[31] = true;
    TermsAndConditionsStorageRequestFactory eulaStorageRequestFactory = eulaStorageApiProvider.get();
    javax.inject.Provider<BaseApplication> appProvider = this.appProvider;
    $jacocoInit[32] = true;
    BaseApplication app = appProvider.get();
    javax.inject.Provider<UserProfile> appDataProvider = this.appDataProvider;
    $jacocoInit[33] = true;
    UserProfile appData = appDataProvider.get();
    javax.inject.Provider<String> firstStringProvider = this.firstStringProvider;
    $jacocoInit[34] = true;
    // Both Strings are read again on every call rather than kept from construction. A provider
    // whose value changes therefore affects the next store built.
    String firstString = firstStringProvider.get();
    javax.inject.Provider<String> secondStringProvider = this.secondStringProvider;
    $jacocoInit[35] = true;
    String secondString = secondStringProvider.get();
    $jacocoInit[36] = true;
    // Argument order must match AppModule.provideRemoteTermsAndConditionsStore exactly. This
    // matters most for the two Strings, which the compiler cannot tell apart.
    RemoteTermsAndConditionsStore remoteTermsAndConditionsStore = AppModule.provideRemoteTermsAndConditionsStore(gatewayApi, eulaStorage, eulaStorageRequestFactory, app, appData, firstString, secondString);
    $jacocoInit[37] = true;
    // A null store from AppModule becomes a NullPointerException with this message. Null inputs
    // from the providers are not checked here.
    RemoteTermsAndConditionsStore remoteTermsAndConditionsStore2 = dagger.internal.Preconditions.checkNotNull(remoteTermsAndConditionsStore, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[38] = true;
    return remoteTermsAndConditionsStore2;
  }

  /**
   * Builds a fresh factory on each call, since each instance owns its seven providers. The
   * argument order must match the constructor's, the two Strings included.
   */
  public static dagger.internal.Factory<RemoteTermsAndConditionsStore> create(javax.inject.Provider<IGatewayApi> gatewayApiProvider, javax.inject.Provider<EulaStorage> eulaStorageProvider, javax.inject.Provider<TermsAndConditionsStorageRequestFactory> eulaStorageApiProvider, javax.inject.Provider<BaseApplication> appProvider, javax.inject.Provider<UserProfile> appDataProvider, javax.inject.Provider<String> firstStringProvider, javax.inject.Provider<String> secondStringProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TermsAndConditionsRemoteStorageServiceFactory termsAndConditionsRemoteStorageServiceFactory = new TermsAndConditionsRemoteStorageServiceFactory(gatewayApiProvider, eulaStorageProvider, eulaStorageApiProvider, appProvider, appDataProvider, firstStringProvider, secondStringProvider);
    $jacocoInit[39] = true;
    return termsAndConditionsRemoteStorageServiceFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TermsAndConditionsRemoteStorageServiceFactory.$jacocoData;
    if ($jacocoData == null) {
      // The count 45 covers probe indices 0 to 44. The static block uses the last three.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(348328458129592936L, "de/torvatec/connected/lib/dependency_injection/modules/AppModule_ProvidesTermsAndConditionsRemoteStorageServiceFactory", 45);
      TermsAndConditionsRemoteStorageServiceFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
