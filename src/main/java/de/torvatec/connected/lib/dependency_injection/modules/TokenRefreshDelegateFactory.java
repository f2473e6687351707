/*
 * Builds a TokenProvider for the dependency graph from six inputs: an Android Context, an
 * HttpHeaderProvider, a PublishRelay of TokenRefreshResult, a client id, a client secret and a
 * ReentrantLock. The constructor or create() stores one provider per input. get() forwards to
 * provideDelegate(), which reads all six on every call and passes them to
 * ApiServiceFactories.createTokenRefresher. The relay input has the same type that
 * GatewayTokenRefreshResultRelayFactory supplies, and a null from createTokenRefresher becomes a
 * NullPointerException through Preconditions.checkNotNull.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.common.network.HttpHeaderProvider;
import com.jakewharton.rxrelay2.PublishRelay;
import org.jacoco.agent.rt.internal.Offline;

public final class TokenRefreshDelegateFactory implements Factory<TokenProvider> {
  private static transient boolean[] $jacocoData;

  /**
   * Fixed at class load; when true, none of the six constructor null checks run.
   */
  private static final boolean $assertionsDisabled;

  private final Provider<Context> contextProvider;

  private final Provider<HttpHeaderProvider> configProvider;

  /**
   * Read anew on each build, so the new TokenProvider shares its relay with other parts of the
   * graph only if this provider returns the same relay instance.
   */
  private final Provider<PublishRelay<TokenRefreshResult>> relayProvider;

  /**
   * clientIdProvider and clientSecretProvider are both Provider<String>, so swapping them still
   * compiles; the id comes fourth and the secret fifth in the constructor, create() and
   * createTokenRefresher.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> clientSecretProvider;

  /**
   * As with the relay, several TokenProviders share one lock only if this provider returns the
   * same ReentrantLock each time.
   */
  private final Provider<ReentrantLock> lockProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean assertionsDisabled;
    // Probe 36 marks assertions disabled for this class, probe 37 enabled.
    if (!TokenRefreshDelegateFactory.class.desiredAssertionStatus()) {
      $jacocoInit[36] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      $jacocoInit[37] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    $jacocoInit[38] = true;
  }

  /**
   * With assertions enabled, each null provider throws AssertionError before later fields are set;
   * with assertions off, nulls are stored and fail as NullPointerExceptions in provideDelegate.
   */
  public TokenRefreshDelegateFactory(
      Provider<Context> contextProvider,
      Provider<HttpHeaderProvider> configProvider,
      Provider<PublishRelay<TokenRefreshResult>> relayProvider,
      Provider<String> clientIdProvider,
      Provider<String> clientSecretProvider,
      Provider<ReentrantLock> lockProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    if (!$assertionsDisabled) {
      if (contextProvider != null) {
        $jacocoInit[2] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[3] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[1] = true;
    }
    this.contextProvider = contextProvider;
    $jacocoInit[4] = true;
    if (!$assertionsDisabled) {
      if (configProvider != null) {
        $jacocoInit[6] = true;
      } else {
        AssertionError assertionError = new AssertionError();
        $jacocoInit[7] = true;
        throw assertionError;
      }
    } else {
      $jacocoInit[5] = true;
    }
    this.configProvider = configProvider;
    $jacocoInit[8] = true;
    if (!$assertionsDisabled) {
      if (relayProvider != null) {
        $jacocoInit[10] = true;
      } else {
        AssertionError assertionError2 = new AssertionError();
        $jacocoInit[11] = true;
        throw assertionError2;
      }
    } else {
      $jacocoInit[9] = true;
    }
    this.relayProvider = relayProvider;
    $jacocoInit[12] = true;
    if (!$assertionsDisabled) {
      if (clientIdProvider != null) {
        $jacocoInit[14] = true;
      } else {
        AssertionError assertionError3 = new AssertionError();
        $jacocoInit[15] = true;
        throw assertionError3;
      }
    } else {
      $jacocoInit[13] = true;
    }
    this.clientIdProvider = clientIdProvider;
    $jacocoInit[16] = true;
    if (!$assertionsDisabled) {
      if (clientSecretProvider != null) {
        $jacocoInit[18] = true;
      } else {
        AssertionError assertionError4 = new AssertionError();
        $jacocoInit[19] = true;
        throw assertionError4;
      }
    } else {
      $jacocoInit[17] = true;
    }
    this.clientSecretProvider = clientSecretProvider;
    $jacocoInit[20] = true;
    if (!$assertionsDisabled) {
      if (lockProvider != null) {
        $jacocoInit[22] = true;
      } else {
        AssertionError assertionError5 = new AssertionError();
        $jacocoInit[23] = true;
        throw assertionError5;
      }
    } else {
      $jacocoInit[21] = true;
    }
    this.lockProvider = lockProvider;
    $jacocoInit[24] = true;
  }

  /**
   * Probe 35 is set only after provideDelegate returns normally.
   */
  @Override
  public TokenProvider get() {
    boolean[] $jacocoInit = $jacocoInit();
    TokenProvider tokenProvider = provideDelegate();
    $jacocoInit[35] = true;
    return tokenProvider;
  }

  /**
   * Inputs are read in createTokenRefresher's parameter order, with a probe after each read; if
   * one provider throws, later ones are not consulted and their probes stay unset.
   */
  public TokenProvider provideDelegate() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[25] = true;
    Context context = this.contextProvider.get();
    $jacocoInit[26] = true;
    HttpHeaderProvider httpHeaderProvider = this.configProvider.get();
    $jacocoInit[27] = true;
    PublishRelay<TokenRefreshResult> tokenRelay = this.relayProvider.get();
    $jacocoInit[28] = true;
    String str = this.clientIdProvider.get();
    $jacocoInit[29] = true;
    String str2 = this.clientSecretProvider.get();
    $jacocoInit[30] = true;
    ReentrantLock reentrantLock = this.lockProvider.get();
    $jacocoInit[31] = true;
    // str holds the client id and str2 the client secret.
    TokenProvider createTokenRefresher =
        ApiServiceFactories.createTokenRefresher(context, httpHeaderProvider, tokenRelay, str, str2,
            reentrantLock);
    $jacocoInit[32] = true;
    TokenProvider tokenProvider =
        Preconditions.checkNotNull(createTokenRefresher,
            "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[33] = true;
    return tokenProvider;
  }

  /**
   * Returns a new factory per call; the arguments pass to the constructor in the same order.
   */
  public static Factory<TokenProvider> create(
      Provider<Context> contextProvider,
      Provider<HttpHeaderProvider> configProvider,
      Provider<PublishRelay<TokenRefreshResult>> relayProvider,
      Provider<String> clientIdProvider,
      Provider<String> clientSecretProvider,
      Provider<ReentrantLock> lockProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TokenRefreshDelegateFactory tokenRefreshDelegateFactory =
        new TokenRefreshDelegateFactory(contextProvider, configProvider, relayProvider,
            clientIdProvider, clientSecretProvider, lockProvider);
    $jacocoInit[34] = true;
    return tokenRefreshDelegateFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // 39 slots cover the probe indices 0 through 38.
      zArr = Offline.getProbes(6839580560439005236L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayTokenRefreshDelegateFactory",
          39);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
