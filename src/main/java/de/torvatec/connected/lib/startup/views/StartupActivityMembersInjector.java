/*
 * Fills the dependency fields of a StartupActivity from seven providers that are held from
 * construction onward. Members declared on the base activity are set first, through three static
 * helpers on BaseActivityMembersInjector, which receive the providers themselves. Four fields of
 * StartupActivity are then assigned directly from each provider's get. The static create method
 * builds the same object as the constructor does.
 */
package de.torvatec.connected.lib.startup.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.startup.view_models.StartupViewModelApi;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class StartupActivityMembersInjector implements MembersInjector<StartupActivity> {
  private final Provider<BaseActivityState> appProvider;

  private final Provider<Observable<Boolean>> networkStateProvider;

  private final Provider<CompositeSubscription> schedulerProvider;

  private final Provider<StartupViewModelApi> startupPresenterProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> authProvider;

  private final Provider<HockeyAppLifecycle> localeProvider;

  private final Provider<ExternalRouterApi> vehicleProvider;

  public StartupActivityMembersInjector(
      Provider<BaseActivityState> appProvider,
      Provider<Observable<Boolean>> networkStateProvider,
      Provider<CompositeSubscription> schedulerProvider,
      Provider<StartupViewModelApi> startupPresenterProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> authProvider,
      Provider<HockeyAppLifecycle> localeProvider,
      Provider<ExternalRouterApi> vehicleProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // unchecked, and calling get on it during injection throws NullPointerException.
    assert appProvider != null;
    this.appProvider = appProvider;
    assert networkStateProvider != null;
    this.networkStateProvider = networkStateProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert startupPresenterProvider != null;
    this.startupPresenterProvider = startupPresenterProvider;
    assert authProvider != null;
    this.authProvider = authProvider;
    assert localeProvider != null;
    this.localeProvider = localeProvider;
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
  }

  /**
   * Returns the object typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<BaseActivityState> appProvider,
      Provider<Observable<Boolean>> networkStateProvider,
      Provider<CompositeSubscription> schedulerProvider,
      Provider<StartupViewModelApi> startupPresenterProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> authProvider,
      Provider<HockeyAppLifecycle> localeProvider,
      Provider<ExternalRouterApi> vehicleProvider) {
    return new StartupActivityMembersInjector(
        appProvider,
        networkStateProvider,
        schedulerProvider,
        startupPresenterProvider,
        authProvider,
        localeProvider,
        vehicleProvider);
  }

  /**
   * Delegates so that both entry points share one null check and one assignment order.
   */
  @Override
  public void injectMembers(StartupActivity instance) {
    injectStartupActivity(instance);
  }

  public void injectStartupActivity(StartupActivity instance) {
    // A null instance is rejected before any provider is touched, so no dependency object is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members go first and are handed providers rather than values; the StartupActivity
    // fields below are set only after these helpers return.
    BaseActivityMembersInjector.injectViewModel(instance, appProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, networkStateProvider);
    BaseActivityMembersInjector.injectSubscriptions(
        instance, schedulerProvider);
    // Each get runs once per injection, so whether two activities receive the same object depends
    // on how each provider is scoped. Direct assignment requires these fields to be visible from
    // this package.
    instance.viewModel = startupPresenterProvider.get();
    instance.disposable = authProvider.get();
    instance.crashManagerListener = localeProvider.get();
    instance.externalRouter = vehicleProvider.get();
  }
}
