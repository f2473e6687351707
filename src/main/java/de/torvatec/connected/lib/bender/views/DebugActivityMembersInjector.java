/*
 * Fills the injectable fields of a DebugActivity from eight providers held by one instance. The
 * static create factory builds the injector, and injectMembers then fills the inherited
 * BaseActivity slots first, then the LoggedInActivity slots, and the activity's own viewModel
 * last. The provider typed CompositeSubscription feeds both the base and the logged-in
 * subscription slots, so one field serves two injection steps.
 */
package de.torvatec.connected.lib.bender.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.bender.viewmodels.UserIdProvider;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
  /**
   * Supplies the BaseActivityState that goes into the base view model slot.
   */
  private final Provider<BaseActivityState> commonProvider;

  /**
   * Supplies a Boolean observable, not a single Boolean, which goes into the base safety state
   * slot.
   */
  private final Provider<Observable<Boolean>> connectivityProvider;

  /**
   * Used twice during injection, once for the base subscription slot and once for the logged-in
   * one.
   */
  private final Provider<CompositeSubscription> schedulerProvider;

  private final Provider<BaseActivityActions> preferencesProvider;

  private final Provider<ActivityRouter> xingeProvider;

  private final Provider<AlertDialogFactory> trackingProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<UserIdProvider> debugDataProvider;

  public DebugActivityMembersInjector(
      Provider<BaseActivityState> commonProvider,
      Provider<Observable<Boolean>> connectivityProvider,
      Provider<CompositeSubscription> schedulerProvider,
      Provider<BaseActivityActions> preferencesProvider,
      Provider<ActivityRouter> xingeProvider,
      Provider<AlertDialogFactory> trackingProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<UserIdProvider> debugDataProvider) {
    // These checks run only when the JVM has assertions enabled; without them a null provider is
    // stored unchecked.
    assert commonProvider != null;
    this.commonProvider = commonProvider;
    assert connectivityProvider != null;
    this.connectivityProvider = connectivityProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert xingeProvider != null;
    this.xingeProvider = xingeProvider;
    assert trackingProvider != null;
    this.trackingProvider = trackingProvider;
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;
    assert debugDataProvider != null;
    this.debugDataProvider = debugDataProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers need not know the
   * concrete class; it only forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<DebugActivity> create(
      Provider<BaseActivityState> commonProvider,
      Provider<Observable<Boolean>> connectivityProvider,
      Provider<CompositeSubscription> schedulerProvider,
      Provider<BaseActivityActions> preferencesProvider,
      Provider<ActivityRouter> xingeProvider,
      Provider<AlertDialogFactory> trackingProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<UserIdProvider> debugDataProvider) {
    return new DebugActivityMembersInjector(
        commonProvider, connectivityProvider, schedulerProvider, preferencesProvider, xingeProvider, trackingProvider, pinManagerProvider, debugDataProvider);
  }

  @Override
  public void injectMembers(DebugActivity instance) {
    // A null activity is rejected before any provider is touched, so nothing is partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each helper is handed the provider itself rather than a value, so the value is obtained
    // inside that helper.
    BaseActivityMembersInjector.injectViewModel(instance, commonProvider);
    BaseActivityMembersInjector.injectSafetyState(instance, connectivityProvider);
    BaseActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
    LoggedInActivityMembersInjector.injectViewModel(instance, preferencesProvider);
    // The same subscription provider is passed again here; whether both slots end up with one
    // shared object depends on how that provider is scoped.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, schedulerProvider);
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
    LoggedInActivityMembersInjector.injectDialogFactory(instance, trackingProvider);
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    // The activity's own field is assigned directly with a single get call instead of through a
    // helper.
    instance.viewModel = debugDataProvider.get();
  }
}
