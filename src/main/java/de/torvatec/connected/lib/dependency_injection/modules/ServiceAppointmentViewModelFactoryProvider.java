/*
 * Builds an AppointmentBookingViewModelFactory for Dagger's Factory interface by delegating to a
 * ServiceAppointmentModule instance. The class keeps the module and ten Provider fields. The
 * constructor checks all eleven for null when assertions are enabled.
 * provideServiceAppointmentViewModel resolves the ten providers one after another, passes the
 * values to the module's provideAppointmentBookingViewModelFactory and rejects a null result.
 * get() delegates to that method, and the static create wraps the constructor. The probe array
 * from getProbes is marked after each completed step.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentBookingViewModelFactory;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.service_appointment.model.ReserveMaintenanceRequestCreator;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.vehicle.list.VehicleRepository;
import javax.inject.Provider;

public final class ServiceAppointmentViewModelFactoryProvider
    implements Factory<AppointmentBookingViewModelFactory> {
  /**
   * Assigned once by getProbes and shared by all methods, including the static initializer.
   */
  private static transient boolean[] probes = null;

  /**
   * Computed once from desiredAssertionStatus. When true, none of the eleven constructor checks
   * run.
   */
  private static final boolean assertionsOff;

  static {
    // Calls getProbes unqualified, which is equivalent to the qualified calls elsewhere in this
    // class. The branch marks probe 60 when assertions are off or probe 61 when they are on; probe
    // 62 follows.
    boolean[] probes = getProbes();
    boolean off;
    if (!ServiceAppointmentViewModelFactoryProvider.class.desiredAssertionStatus()) {
      probes[60] = true;
      off = true;
    } else {
      off = false;
      probes[61] = true;
    }
    assertionsOff = off;
    probes[62] = true;
  }

  /**
   * Module instance that does the actual construction. Because its method is called on this
   * instance, a null module fails with NullPointerException at provide time if assertions are off.
   */
  private final ServiceAppointmentModule module;

  /**
   * This and the nine provider fields after it are each queried exactly once per provide call, in
   * declaration order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JourneyCoordinator> journeyManagementProvider;

  private final Provider<UserProfile> userProfileProvider;

  private final Provider<ServiceAppointmentDataSource> dataSourceProvider;

  private final Provider<VehicleRepository> vehicleServiceProvider;

  private final Provider<DateProvider> dateProviderProvider;

  private final Provider<StringDateFormatter> dateFormatterProvider;

  private final Provider<ReserveMaintenanceRequestCreator> reserveMaintenanceRequestCreatorProvider;

  private final Provider<EstimatedDurationAndCostCreator> estimatedDurationAndCostCreatorProvider;

  private final Provider<EventSender> eventSenderProvider;

  /**
   * Eleven null checks run in parameter order, each between a pair of probes: for example, module
   * uses probes 1–3 and eventSenderProvider uses 41–43. The first null throws AssertionError when
   * assertions are enabled. With assertions off, every argument is stored as given.
   */
  public ServiceAppointmentViewModelFactoryProvider(
      ServiceAppointmentModule module,
      Provider<Context> contextProvider,
      Provider<JourneyCoordinator> journeyManagementProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ServiceAppointmentDataSource> dataSourceProvider,
      Provider<VehicleRepository> vehicleServiceProvider,
      Provider<DateProvider> dateProviderProvider,
      Provider<StringDateFormatter> dateFormatterProvider,
      Provider<ReserveMaintenanceRequestCreator> reserveMaintenanceRequestCreatorProvider,
      Provider<EstimatedDurationAndCostCreator> estimatedDurationAndCostCreatorProvider,
      Provider<EventSender> eventSenderProvider) {
    boolean[] probes = ServiceAppointmentViewModelFactoryProvider.getProbes();
    probes[0] = true;
    if (assertionsOff) {
      probes[1] = true;
    } else if (module != null) {
      probes[2] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[3] = true;
      throw assertionError;
    }
    // Final fields are assigned only after their check passes, so an AssertionError leaves no
    // field set from a null argument.
    this.module = module;
    probes[4] = true;
    if (assertionsOff) {
      probes[5] = true;
    } else if (contextProvider != null) {
      probes[6] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[7] = true;
      throw assertionError;
    }
    this.contextProvider = contextProvider;
    probes[8] = true;
    if (assertionsOff) {
      probes[9] = true;
    } else if (journeyManagementProvider != null) {
      probes[10] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[11] = true;
      throw assertionError;
    }
    this.journeyManagementProvider = journeyManagementProvider;
    probes[12] = true;
    if (assertionsOff) {
      probes[13] = true;
    } else if (userProfileProvider != null) {
      probes[14] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[15] = true;
      throw assertionError;
    }
    this.userProfileProvider = userProfileProvider;
    probes[16] = true;
    if (assertionsOff) {
      probes[17] = true;
    } else if (dataSourceProvider != null) {
      probes[18] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[19] = true;
      throw assertionError;
    }
    this.dataSourceProvider = dataSourceProvider;
    probes[20] = true;
    if (assertionsOff) {
      probes[21] = true;
    } else if (vehicleServiceProvider != null) {
      probes[22] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[23] = true;
      throw assertionError;
    }
    this.vehicleServiceProvider = vehicleServiceProvider;
    probes[24] = true;
    if (assertionsOff) {
      probes[25] = true;
    } else if (dateProviderProvider != null) {
      probes[26] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[27] = true;
      throw assertionError;
    }
    this.dateProviderProvider = dateProviderProvider;
    probes[28] = true;
    if (assertionsOff) {
      probes[29] = true;
    } else if (dateFormatterProvider != null) {
      probes[30] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[31] = true;
      throw assertionError;
    }
    this.dateFormatterProvider = dateFormatterProvider;
    probes[32] = true;
    if (assertionsOff) {
      probes[33] = true;
    } else if (reserveMaintenanceRequestCreatorProvider != null) {
      probes[34] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[35] = true;
      throw assertionError;
    }
    this.reserveMaintenanceRequestCreatorProvider = reserveMaintenanceRequestCreatorProvider;
    probes[36] = true;
    if (assertionsOff) {
      probes[37] = true;
    } else if (estimatedDurationAndCostCreatorProvider != null) {
      probes[38] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[39] = true;
      throw assertionError;
    }
    this.estimatedDurationAndCostCreatorProvider = estimatedDurationAndCostCreatorProvider;
    probes[40] = true;
    if (assertionsOff) {
      probes[41] = true;
    } else if (eventSenderProvider != null) {
      probes[42] = true;
    } else {
      AssertionError assertionError = new AssertionError();
      probes[43] = true;
      throw assertionError;
    }
    this.eventSenderProvider = eventSenderProvider;
    probes[44] = true;
  }

  @Override
  public AppointmentBookingViewModelFactory get() {
    boolean[] probes = ServiceAppointmentViewModelFactoryProvider.getProbes();
    AppointmentBookingViewModelFactory appointmentBookingViewModelFactory = this
        .provideServiceAppointmentViewModel();
    probes[59] = true;
    return appointmentBookingViewModelFactory;
  }

  /**
   * Each provider is asked afresh on every call, so sharing depends entirely on their scopes. If
   * any get() throws, the later providers are not queried and the module is not called. For
   * example, a failing date formatter provider leaves probes 52 onward unset.
   */
  public AppointmentBookingViewModelFactory provideServiceAppointmentViewModel() {
    boolean[] probes = ServiceAppointmentViewModelFactoryProvider.getProbes();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    Provider<Context> contextProvider = this.contextProvider;
    probes[45] = true;
    Context context = contextProvider.get();
    Provider<JourneyCoordinator> journeyManagementProvider = this.journeyManagementProvider;
    probes[46] = true;
    JourneyCoordinator journeyCoordinator = journeyManagementProvider.get();
    Provider<UserProfile> userProfileProvider = this.userProfileProvider;
    probes[47] = true;
    UserProfile userProfile = userProfileProvider.get();
    Provider<ServiceAppointmentDataSource> dataSourceProvider = this.dataSourceProvider;
    probes[48] = true;
    ServiceAppointmentDataSource serviceAppointmentDataSource = dataSourceProvider.get();
    Provider<VehicleRepository> vehicleServiceProvider = this.vehicleServiceProvider;
    probes[49] = true;
    VehicleRepository vehicleRepository = vehicleServiceProvider.get();
    Provider<DateProvider> dateProviderProvider = this.dateProviderProvider;
    probes[50] = true;
    DateProvider dateProvider = dateProviderProvider.get();
    Provider<StringDateFormatter> dateFormatterProvider = this.dateFormatterProvider;
    probes[51] = true;
    StringDateFormatter stringDateFormatter = dateFormatterProvider.get();
    Provider<ReserveMaintenanceRequestCreator> reserveMaintenanceRequestCreatorProvider =
        this.reserveMaintenanceRequestCreatorProvider;
    probes[52] = true;
    ReserveMaintenanceRequestCreator reserveMaintenanceRequestCreator = reserveMaintenanceRequestCreatorProvider
        .get();
    Provider<EstimatedDurationAndCostCreator> estimatedDurationAndCostCreatorProvider =
        this.estimatedDurationAndCostCreatorProvider;
    probes[53] = true;
    EstimatedDurationAndCostCreator estimatedDurationAndCostCreator = estimatedDurationAndCostCreatorProvider
        .get();
    Provider<EventSender> eventSenderProvider = this.eventSenderProvider;
    probes[54] = true;
    EventSender eventSender = eventSenderProvider.get();
    // Probe 55 marks that all ten dependencies were resolved, just before the module call.
    probes[55] = true;
    // The ten values are passed positionally and must keep the order of the module method's
    // parameters. What this returns, and whether it is new on each call, is decided by the module
    // method.
    AppointmentBookingViewModelFactory appointmentBookingViewModelFactory = serviceAppointmentModule
        .provideAppointmentBookingViewModelFactory(
            context,
            journeyCoordinator,
            userProfile,
            serviceAppointmentDataSource,
            vehicleRepository,
            dateProvider,
            stringDateFormatter,
            reserveMaintenanceRequestCreator,
            estimatedDurationAndCostCreator,
            eventSender
        );
    probes[56] = true;
    // Dagger's checkNotNull throws NullPointerException with this message when the module returned
    // null; a non-null value is returned as is.
    AppointmentBookingViewModelFactory checkedFactory = Preconditions.checkNotNull(
        appointmentBookingViewModelFactory,
        "Cannot return null from a non-@Nullable @Provides method"
    );
    probes[57] = true;
    return checkedFactory;
  }

  /**
   * Static entry point returning the Factory interface type. It forwards all eleven arguments in
   * order to the constructor, which applies its checks.
   */
  public static Factory<AppointmentBookingViewModelFactory> create(
      ServiceAppointmentModule serviceAppointmentModule,
      Provider<Context> contextProvider,
      Provider<JourneyCoordinator> journeyManagementProvider,
      Provider<UserProfile> userProfileProvider,
      Provider<ServiceAppointmentDataSource> dataSourceProvider,
      Provider<VehicleRepository> vehicleServiceProvider,
      Provider<DateProvider> dateProviderProvider,
      Provider<StringDateFormatter> dateFormatterProvider,
      Provider<ReserveMaintenanceRequestCreator> reserveMaintenanceRequestCreatorProvider,
      Provider<EstimatedDurationAndCostCreator> estimatedDurationAndCostCreatorProvider,
      Provider<EventSender> eventSenderProvider) {
    boolean[] probes = ServiceAppointmentViewModelFactoryProvider.getProbes();
    ServiceAppointmentViewModelFactoryProvider serviceAppointmentViewModelFactoryProvider = new ServiceAppointmentViewModelFactoryProvider(
        serviceAppointmentModule,
        contextProvider,
        journeyManagementProvider,
        userProfileProvider,
        dataSourceProvider,
        vehicleServiceProvider,
        dateProviderProvider,
        dateFormatterProvider,
        reserveMaintenanceRequestCreatorProvider,
        estimatedDurationAndCostCreatorProvider,
        eventSenderProvider
    );
    probes[58] = true;
    return serviceAppointmentViewModelFactoryProvider;
  }

  // Coverage probe array for this class, fetched from the coverage runtime on first use.
  private static boolean[] getProbes() {
    boolean[] cached = probes;
    if (cached != null) {
      return cached;
    }
    // Requests 63 probe slots, indices 0 to 62; the static block sets 60–62, the highest indices
    // in use.
    boolean[] created = org.jacoco.agent.rt.internal.Offline.getProbes(-263844196494409596L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesServiceAppointmentViewModelFactoryFactory", 63);
    probes = created;
    return created;
  }
}
