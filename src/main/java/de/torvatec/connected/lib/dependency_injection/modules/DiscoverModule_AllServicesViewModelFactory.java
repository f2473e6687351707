/*
 * Adapts DiscoverModule.provideAllServicesViewModel to Dagger's Factory interface. It keeps the
 * module and two providers. Each get() pulls a discover service and an event sender from the
 * providers, calls the module method and returns its non-null result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.discover.services.DiscoverServiceApi;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverListView;
import javax.inject.Provider;

public final class DiscoverModule_AllServicesViewModelFactory implements Factory<DiscoverListView> {
  private final DiscoverModule module;

  private final Provider<DiscoverServiceApi> discoverProvider;

  private final Provider<EventSender> appProvider;

  public DiscoverModule_AllServicesViewModelFactory(
      DiscoverModule module,
      Provider<DiscoverServiceApi> discoverProvider,
      Provider<EventSender> appProvider) {
    // These checks run only when Java assertions are enabled. With assertions off, a null argument
    // is stored and fails later inside get().
    assert module != null;
    this.module = module;
    assert discoverProvider != null;
    this.discoverProvider = discoverProvider;
    assert appProvider != null;
    this.appProvider = appProvider;
  }

  @Override
  public DiscoverListView get() {
    return createAllServicesViewModel();
  }

  public DiscoverListView createAllServicesViewModel() {
    // The providers are asked on every call, so any reuse of instances depends on them. A null
    // from the module makes checkNotNull throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAllServicesViewModel(discoverProvider.get(), appProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DiscoverListView> create(
      DiscoverModule module,
      Provider<DiscoverServiceApi> discoverProvider,
      Provider<EventSender> appProvider) {
    return new DiscoverModule_AllServicesViewModelFactory(module, discoverProvider, appProvider);
  }
}
