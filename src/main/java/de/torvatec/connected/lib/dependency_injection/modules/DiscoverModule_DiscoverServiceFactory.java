/*
 * Adapts DiscoverModule.provideDiscoverService to Dagger's Factory interface for
 * DiscoverServiceApi. It holds the module plus one provider per argument. Each get() reads all
 * nine providers in turn, hands the values to the module and rejects a null result. No instance is
 * kept here, and the module creates a new DiscoverService on every call, so repeated get() calls
 * return separate objects.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.brand.AppBrand;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.geolocation.provider.LocationProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import javax.inject.Provider;

public final class DiscoverModule_DiscoverServiceFactory implements Factory<DiscoverServiceApi> {
  private final DiscoverModule module;

  /**
   * Supplies the BaseApplication, the first argument of provideDiscoverService.
   */
  private final Provider<BaseApplication> accountProvider;

  private final Provider<IGatewayApi> gatewayApiProvider;

  /**
   * Supplies the LocaleProvider argument. The next two fields supply the SchedulerSource and
   * LocationProvider arguments, so each value's position in the call, not the field name, decides
   * which parameter it fills.
   */
  private final Provider<LocaleProvider> connectivityProvider;

  private final Provider<SchedulerSource> localeProvider;

  private final Provider<LocationProvider> storageProvider;

  /**
   * baseUrlProvider and appIdProvider are both Provider<String>. The first fills baseUrl and the
   * second fills the module's token parameter, so swapping them at construction would compile but
   * pass the strings to the wrong parameters.
   */
  private final Provider<String> baseUrlProvider;

  /**
   * Supplies the UserProfile argument.
   */
  private final Provider<UserProfile> brandProvider;

  private final Provider<String> appIdProvider;

  /**
   * Supplies the AppBrand, the last argument.
   */
  private final Provider<AppBrand> tokenProvider;

  public DiscoverModule_DiscoverServiceFactory(
      DiscoverModule module,
      Provider<BaseApplication> accountProvider,
      Provider<IGatewayApi> gatewayApiProvider,
      Provider<LocaleProvider> connectivityProvider,
      Provider<SchedulerSource> localeProvider,
      Provider<LocationProvider> storageProvider,
      Provider<String> baseUrlProvider,
      Provider<UserProfile> brandProvider,
      Provider<String> appIdProvider,
      Provider<AppBrand> tokenProvider) {
    // These asserts are active only when assertions are enabled. Otherwise a null provider shows
    // up as a NullPointerException at get().
    assert module != null;
    this.module = module;
    assert accountProvider != null;
    this.accountProvider = accountProvider;
    assert gatewayApiProvider != null;
    this.gatewayApiProvider = gatewayApiProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public DiscoverServiceApi get() {
    return createDiscoverService();
  }

  public DiscoverServiceApi createDiscoverService() {
    // The argument order must match provideDiscoverService's parameter list exactly. The providers
    // are read left to right on each call.
    return Preconditions.checkNotNull(
        module.provideDiscoverService(
            accountProvider.get(),
            gatewayApiProvider.get(),
            connectivityProvider.get(),
            localeProvider.get(),
            storageProvider.get(),
            baseUrlProvider.get(),
            brandProvider.get(),
            appIdProvider.get(),
            tokenProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built by the constructor, with the arguments in the same order.
   */
  public static Factory<DiscoverServiceApi> create(
      DiscoverModule module,
      Provider<BaseApplication> accountProvider,
      Provider<IGatewayApi> gatewayApiProvider,
      Provider<LocaleProvider> connectivityProvider,
      Provider<SchedulerSource> localeProvider,
      Provider<LocationProvider> storageProvider,
      Provider<String> baseUrlProvider,
      Provider<UserProfile> brandProvider,
      Provider<String> appIdProvider,
      Provider<AppBrand> tokenProvider) {
    return new DiscoverModule_DiscoverServiceFactory(
        module,
        accountProvider,
        gatewayApiProvider,
        connectivityProvider,
        localeProvider,
        storageProvider,
        baseUrlProvider,
        brandProvider,
        appIdProvider,
        tokenProvider);
  }
}
