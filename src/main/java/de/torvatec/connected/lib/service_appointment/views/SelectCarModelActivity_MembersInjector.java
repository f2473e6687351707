/*
 * Fills the injectable members of a SelectCarModelActivity from eight providers under Dagger's
 * MembersInjector contract. injectMembers first hands providers to the BaseActivityMembersInjector
 * and LoggedInActivityMembersInjector helpers, then sets the activity's own subscriptions and
 * component fields. The subscriptions provider feeds three of these steps. Whether they share one
 * CompositeSubscription depends on its scope, which is configured outside this class.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class SelectCarModelActivity_MembersInjector implements MembersInjector<SelectCarModelActivity> {
  private final Provider<BaseActivityState> commonProvider;
  private final Provider<Observable<Boolean>> loginStatusProvider;
  private final Provider<CompositeSubscription> subscriptionsProvider;
  private final Provider<BaseActivityActions> eventsProvider;
  private final Provider<ActivityRouter> xingeProvider;
  private final Provider<AlertDialogFactory> tokenProvider;
  private final Provider<PinManager> pinManagerProvider;
  /**
   * appointmentProvider yields an AppointmentListViewModel, which injectMembers stores in the
   * field named component.
   */
  private final Provider<AppointmentListViewModel> appointmentProvider;

  /**
   * Asserts check for null providers only when Java assertions are enabled; otherwise a null is
   * kept and fails once injectMembers uses it.
   */
  public SelectCarModelActivity_MembersInjector(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> eventsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManagerProvider, Provider<AppointmentListViewModel> appointmentProvider) {  
    assert commonProvider != null;
    this.commonProvider = commonProvider;  
    assert loginStatusProvider != null;
    this.loginStatusProvider = loginStatusProvider;  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;  
    assert xingeProvider != null;
    this.xingeProvider = xingeProvider;  
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;  
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;  
    assert appointmentProvider != null;
    this.appointmentProvider = appointmentProvider;
  }

  /**
   * Builds the injector with the providers in constructor order.
   */
  public static MembersInjector<SelectCarModelActivity> create(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> subscriptionsProvider, Provider<BaseActivityActions> eventsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManagerProvider, Provider<AppointmentListViewModel> appointmentProvider) {  
      return new SelectCarModelActivity_MembersInjector(commonProvider, loginStatusProvider, subscriptionsProvider, eventsProvider, xingeProvider, tokenProvider, pinManagerProvider, appointmentProvider);
  }

    @Override
    public void injectMembers(SelectCarModelActivity instance) {
    // Rejects a null activity before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // Superclass layers are injected first, the base layer before the logged-in one, so the
        // activity's own assignments below come last.
        BaseActivityMembersInjector.injectViewModel(instance, commonProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, loginStatusProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, eventsProvider);
        // The same subscription provider given to the base helper is passed again to the logged-in
        // helper.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
        // tokenProvider supplies the AlertDialogFactory used as the logged-in layer's dialog
        // factory; unlike the LatestAppointmentActivity injector, this class sets no separate
        // alert dialog field of its own.
        LoggedInActivityMembersInjector.injectDialogFactory(instance, tokenProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    // A direct get() here fills the activity's own subscriptions field, separate from what the
    // helpers received.
    instance.subscriptions = subscriptionsProvider.get();
    instance.component = appointmentProvider.get();
  }
}
