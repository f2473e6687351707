/*
 * Fills the three injected fields of GearBaseServiceProvider from Providers supplied at
 * construction. injectMembers sets all three in one call, and each static inject method sets a
 * single field. All of them assign package-private fields directly, so this class must stay in the
 * same package as the provider.
 */
package de.torvatec.connected.lib.gear_watch.providers;

import com.samsung.android.sdk.accessory.SA;

import dagger.MembersInjector;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.gear_watch.router.GearRouter;

import javax.inject.Provider;

public final class GearBaseServiceProvider_MembersInjector implements MembersInjector<GearBaseServiceProvider> {
  private final Provider<SA> samsungAccessoryProvider;
  private final Provider<GearRouter> gearRouterProvider;
  private final Provider<EventSender> analyticsSenderProvider;

  public GearBaseServiceProvider_MembersInjector(
      Provider<SA> samsungAccessoryProvider,
      Provider<GearRouter> gearRouterProvider,
      Provider<EventSender> analyticsSenderProvider) {  
    // These asserts run only when the JVM has assertions enabled. Without them a null provider is
    // stored and fails only when get() is first called on it.
    assert samsungAccessoryProvider != null;
    this.samsungAccessoryProvider = samsungAccessoryProvider;
    assert gearRouterProvider != null;
    this.gearRouterProvider = gearRouterProvider;
    assert analyticsSenderProvider != null;
    this.analyticsSenderProvider = analyticsSenderProvider;
  }

  public static MembersInjector<GearBaseServiceProvider> create(
      Provider<SA> samsungAccessoryProvider,
      Provider<GearRouter> gearRouterProvider,
      Provider<EventSender> analyticsSenderProvider) {
    return new GearBaseServiceProvider_MembersInjector(
        samsungAccessoryProvider,
        gearRouterProvider,
        analyticsSenderProvider);
  }

  @Override
  public void injectMembers(GearBaseServiceProvider instance) {
    // A null instance fails here, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether instances share one router or sender depends
    // on the provider, not on this class.
    instance.samsungAccessory = samsungAccessoryProvider.get();
    instance.gearRouter = gearRouterProvider.get();
    instance.analyticsSender = analyticsSenderProvider.get();
  }

  public static void injectSamsungAccessory(GearBaseServiceProvider instance, Provider<SA> samsungAccessoryProvider) {
    instance.samsungAccessory = samsungAccessoryProvider.get();
  }

  public static void injectGearRouter(GearBaseServiceProvider instance, Provider<GearRouter> gearRouterProvider) {
    instance.gearRouter = gearRouterProvider.get();
  }

  public static void injectAnalyticsSender(GearBaseServiceProvider instance, Provider<EventSender> analyticsSenderProvider) {
    instance.analyticsSender = analyticsSenderProvider.get();
  }
}
