/*
 * Sets the six injectable fields of a ScheduleServiceFragment, each from its own provider, under
 * Dagger's MembersInjector contract. No base-class injector helper is called, so only these fields
 * are filled and nothing from a superclass is set here.
 */
package de.torvatec.connected.lib.service_appointment.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModelFactory;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public final class ScheduleServiceFragment_MembersInjector implements MembersInjector<ScheduleServiceFragment> {
  private final Provider<CompositeSubscription> subscriptionsProvider;
  private final Provider<AlertDialogFactory> tokenProvider;
  private final Provider<AppointmentBookingViewModelFactory> appointmentServiceProvider;
  private final Provider<ExternalRouterApi> vehicleStateProvider;
  private final Provider<EventSender> localeProvider;
  private final Provider<VehicleRepository> vehicleProvider;

  /**
   * Asserts check for null providers only when Java assertions are enabled; a null provider
   * otherwise surfaces when injectMembers calls it.
   */
  public ScheduleServiceFragment_MembersInjector(Provider<CompositeSubscription> subscriptionsProvider, Provider<AlertDialogFactory> tokenProvider, Provider<AppointmentBookingViewModelFactory> appointmentServiceProvider, Provider<ExternalRouterApi> vehicleStateProvider, Provider<EventSender> localeProvider, Provider<VehicleRepository> vehicleProvider) {  
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;  
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;  
    assert appointmentServiceProvider != null;
    this.appointmentServiceProvider = appointmentServiceProvider;  
    assert vehicleStateProvider != null;
    this.vehicleStateProvider = vehicleStateProvider;  
    assert localeProvider != null;
    this.localeProvider = localeProvider;  
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
  }

  /**
   * Static factory returning a new injector; argument order matches the constructor.
   */
  public static MembersInjector<ScheduleServiceFragment> create(Provider<CompositeSubscription> subscriptionsProvider, Provider<AlertDialogFactory> tokenProvider, Provider<AppointmentBookingViewModelFactory> appointmentServiceProvider, Provider<ExternalRouterApi> vehicleStateProvider, Provider<EventSender> localeProvider, Provider<VehicleRepository> vehicleProvider) {  
      return new ScheduleServiceFragment_MembersInjector(subscriptionsProvider, tokenProvider, appointmentServiceProvider, vehicleStateProvider, localeProvider, vehicleProvider);
  }

    @Override
    public void injectMembers(ScheduleServiceFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection, in declaration order; an unscoped
    // provider hands the fragment a fresh object each time it is injected.
    instance.subscriptions = subscriptionsProvider.get();
    instance.dialogFactory = tokenProvider.get();
    instance.presenterFactory = appointmentServiceProvider.get();
    // Names and types differ here: unitFormatter receives the ExternalRouterApi from
    // vehicleStateProvider, and tracker the EventSender from localeProvider.
    instance.unitFormatter = vehicleStateProvider.get();
    instance.tracker = localeProvider.get();
    // vehicleStore holds the VehicleRepository taken from vehicleProvider.
    instance.vehicleStore = vehicleProvider.get();
  }
}
