/*
 * Dagger members injector for SamsungGearDetailsActivity. It holds eight providers, passed in
 * through create or the constructor. When injectMembers runs, it fills fields declared for
 * BaseActivity and LoggedInActivity through their own injector helpers, and it sets externalRouter
 * directly. What each provider supplies is given by its type, not its name. The parameter order in
 * create and the constructor therefore decides which dependency goes to which field, so both must
 * keep the same order.
 */
package de.torvatec.connected.lib.gear_watch.views;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

/**
 * Fills the activity's injected members: superclass members first, then externalRouter.
 */
public final class SamsungGearDetailsActivity_MembersInjector implements MembersInjector<SamsungGearDetailsActivity> {
  private final Provider<BaseActivityState> dataManagerProvider;

  private final Provider<Observable<Boolean>> loginStateProvider;

  /**
   * This provider is handed over twice during injection: once to the BaseActivity subscriptions
   * helper and once to the LoggedInActivity one.
   */
  private final Provider<CompositeSubscription> eventBusProvider;

  private final Provider<BaseActivityActions> settingsProvider;

  private final Provider<ActivityRouter> xingeProvider;

  private final Provider<AlertDialogFactory> userAccountProvider;

  private final Provider<PinManager> pinManagerProvider;

  /**
   * Supplies the ExternalRouterApi that both click handlers of the activity use to build their
   * store intents.
   */
  private final Provider<ExternalRouterApi> presenterProvider;

  public SamsungGearDetailsActivity_MembersInjector(Provider<BaseActivityState> dataManagerProvider,
      Provider<Observable<Boolean>> loginStateProvider, Provider<CompositeSubscription> eventBusProvider,
      Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider,
      Provider<AlertDialogFactory> userAccountProvider, Provider<PinManager> pinManagerProvider,
      Provider<ExternalRouterApi> presenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is accepted
    // here and fails later, when injection uses it.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert loginStateProvider != null;
    this.loginStateProvider = loginStateProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert xingeProvider != null;
    this.xingeProvider = xingeProvider;
    assert userAccountProvider != null;
    this.userAccountProvider = userAccountProvider;
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes its parameters in the same order as the constructor and only
   * forwards them to it.
   */
  public static MembersInjector<SamsungGearDetailsActivity> create(Provider<BaseActivityState> dataManagerProvider,
      Provider<Observable<Boolean>> loginStateProvider, Provider<CompositeSubscription> eventBusProvider,
      Provider<BaseActivityActions> settingsProvider, Provider<ActivityRouter> xingeProvider,
      Provider<AlertDialogFactory> userAccountProvider, Provider<PinManager> pinManagerProvider,
      Provider<ExternalRouterApi> presenterProvider) {
    return new SamsungGearDetailsActivity_MembersInjector(dataManagerProvider, loginStateProvider, eventBusProvider,
        settingsProvider, xingeProvider, userAccountProvider, pinManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SamsungGearDetailsActivity instance) {
    // Delegates, so the interface entry point and the named method share one injection path.
    injectSamsungGearDetailsActivity(instance);
  }

  /**
   * Injects all dependencies into the given SamsungGearDetailsActivity
   * @param instance instance which has to be injected
   */
  public void injectSamsungGearDetailsActivity(SamsungGearDetailsActivity instance) {
    // A null instance fails before any provider is used, so no field is left half set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectViewModel(instance, dataManagerProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, loginStateProvider);
    BaseActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
    LoggedInActivityMembersInjector.injectViewModel(instance, settingsProvider);
    // eventBusProvider is passed again here, after the BaseActivity helper has already received
    // it.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, eventBusProvider);
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
    LoggedInActivityMembersInjector.injectDialogFactory(instance, userAccountProvider);
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    // This is the only field set directly, because it is declared with package access in the same
    // package. It runs inside onCreate before ButterKnife binds the click handlers, so
    // externalRouter is already set when any click is handled.
    instance.externalRouter = presenterProvider.get();
  }
}
