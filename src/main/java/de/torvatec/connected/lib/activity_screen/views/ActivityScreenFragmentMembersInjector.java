/*
 * Fills the five package-private dependency fields of ActivityScreenFragment from Providers. The
 * providers are passed in through create or the constructor. injectMembers then calls get() on
 * each provider once per fragment and assigns the results. Whether each call returns a new or
 * shared object depends on how each Provider is bound.
 */
package de.torvatec.connected.lib.activity_screen.views;

import de.torvatec.connected.lib.activity_screen.view_models.ActivityItemsSource;
import de.torvatec.connected.lib.activity_screen.view_models.ActivityScreenActions;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.routes.router.InternalRouterApi;

import dagger.MembersInjector;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActivityScreenFragmentMembersInjector implements MembersInjector<ActivityScreenFragment> {
  private final Provider<ActivityScreenActions> presenterProvider;

  private final Provider<ActivityItemsSource> itemsProviderProvider;

  private final Provider<InternalRouterApi> uriResolverProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<IDateFormatter> dataProviderProvider;

  public ActivityScreenFragmentMembersInjector(
      Provider<ActivityScreenActions> presenterProvider,
      Provider<ActivityItemsSource> itemsProviderProvider,
      Provider<InternalRouterApi> uriResolverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<IDateFormatter> dataProviderProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later when get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert itemsProviderProvider != null;
    this.itemsProviderProvider = itemsProviderProvider;
    assert uriResolverProvider != null;
    this.uriResolverProvider = uriResolverProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
    assert dataProviderProvider != null;
    this.dataProviderProvider = dataProviderProvider;
  }

  /**
   * Static factory that returns the injector for the given providers.
   */
  public static MembersInjector<ActivityScreenFragment> create(
      Provider<ActivityScreenActions> presenterProvider,
      Provider<ActivityItemsSource> itemsProviderProvider,
      Provider<InternalRouterApi> uriResolverProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<IDateFormatter> dataProviderProvider) {
    return new ActivityScreenFragmentMembersInjector(
        presenterProvider,
        itemsProviderProvider,
        uriResolverProvider,
        disposablesProvider,
        dataProviderProvider);
  }

  @Override
  public void injectMembers(ActivityScreenFragment instance) {
    // The MembersInjector entry point, kept as a thin call to injectFragment.
    injectFragment(instance);
  }

  public void injectFragment(ActivityScreenFragment instance) {
    // A null fragment fails at once with a descriptive NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns each field from its own provider; the fragment's onAttach calls inject(this), which
    // is expected to end here before the view is built.
    instance.presenter = presenterProvider.get();
    instance.activityItemsProvider = itemsProviderProvider.get();
    instance.uriResolver = uriResolverProvider.get();
    instance.disposables = disposablesProvider.get();
    instance.dataProvider = dataProviderProvider.get();
  }
}
