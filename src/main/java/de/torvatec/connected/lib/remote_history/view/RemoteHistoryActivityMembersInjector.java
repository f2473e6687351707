/*
 * Fills a RemoteHistoryActivity's injected fields for Dagger from nine providers that are stored
 * at construction. No provider's get is called until injectMembers runs. injectMembers first hands
 * the activity and one provider at a time to the shared BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector helpers. It then assigns the activity's own viewModel and
 * disposables fields from the last two providers.
 */
package de.torvatec.connected.lib.remote_history.view;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.remote_history.switchmap.RemoteHistoryViewModelContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

public final class RemoteHistoryActivityMembersInjector implements MembersInjector<RemoteHistoryActivity>
{
  /**
   * Supplies the BaseActivityState passed to BaseActivityMembersInjector.injectViewModel.
   */
  private final Provider<BaseActivityState> commonProvider;

  /**
   * Supplies the Observable<Boolean> passed to injectSafetyState.
   */
  private final Provider<Observable<Boolean>> connectionStateProvider;

  /**
   * The only provider used twice: it is handed to both the base and the logged-in
   * injectSubscriptions steps.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;

  /**
   * Supplies the BaseActivityActions passed to LoggedInActivityMembersInjector.injectViewModel.
   */
  private final Provider<BaseActivityActions> trackingProvider;

  /**
   * Supplies the ActivityRouter passed to injectNotificationIntentFactory.
   */
  private final Provider<ActivityRouter> pushClientProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Supplies the PinManager passed to injectAccountManager.
   */
  private final Provider<PinManager> accountManagerProvider;

  /**
   * Read straight into the activity's viewModel field rather than through a helper.
   */
  private final Provider<RemoteHistoryViewModelContract> viewModelProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  public RemoteHistoryActivityMembersInjector(Provider<BaseActivityState> commonProvider,
                                              Provider<Observable<Boolean>> connectionStateProvider,
                                              Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
                                              Provider<BaseActivityActions> trackingProvider,
                                              Provider<ActivityRouter> pushClientProvider,
                                              Provider<AlertDialogFactory> dialogFactoryProvider,
                                              Provider<PinManager> accountManagerProvider,
                                              Provider<RemoteHistoryViewModelContract> viewModelProvider,
                                              Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider)
  {
    // These asserts check only when the JVM runs with assertions enabled. Otherwise a null
    // provider is stored, and it fails later with a NullPointerException at its get call inside
    // injectMembers.
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert connectionStateProvider != null;
    this.connectionStateProvider = connectionStateProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
    assert pushClientProvider != null;
    this.pushClientProvider = pushClientProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Static factory with the same result as the constructor, typed as the MembersInjector interface
   * so callers need not name this class. The arguments keep the constructor's order.
   */
  public static MembersInjector<RemoteHistoryActivity> create(
      Provider<BaseActivityState> commonProvider,
      Provider<Observable<Boolean>> connectionStateProvider,
      Provider<rx.subscriptions.CompositeSubscription> schedulerProvider,
      Provider<BaseActivityActions> trackingProvider,
      Provider<ActivityRouter> pushClientProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider,
      Provider<PinManager> accountManagerProvider,
      Provider<RemoteHistoryViewModelContract> viewModelProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider)
  {
    return new RemoteHistoryActivityMembersInjector(commonProvider,
                                                    connectionStateProvider,
                                                    schedulerProvider,
                                                    trackingProvider,
                                                    pushClientProvider,
                                                    dialogFactoryProvider,
                                                    accountManagerProvider,
                                                    viewModelProvider,
                                                    disposablesProvider);
  }

  @Override
  public void injectMembers(RemoteHistoryActivity instance)
  {
    // A null activity is rejected with a message before any provider's get is called, so no
    // provider does work for an injection that cannot happen.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared injectors run first, the Base ones before the LoggedIn ones, and the activity's
    // own fields come last. Reordering these lines changes which provider is asked for its value
    // first.
    BaseActivityMembersInjector.injectViewModel(instance, commonProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, connectionStateProvider);
    BaseActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
    LoggedInActivityMembersInjector.injectViewModel(instance, trackingProvider);
    LoggedInActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushClientProvider);
    LoggedInActivityMembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    LoggedInActivityMembersInjector.injectAccountManager(instance, accountManagerProvider);
    // Each of these two lines calls get on its provider at injection time, so the activity holds
    // whatever instance that provider returns for this call.
    instance.viewModel = viewModelProvider.get();
    instance.disposables = disposablesProvider.get();
  }
}
