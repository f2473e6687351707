/*
 * Dependency-injection members injector for the refresh service. It holds one provider per
 * injected field and, on injectMembers, copies a freshly obtained instance from each provider into
 * the service's package-private fields. The service calls this indirectly from onCreate through
 * the app component. The fields are assigned by direct access, which is why the service declares
 * them without a private modifier in the same package.
 */
package de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh;

import de.torvatec.connected.lib.apis.gateway.IPublicGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayTokenRefreshIntentServiceMembersInjector implements MembersInjector<GatewayTokenRefreshIntentService> {
  private final Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>> tokenRelayProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<IPublicGatewayApi> gatewayApiProvider;

  private final Provider<TokenRefreshListener> listenerProvider;

  public GatewayTokenRefreshIntentServiceMembersInjector (Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>> tokenRelayProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<IPublicGatewayApi> gatewayApiProvider,
      Provider<TokenRefreshListener> listenerProvider) {
    // The asserts run only when JVM assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException inside injectFields.
    assert tokenRelayProvider != null;
    this.tokenRelayProvider = tokenRelayProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert gatewayApiProvider != null;
    this.gatewayApiProvider = gatewayApiProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public void injectMembers(GatewayTokenRefreshIntentService instance) {
    injectFields(instance);
  }

  public static MembersInjector<GatewayTokenRefreshIntentService> create(Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>>
       tokenRelayProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<IPublicGatewayApi> gatewayApiProvider,
      Provider<TokenRefreshListener> listenerProvider) {
    return new GatewayTokenRefreshIntentServiceMembersInjector(
     tokenRelayProvider, userProfileProvider, gatewayApiProvider, listenerProvider);
  }

  /**
   * Each provider's get runs on every injection, so whether the service shares its relay and
   * listener with other callers depends on how those providers are scoped, not on this class.
   */
  public void injectFields(GatewayTokenRefreshIntentService instance) {
    if (instance == null) {
      throw new NullPointerException ("Cannot inject members into a null reference");
    }

    instance.tokenRelay = tokenRelayProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.gatewayApi = gatewayApiProvider.get();
    instance.refreshListener = listenerProvider.get();
  }
}
