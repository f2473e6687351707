/*
 * Supplies a PublishRelay typed for TokenRefreshResult to the dependency graph: get() forwards to
 * provideResultRelay(), which asks ApiServiceFactories.createRelay for the relay and rejects a
 * null result through Preconditions.checkNotNull. The factory keeps no per-instance state, so
 * create() hands out one shared instance.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import com.jakewharton.rxrelay2.PublishRelay;
import org.jacoco.agent.rt.internal.Offline;

public final class GatewayTokenRefreshResultRelayFactory implements
                                                        Factory<PublishRelay<TokenRefreshResult>> {
  private static transient boolean[] $jacocoData;

  /**
   * Built in the static initializer and returned by every create() call.
   */
  private static final GatewayTokenRefreshResultRelayFactory INSTANCE;

  static {
    // The probe array is stored before INSTANCE is built, so the constructor's own $jacocoInit
    // call reuses it.
    boolean[] $jacocoInit = $jacocoInit();
    INSTANCE = new GatewayTokenRefreshResultRelayFactory();
    $jacocoInit[5] = true;
  }

  public GatewayTokenRefreshResultRelayFactory() {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
  }

  @Override
  public PublishRelay<TokenRefreshResult> get() {
    boolean[] $jacocoInit = $jacocoInit();
    PublishRelay<TokenRefreshResult> provideResultRelay = provideResultRelay();
    $jacocoInit[4] = true;
    return provideResultRelay;
  }

  public PublishRelay<TokenRefreshResult> provideResultRelay() {
    boolean[] $jacocoInit = $jacocoInit();
    // Nothing is cached here, so every call asks createRelay again; the raw relay only gains its
    // TokenRefreshResult type when checkNotNull returns it.
    PublishRelay createRelay = ApiServiceFactories.createRelay();
    $jacocoInit[1] = true;
    PublishRelay<TokenRefreshResult> relay = Preconditions.checkNotNull(createRelay,
        "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[2] = true;
    return relay;
  }

  public static Factory<PublishRelay<TokenRefreshResult>> create() {
    boolean[] $jacocoInit = $jacocoInit();
    GatewayTokenRefreshResultRelayFactory gatewayTokenRefreshResultRelayFactory = INSTANCE;
    $jacocoInit[3] = true;
    return gatewayTokenRefreshResultRelayFactory;
  }

  // Lazily fetches this class's coverage probe array.
  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr == null) {
      // Six slots cover the probe indices 0 through 5 used in this class.
      zArr = Offline.getProbes(5498453288786852525L,
          "de/torvatec/connected/lib/dependency_injection/modules/RestApiModule_ProvidesGatewayTokenRefreshResultRelayFactory",
          6);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
