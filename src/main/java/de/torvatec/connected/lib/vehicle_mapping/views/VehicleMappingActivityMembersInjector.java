/*
 * Fills the injected members of a VehicleMappingActivity from eight providers handed in at
 * construction. Callers build the injector through create or the constructor, then call
 * injectMembers or injectActivity for each activity instance. Injection runs in layers: first the
 * members the base activity declares, then those of the logged-in activity, then the activity's
 * own tracker field. The providers are held for the injector's lifetime, so one injector can serve
 * many activity instances.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

public final class VehicleMappingActivityMembersInjector implements MembersInjector {
  @Override
  public void injectMembers(Object instance) {
    // The class implements the raw MembersInjector type, so injectMembers takes Object and casts
    // it; passing anything other than a VehicleMappingActivity throws ClassCastException here.
    this.injectActivity((VehicleMappingActivity) instance);
  }

  /**
   * The asserts run only when the JVM has assertions enabled; otherwise a null provider is stored
   * unchecked.
   */
  public VehicleMappingActivityMembersInjector(Provider<BaseActivityState> commonDataProvider, Provider<rx.Observable<Boolean>> boolObservable, Provider<rx.subscriptions.CompositeSubscription> subscriptions, Provider<BaseActivityActions> eventTracker, Provider<ActivityRouter> xingeClient, Provider<AlertDialogFactory> trackingHelper, Provider<PinManager> pinManager, Provider<EventSender> viewModelProvider) {
    assert commonDataProvider != null;
    this.commonDataProvider = commonDataProvider;
    assert boolObservable != null;
    this.boolObservable = boolObservable;
    assert subscriptions != null;
    this.subscriptions = subscriptions;
    assert eventTracker != null;
    this.eventTracker = eventTracker;
    assert xingeClient != null;
    this.xingeClient = xingeClient;
    assert trackingHelper != null;
    this.trackingHelper = trackingHelper;
    assert pinManager != null;
    this.pinManager = pinManager;
    assert viewModelProvider != null;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Static factory that returns the injector under its generic interface type and does no work
   * beyond the constructor.
   */
  public static MembersInjector<VehicleMappingActivity> create(Provider<BaseActivityState> commonDataProvider, Provider<rx.Observable<Boolean>> boolObservable, Provider<rx.subscriptions.CompositeSubscription> subscriptions, Provider<BaseActivityActions> eventTracker, Provider<ActivityRouter> xingeClient, Provider<AlertDialogFactory> trackingHelper, Provider<PinManager> pinManager, Provider<EventSender> viewModelProvider) {
    VehicleMappingActivityMembersInjector vehicleMappingActivityMembersInjector = new VehicleMappingActivityMembersInjector(commonDataProvider, boolObservable, subscriptions, eventTracker, xingeClient, trackingHelper, pinManager, viewModelProvider);
    return vehicleMappingActivityMembersInjector;
  }

  public void injectActivity(VehicleMappingActivity vehicleMappingActivity) {
    // A null target is checked up front, so it fails with this message instead of inside the first
    // helper call.
    if (vehicleMappingActivity == null) {
      NullPointerException nullPointerException = new NullPointerException("Cannot inject members into a null reference");
      throw nullPointerException;
    }
    // Base activity members go first, then the logged-in ones. The same subscriptions provider is
    // passed to both the base and the logged-in subscriptions injectors.
    BaseActivityMembersInjector.injectViewModel(vehicleMappingActivity, this.commonDataProvider);
    BaseActivityMembersInjector.injectSafetyState(vehicleMappingActivity, this.boolObservable);
    BaseActivityMembersInjector.injectSubscriptions(vehicleMappingActivity, this.subscriptions);
    LoggedInActivityMembersInjector.injectViewModel(vehicleMappingActivity, this.eventTracker);
    LoggedInActivityMembersInjector.injectSubscriptions(vehicleMappingActivity, this.subscriptions);
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(vehicleMappingActivity, this.xingeClient);
    LoggedInActivityMembersInjector.injectDialogFactory(vehicleMappingActivity, this.trackingHelper);
    LoggedInActivityMembersInjector.injectAccountManager(vehicleMappingActivity, this.pinManager);
    // The tracker field is set directly and takes one EventSender from the provider on each
    // injection call.
    vehicleMappingActivity.tracker = this.viewModelProvider.get();
  }

  /**
   * Providers are kept instead of resolved values, so each injection asks its providers again.
   */
  private final Provider<BaseActivityState> commonDataProvider;
  private final Provider<rx.Observable<Boolean>> boolObservable;
  private final Provider<rx.subscriptions.CompositeSubscription> subscriptions;
  private final Provider<BaseActivityActions> eventTracker;
  private final Provider<ActivityRouter> xingeClient;
  private final Provider<AlertDialogFactory> trackingHelper;
  private final Provider<PinManager> pinManager;
  private final Provider<EventSender> viewModelProvider;
}
