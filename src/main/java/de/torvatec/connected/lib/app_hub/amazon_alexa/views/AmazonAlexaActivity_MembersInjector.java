/*
 * Fills the injected fields of AmazonAlexaActivity from nine javax.inject Providers. The
 * constructor, or the static create method, stores the providers, and injectMembers hands the
 * target to injectActivity. That method lets the base-activity and logged-in-activity injectors
 * set their inherited fields first and then assigns presenter and disposables directly. For those
 * last two fields Provider.get is called at injection time, so the activity keeps whatever
 * instances the providers return at that moment.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.views;

import de.torvatec.connected.lib.app_hub.amazon_alexa.view_models.AmazonAlexaViewModelContract;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class AmazonAlexaActivity_MembersInjector implements dagger.MembersInjector<AmazonAlexaActivity> {
  /**
   * The field each provider fills is fixed by the call it is passed to in injectActivity, not by
   * its name; presenterProvider, for example, goes to both injectSubscriptions calls.
   */
  private final Provider<BaseActivityState> dataProvider;
  private final Provider<Observable<Boolean>> switchStateProvider;
  private final Provider<CompositeSubscription> presenterProvider;
  private final Provider<BaseActivityActions> stateTrackerProvider;
  private final Provider<ActivityRouter> pushManagerProvider;
  private final Provider<AlertDialogFactory> connectivityProvider;
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<AmazonAlexaViewModelContract> alexaPresenterProvider;
  private final Provider<CompositeDisposable> disposablesProvider;

  @Override
  public void injectMembers(AmazonAlexaActivity target) {
    injectActivity(target);
  }

  public AmazonAlexaActivity_MembersInjector(
      Provider<BaseActivityState> dataProvider,
      Provider<Observable<Boolean>> switchStateProvider,
      Provider<CompositeSubscription> presenterProvider,
      Provider<BaseActivityActions> stateTrackerProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> connectivityProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<AmazonAlexaViewModelContract> alexaPresenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // as-is.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert switchStateProvider != null;
    this.switchStateProvider = switchStateProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert stateTrackerProvider != null;
    this.stateTrackerProvider = stateTrackerProvider;
    assert pushManagerProvider != null;
    this.pushManagerProvider = pushManagerProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;
    assert alexaPresenterProvider != null;
    this.alexaPresenterProvider = alexaPresenterProvider;
    assert disposablesProvider != null;
    this.disposablesProvider = disposablesProvider;
  }

  /**
   * Arguments pass straight to the constructor in the same order, so a new provider must be added
   * at the same position in both signatures.
   */
  public static dagger.MembersInjector<AmazonAlexaActivity> create(
      Provider<BaseActivityState> dataProvider,
      Provider<Observable<Boolean>> switchStateProvider,
      Provider<CompositeSubscription> presenterProvider,
      Provider<BaseActivityActions> stateTrackerProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> connectivityProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<AmazonAlexaViewModelContract> alexaPresenterProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new AmazonAlexaActivity_MembersInjector(dataProvider, switchStateProvider, presenterProvider, stateTrackerProvider, pushManagerProvider, connectivityProvider, pinManagerProvider, alexaPresenterProvider, disposablesProvider);
  }

  public void injectActivity(AmazonAlexaActivity instance) {
    // Rejects a null target before any provider is touched or any helper is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first, base activity then logged-in activity, and the
    // activity's own fields last.
    BaseActivityMembersInjector.injectViewModel(instance, dataProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, switchStateProvider);
    BaseActivityMembersInjector.injectSubscriptions(instance, presenterProvider);
    LoggedInActivityMembersInjector.injectViewModel(instance, stateTrackerProvider);
    // The same presenterProvider object is passed here and to the base injector on the line above.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, presenterProvider);
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, pushManagerProvider);
    LoggedInActivityMembersInjector.injectDialogFactory(instance, connectivityProvider);
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    // Both fields must be set before onCreate subscribes, which is why the activity calls inject
    // ahead of observeSwitchState.
    instance.presenter = alexaPresenterProvider.get();
    instance.disposables = disposablesProvider.get();
  }
}
