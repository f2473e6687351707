/*
 * Turns the module's static sync-service method into a Dagger Factory for TokenSyncService. Four
 * providers are stored after null checks that run only when assertions are enabled. Each get()
 * reads them in a fixed order (API, user profile, token source, push token provider) before the
 * module builds a DefaultTokenSyncService from them. Because nothing is cached, every get()
 * re-queries all four providers and yields a new service.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.motorist.IMotoristApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.auth.service.TokenSource;
import de.torvatec.connected.lib.notifications.push.internal.sync.TokenSyncService;
import de.torvatec.connected.lib.notifications.push.internal.providers.TokenProvider;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class PushTokenSyncServiceFactory implements Factory<TokenSyncService> {
  private static transient boolean[] $jacocoData = null;

  /**
   * Computed once at class load as !desiredAssertionStatus(); when true, the constructor stores
   * every provider without checking it for null.
   */
  private static final boolean assertionsDisabled;

  // Lazily fetches the coverage probe array of this class.
  private static final boolean[] jacocoInit() {
    boolean[] arr_z = $jacocoData;
    if (arr_z == null) {
      arr_z = Offline.getProbes(-1761472540673232754L, "de/torvatec/connected/lib/dependency_injection/modules/FirebaseCloudMessagingModule_ProvidesPushTokenSyncServiceFactory", 29);
      PushTokenSyncServiceFactory.$jacocoData = arr_z;
    }
    return arr_z;
  }

  private final Provider<IMotoristApi> motoristApiProvider;

  /**
   * Supplies the UserProfile passed as the second argument of provideCloudMessagingService.
   */
  private final Provider<UserProfile> tokenProviderDependency;

  /**
   * Supplies the TokenSource passed as the third argument.
   */
  private final Provider<TokenSource> tokenDependency;

  /**
   * Supplies the push TokenProvider passed as the fourth argument.
   */
  private final Provider<TokenProvider> pushTokenProviderProvider;

  static {
    boolean[] arr_z = PushTokenSyncServiceFactory.jacocoInit();
    boolean z;
    if (!PushTokenSyncServiceFactory.class.desiredAssertionStatus()) {
      arr_z[26] = true;
      z = true;
    } else {
      z = false;
      arr_z[27] = true;
    }
    assertionsDisabled = z;
    arr_z[28] = true;
  }

  public PushTokenSyncServiceFactory(Provider<IMotoristApi> motoristApiProvider, Provider<UserProfile> tokenProviderDependency, Provider<TokenSource> tokenDependency, Provider<TokenProvider> pushTokenProviderProvider) {
    super();
    boolean[] arr_z = PushTokenSyncServiceFactory.jacocoInit();
    arr_z[0] = true;
    // Each of the four parameters goes through this pattern; with assertions enabled, a null one
    // throws AssertionError before any later field is set, so a null tokenDependency, for example,
    // fails after the first two fields are assigned.
    if (assertionsDisabled) {
      arr_z[1] = true;
    } else {
      if (motoristApiProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[3] = true;
        throw assertionError;
      }
      arr_z[2] = true;
    }
    this.motoristApiProvider = motoristApiProvider;
    arr_z[4] = true;
    if (assertionsDisabled) {
      arr_z[5] = true;
    } else {
      if (tokenProviderDependency == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[7] = true;
        throw assertionError;
      }
      arr_z[6] = true;
    }
    this.tokenProviderDependency = tokenProviderDependency;
    arr_z[8] = true;
    if (assertionsDisabled) {
      arr_z[9] = true;
    } else {
      if (tokenDependency == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[11] = true;
        throw assertionError;
      }
      arr_z[10] = true;
    }
    this.tokenDependency = tokenDependency;
    arr_z[12] = true;
    if (assertionsDisabled) {
      arr_z[13] = true;
    } else {
      if (pushTokenProviderProvider == null) {
        AssertionError assertionError = new AssertionError();
        arr_z[15] = true;
        throw assertionError;
      }
      arr_z[14] = true;
    }
    this.pushTokenProviderProvider = pushTokenProviderProvider;
    arr_z[16] = true;
  }

  @Override
  public TokenSyncService get() {
    boolean[] arr_z = PushTokenSyncServiceFactory.jacocoInit();
    TokenSyncService tokenSyncService = providePushTokenSyncService();
    arr_z[25] = true;
    return tokenSyncService;
  }

  /**
   * Probes 17 to 23 mark each step, so coverage shows how far a call got before a provider threw.
   */
  public TokenSyncService providePushTokenSyncService() {
    boolean[] arr_z = PushTokenSyncServiceFactory.jacocoInit();
    arr_z[17] = true;
    IMotoristApi iMotoristApi = motoristApiProvider.get();
    arr_z[18] = true;
    UserProfile userProfile = tokenProviderDependency.get();
    arr_z[19] = true;
    TokenSource tokenSource = tokenDependency.get();
    arr_z[20] = true;
    // The token provider is read last, so a failure here occurs after the other three providers
    // have already been invoked.
    TokenProvider tokenProvider = pushTokenProviderProvider.get();
    arr_z[21] = true;
    // Arguments are passed in the module's order (API, profile, source, provider), which is not
    // the order that DefaultTokenSyncService itself takes.
    TokenSyncService tokenSyncService = FirebaseCloudMessagingModule.provideCloudMessagingService(iMotoristApi, userProfile, tokenSource, tokenProvider);
    arr_z[22] = true;
    // Rejects a null service with a NullPointerException carrying this message.
    TokenSyncService tokenSyncService2 = Preconditions.checkNotNull(tokenSyncService, "Cannot return null from a non-@Nullable @Provides method");
    arr_z[23] = true;
    return tokenSyncService2;
  }

  public static Factory<TokenSyncService> create(Provider<IMotoristApi> motoristApiProvider, Provider<UserProfile> tokenProviderDependency, Provider<TokenSource> tokenDependency, Provider<TokenProvider> pushTokenProviderProvider) {
    boolean[] arr_z = PushTokenSyncServiceFactory.jacocoInit();
    // Convenience equivalent to the constructor; the four providers must be given in the same
    // order.
    PushTokenSyncServiceFactory pushTokenSyncServiceFactory = new PushTokenSyncServiceFactory(motoristApiProvider, tokenProviderDependency, tokenDependency, pushTokenProviderProvider);
    arr_z[24] = true;
    return pushTokenSyncServiceFactory;
  }
}
