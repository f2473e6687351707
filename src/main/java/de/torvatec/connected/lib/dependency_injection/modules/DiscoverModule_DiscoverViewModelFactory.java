/*
 * Adapts DiscoverModule.provideDiscoverViewModel to Dagger's Factory interface for
 * DiscoverViewModelContract. It stores the module and six providers. Each get() reads every
 * provider, including the one for Resources from which the module reads two display flags, passes
 * the values to the module and fails on a null result. Nothing is cached here, so each get()
 * returns a new DiscoverViewModel.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.discover.cache.CacheStore;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import javax.inject.Provider;

public final class DiscoverModule_DiscoverViewModelFactory
    implements Factory<DiscoverViewModelContract> {
  private final DiscoverModule module;

  private final Provider<DiscoverServiceApi> discoverProvider;

  private final Provider<CacheStore> discoverAdapterProvider;

  /**
   * Supplies the CompositeSubscription handed to the view model. Whether different view models
   * share one instance depends on how this provider is bound.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> rxProvider;

  /**
   * Supplies the UserProfile argument, and appProvider below supplies the EventSender.
   */
  private final Provider<UserProfile> brandProvider;

  private final Provider<EventSender> appProvider;

  private final Provider<Resources> resourcesProvider;

  public DiscoverModule_DiscoverViewModelFactory(
      DiscoverModule module,
      Provider<DiscoverServiceApi> discoverProvider,
      Provider<CacheStore> discoverAdapterProvider,
      Provider<rx.subscriptions.CompositeSubscription> rxProvider,
      Provider<UserProfile> brandProvider,
      Provider<EventSender> appProvider,
      Provider<Resources> resourcesProvider) {
    // Assertions fire only when enabled. With them off, a null provider surfaces as a
    // NullPointerException at get().
    assert module != null;
    this.module = module;
    assert discoverProvider != null;
    this.discoverProvider = discoverProvider;
    assert discoverAdapterProvider != null;
    this.discoverAdapterProvider = discoverAdapterProvider;
    assert rxProvider != null;
    this.rxProvider = rxProvider;
    assert brandProvider != null;
    this.brandProvider = brandProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DiscoverViewModelContract get() {
    return createDiscoverViewModel();
  }

  public DiscoverViewModelContract createDiscoverViewModel() {
    // Arguments follow provideDiscoverViewModel's order. Resources must be obtainable at this
    // point because the module reads both flags immediately.
    return Preconditions.checkNotNull(
        module.provideDiscoverViewModel(
            discoverProvider.get(),
            discoverAdapterProvider.get(),
            rxProvider.get(),
            brandProvider.get(),
            appProvider.get(),
            resourcesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built by the constructor, with the arguments passed through unchanged.
   */
  public static Factory<DiscoverViewModelContract> create(
      DiscoverModule module,
      Provider<DiscoverServiceApi> discoverProvider,
      Provider<CacheStore> discoverAdapterProvider,
      Provider<rx.subscriptions.CompositeSubscription> rxProvider,
      Provider<UserProfile> brandProvider,
      Provider<EventSender> appProvider,
      Provider<Resources> resourcesProvider) {
    return new DiscoverModule_DiscoverViewModelFactory(
        module,
        discoverProvider,
        discoverAdapterProvider,
        rxProvider,
        brandProvider,
        appProvider,
        resourcesProvider);
  }
}
