/*
 * Fills the dependencies of a CnPoiSearchActivity from ten providers captured at construction.
 * injectMembers hands the instance to injectActivity. injectActivity first passes providers to the
 * shared BaseActivity and LoggedInActivity member injectors. It then assigns three fields declared
 * for this screen from the values the providers return at that moment. The same
 * subscriptionsProvider feeds both shared injectors, while the activity's own subscriptions field
 * comes from subscriptions3Provider, a separate RxJava 2 CompositeDisposable provider.
 */
package de.torvatec.connected.lib.cn_poi_search.views;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.cn_poi_search.view_models.PoiSearchView;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import rx.Observable;

public final class CnPoiSearchActivity_MembersInjector implements dagger.MembersInjector<CnPoiSearchActivity> {
  @Override
  public void injectMembers(final CnPoiSearchActivity instance) {
    // All injection work lives in injectActivity, so calling either method has the same effect,
    // including the null check on the target.
    injectActivity(instance);
  }

  /**
   * Handed as a provider to the base-activity injector rather than read here; the same holds for
   * the next two fields.
   */
  private final javax.inject.Provider<BaseActivityState> viewModelProvider;

  /**
   * Supplies an RxJava 1 Observable of Boolean; the base injector receives the provider itself,
   * not a value.
   */
  private final javax.inject.Provider<Observable<Boolean>> safetyStateProvider;

  private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final javax.inject.Provider<BaseActivityActions> actionsProvider;

  private final javax.inject.Provider<ActivityRouter> notificationIntentFactoryProvider;

  private final javax.inject.Provider<AlertDialogFactory> dialogFactoryProvider;

  private final javax.inject.Provider<PinManager> accountManagerProvider;

  /**
   * RxJava 2 CompositeDisposable provider, distinct from the RxJava 1 CompositeSubscription in
   * subscriptionsProvider; its value lands in instance.subscriptions.
   */
  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptions3Provider;

  private final javax.inject.Provider<PoiSearchView> presenter6Provider;

  /**
   * Its value is stored in the activity's resourceHelper field.
   */
  private final javax.inject.Provider<SchedulerSource> schedulerSourceProvider;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled; otherwise a
   * null is stored silently and only surfaces when a get() call on it is reached.
   */
  public CnPoiSearchActivity_MembersInjector(final javax.inject.Provider<BaseActivityState> viewModelProvider, final javax.inject.Provider<Observable<Boolean>> safetyStateProvider, final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, final javax.inject.Provider<BaseActivityActions> actionsProvider, final javax.inject.Provider<ActivityRouter> notificationIntentFactoryProvider, final javax.inject.Provider<AlertDialogFactory> dialogFactoryProvider, final javax.inject.Provider<PinManager> accountManagerProvider, final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptions3Provider, final javax.inject.Provider<PoiSearchView> presenter6Provider, final javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {  
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert safetyStateProvider != null;
    this.safetyStateProvider = safetyStateProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert actionsProvider != null;
    this.actionsProvider = actionsProvider;
    assert notificationIntentFactoryProvider != null;
    this.notificationIntentFactoryProvider = notificationIntentFactoryProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert subscriptions3Provider != null;
    this.subscriptions3Provider = subscriptions3Provider;
    assert presenter6Provider != null;
    this.presenter6Provider = presenter6Provider;
    assert schedulerSourceProvider != null;
    this.schedulerSourceProvider = schedulerSourceProvider;
  }

  /**
   * Static factory that only forwards its arguments to the constructor in the same order.
   */
  public static dagger.MembersInjector<CnPoiSearchActivity> create(final javax.inject.Provider<BaseActivityState> viewModelProvider, final javax.inject.Provider<Observable<Boolean>> safetyStateProvider, final javax.inject.Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider, final javax.inject.Provider<BaseActivityActions> actionsProvider, final javax.inject.Provider<ActivityRouter> notificationIntentFactoryProvider, final javax.inject.Provider<AlertDialogFactory> dialogFactoryProvider, final javax.inject.Provider<PinManager> accountManagerProvider, final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> subscriptions3Provider, final javax.inject.Provider<PoiSearchView> presenter6Provider, final javax.inject.Provider<SchedulerSource> schedulerSourceProvider) {  
    return new CnPoiSearchActivity_MembersInjector(viewModelProvider, safetyStateProvider, subscriptionsProvider, actionsProvider, notificationIntentFactoryProvider, dialogFactoryProvider, accountManagerProvider, subscriptions3Provider, presenter6Provider, schedulerSourceProvider);
  }

  /**
   * Fails on a null target before any field is touched, so no partial injection happens.
   */
  public void injectActivity(final CnPoiSearchActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared injectors run first, base-activity ones before logged-in ones; the screen's own
    // fields are set last.
    de.torvatec.connected.lib.common.BaseActivityMembersInjector.injectViewModel(instance,
         viewModelProvider);
    de.torvatec.connected.lib.common.BaseActivityMembersInjector.injectSafetyState(instance,
         safetyStateProvider);
    de.torvatec.connected.lib.common.BaseActivityMembersInjector.injectSubscriptions(instance,
         subscriptionsProvider);
    // The logged-in level's viewModel comes from actionsProvider, not from viewModelProvider used
    // for the base level.
    de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.injectViewModel(instance,
         actionsProvider);
    // Same subscriptionsProvider as the base-level call above, so both levels draw from one
    // provider.
    de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.injectSubscriptions(instance,
         subscriptionsProvider);
    de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance,
         notificationIntentFactoryProvider);
    de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.injectDialogFactory(instance,
         dialogFactoryProvider);
    de.torvatec.connected.lib.common.LoggedInActivityMembersInjector.injectAccountManager(instance,
         accountManagerProvider);
    // Unlike the calls above, these three lines call get() here, so the activity holds whatever
    // the providers return at this moment.
    instance.subscriptions = subscriptions3Provider.get();
    instance.viewModel = presenter6Provider.get();
    instance.resourceHelper = schedulerSourceProvider.get();
  }

}
