/*
 * Fills the injectable members of a LatestAppointmentActivity from nine providers under Dagger's
 * MembersInjector contract. injectMembers first passes providers to the
 * BaseActivityMembersInjector and LoggedInActivityMembersInjector helpers, then assigns the
 * activity's own four fields. The subscription and alert-dialog providers each feed several of
 * these steps. Whether those members share one object depends on the providers' scope, which is
 * set outside this class.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;
import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class LatestAppointmentActivity_MembersInjector implements MembersInjector<LatestAppointmentActivity> {
  private final Provider<BaseActivityState> commonProvider;
  private final Provider<Observable<Boolean>> loginStatusProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<BaseActivityActions> eventsProvider;
  private final Provider<ActivityRouter> xingeProvider;
  /**
   * Names aside, tokenProvider supplies an AlertDialogFactory, appointmentManagerProvider a
   * ServiceAppointmentViewModelFactory and vehicleStateProvider an ExternalRouterApi.
   */
  private final Provider<AlertDialogFactory> tokenProvider;
  private final Provider<PinManager> pinManagerProvider;
  private final Provider<ServiceAppointmentViewModelFactory> appointmentManagerProvider;
  private final Provider<ExternalRouterApi> vehicleStateProvider;

  /**
   * Each assert checks only when Java assertions are enabled; otherwise a null provider is stored
   * as is and fails only when injectMembers calls get() on it.
   */
  public LatestAppointmentActivity_MembersInjector(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BaseActivityActions> eventsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManagerProvider, Provider<ServiceAppointmentViewModelFactory> appointmentManagerProvider, Provider<ExternalRouterApi> vehicleStateProvider) {  
    assert commonProvider != null;
    this.commonProvider = commonProvider;  
    assert loginStatusProvider != null;
    this.loginStatusProvider = loginStatusProvider;  
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;  
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;  
    assert xingeProvider != null;
    this.xingeProvider = xingeProvider;  
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;  
    assert pinManagerProvider != null;
    this.pinManagerProvider = pinManagerProvider;  
    assert appointmentManagerProvider != null;
    this.appointmentManagerProvider = appointmentManagerProvider;  
    assert vehicleStateProvider != null;
    this.vehicleStateProvider = vehicleStateProvider;
  }

  /**
   * Same as the constructor, with the providers in the same order, but the result is typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<LatestAppointmentActivity> create(Provider<BaseActivityState> commonProvider, Provider<Observable<Boolean>> loginStatusProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<BaseActivityActions> eventsProvider, Provider<ActivityRouter> xingeProvider, Provider<AlertDialogFactory> tokenProvider, Provider<PinManager> pinManagerProvider, Provider<ServiceAppointmentViewModelFactory> appointmentManagerProvider, Provider<ExternalRouterApi> vehicleStateProvider) {  
      return new LatestAppointmentActivity_MembersInjector(commonProvider, loginStatusProvider, compositeSubscriptionProvider, eventsProvider, xingeProvider, tokenProvider, pinManagerProvider, appointmentManagerProvider, vehicleStateProvider);
  }

    @Override
    public void injectMembers(LatestAppointmentActivity instance) {
    // A null activity is rejected before any provider is called, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
        // Base-class members go in first, then those of the logged-in layer, and the activity's
        // own fields last.
        BaseActivityMembersInjector.injectViewModel(instance, commonProvider);
        BaseActivityMembersInjector.injectSafetyState(instance, loginStatusProvider);
        BaseActivityMembersInjector.injectSubscriptions(instance, compositeSubscriptionProvider);
        LoggedInActivityMembersInjector.injectViewModel(instance, eventsProvider);
        // The subscription provider handed to the base helper is passed again here and is also
        // read directly below.
        LoggedInActivityMembersInjector.injectSubscriptions(instance, compositeSubscriptionProvider);
        LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, xingeProvider);
        LoggedInActivityMembersInjector.injectDialogFactory(instance, tokenProvider);
        LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    // Each of these four assignments calls get() on its provider once per injection.
    instance.subscriptions = compositeSubscriptionProvider.get();
    instance.appointmentFactory = appointmentManagerProvider.get();
    // tokenProvider also went to the logged-in helper as the dialog factory; here it fills
    // alertDialogFactory.
    instance.alertDialogFactory = tokenProvider.get();
    // externalRouter takes its ExternalRouterApi from the provider named vehicleStateProvider.
    instance.externalRouter = vehicleStateProvider.get();
  }
}
