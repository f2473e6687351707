/*
 * Builds the service-appointment view-model factory on demand. The constructor or create() stores
 * a module and nine providers. When assertions are enabled, each of these is checked for null.
 * get() delegates to provideLatestAppointmentViewModel(), which pulls one value from every
 * provider in a fixed order, hands them to the module, and refuses a null result. No result is
 * cached, so each get() repeats every provider call and the module call. A static coverage probe
 * array, loaded lazily by $jacocoInit(), is shared by all instances and marked as each step runs.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.journey_management.coordinator.JourneyCoordinator;
import de.torvatec.connected.lib.service_appointment.model.CancelMaintenanceRequestCreator;
import de.torvatec.connected.lib.service_appointment.model.EstimatedDurationAndCostCreator;
import de.torvatec.connected.lib.service_appointment.services.LatestAppointmentProvider;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.view_models.ServiceAppointmentViewModelFactory;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import javax.inject.Provider;

/**
 * Dagger factory that builds the ServiceAppointmentViewModelFactory through
 * ServiceAppointmentModule.provideServiceAppointmentViewModelFactory from nine providers. It implements
 * the raw Factory type, so get() returns Object while create() hands the same instance out as a
 * typed Factory.
 */
public final class ProvidesLatestAppointmentViewModelFactory implements Factory {

  /**
   * Probe array shared by every instance of this class. It is null until $jacocoInit() first runs;
   * after that, each executed branch sets its own slot to true.
   */
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are off for this class. It is fixed once at class load, and when true
   * every constructor null check is skipped.
   */
  private static final boolean assertionsDisabled;
  private final ServiceAppointmentModule module;
  /**
   * Providers are stored rather than their values, so nothing is resolved until a value is
   * requested. Each provider maps to a module parameter by type and position: statusProvider feeds
   * the IDateFormatter argument and vehicleProvider feeds the EventSender.
   */
  private final Provider<Resources> resourcesProvider;
  private final Provider<StringDateFormatter> commonHelperProvider;
  private final Provider<IDateFormatter> statusProvider;
  private final Provider<LatestAppointmentProvider> appointmentServiceProvider;
  private final Provider<EstimatedDurationAndCostCreator> availabilityProvider;
  private final Provider<ServiceAppointmentDataSource> bookingProvider;
  private final Provider<CancelMaintenanceRequestCreator> ratingProvider;
  private final Provider<JourneyCoordinator> journeyProvider;
  private final Provider<EventSender> vehicleProvider;

  static {
    boolean[] jacocoInit = $jacocoInit();


    // desiredAssertionStatus() reports whether assertions are enabled for this class; negating it
    // gives assertionsDisabled. Slot 55 or 56 records which branch ran, and slot 57 records that
    // the block finished.
    boolean bl = !ProvidesLatestAppointmentViewModelFactory.class.desiredAssertionStatus();
    if (bl) {

      bl = true;

      jacocoInit[55] = bl;
    } else {

      jacocoInit[56] = true;
      bl = false;
    }
    assertionsDisabled = bl;

    jacocoInit[57] = true;
  }

  @Override
  public Object get() {
    boolean[] jacocoInit = $jacocoInit();

    ServiceAppointmentViewModelFactory serviceAppointmentViewModelFactory = provideLatestAppointmentViewModel();
    jacocoInit[54] = true;
    return serviceAppointmentViewModelFactory;
  }

  /**
   * Stores the module and the nine providers in parameter order. With assertions on, a null
   * argument throws AssertionError and the object is never handed out. With assertions off, nulls
   * are stored and surface only as a NullPointerException when get() dereferences them.
   */
  public ProvidesLatestAppointmentViewModelFactory(ServiceAppointmentModule module,
      Provider<Resources> resourcesProvider, Provider<StringDateFormatter> commonHelperProvider,
      Provider<IDateFormatter> statusProvider,
      Provider<LatestAppointmentProvider> appointmentServiceProvider,
      Provider<EstimatedDurationAndCostCreator> availabilityProvider,
      Provider<ServiceAppointmentDataSource> bookingProvider,
      Provider<CancelMaintenanceRequestCreator> ratingProvider,
      Provider<JourneyCoordinator> journeyProvider,
      Provider<EventSender> vehicleProvider) {
    boolean[] jacocoInit = $jacocoInit();

    jacocoInit[0] = true;
    // This shape repeats for every argument: skip when assertions are off, otherwise throw on
    // null. The probe trios record the path taken; for the module these are slot 1 (skipped), 2
    // (passed) or 3 (thrown), and then 4 after the assignment.
    if (assertionsDisabled) {
      jacocoInit[1] = true;
    } else if (module == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[3] = true;
      throw assertionError;
    } else {
      jacocoInit[2] = true;
    }
    this.module = module;
    jacocoInit[4] = true;
    if (assertionsDisabled) {
      jacocoInit[5] = true;
    } else if (resourcesProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[7] = true;
      throw assertionError;
    } else {
      jacocoInit[6] = true;
    }
    this.resourcesProvider = resourcesProvider;
    jacocoInit[8] = true;
    if (assertionsDisabled) {
      jacocoInit[9] = true;
    } else if (commonHelperProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[11] = true;
      throw assertionError;
    } else {
      jacocoInit[10] = true;
    }
    this.commonHelperProvider = commonHelperProvider;
    jacocoInit[12] = true;
    if (assertionsDisabled) {
      jacocoInit[13] = true;
    } else if (statusProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[15] = true;
      throw assertionError;
    } else {
      jacocoInit[14] = true;
    }
    this.statusProvider = statusProvider;
    jacocoInit[16] = true;
    if (assertionsDisabled) {
      jacocoInit[17] = true;
    } else if (appointmentServiceProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[19] = true;
      throw assertionError;
    } else {
      jacocoInit[18] = true;
    }
    this.appointmentServiceProvider = appointmentServiceProvider;
    jacocoInit[20] = true;
    if (assertionsDisabled) {
      jacocoInit[21] = true;
    } else if (availabilityProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[23] = true;
      throw assertionError;
    } else {
      jacocoInit[22] = true;
    }
    this.availabilityProvider = availabilityProvider;
    jacocoInit[24] = true;
    if (assertionsDisabled) {
      jacocoInit[25] = true;
    } else if (bookingProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[27] = true;
      throw assertionError;
    } else {
      jacocoInit[26] = true;
    }
    this.bookingProvider = bookingProvider;
    jacocoInit[28] = true;
    if (assertionsDisabled) {
      jacocoInit[29] = true;
    } else if (ratingProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[31] = true;
      throw assertionError;
    } else {
      jacocoInit[30] = true;
    }
    this.ratingProvider = ratingProvider;
    jacocoInit[32] = true;
    if (assertionsDisabled) {
      jacocoInit[33] = true;
    } else if (journeyProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[35] = true;
      throw assertionError;
    } else {
      jacocoInit[34] = true;
    }
    this.journeyProvider = journeyProvider;
    jacocoInit[36] = true;
    if (assertionsDisabled) {
      jacocoInit[37] = true;
    } else if (vehicleProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[39] = true;
      throw assertionError;
    } else {
      jacocoInit[38] = true;
    }
    this.vehicleProvider = vehicleProvider;
    jacocoInit[40] = true;
  }

  /**
   * Resolves the nine providers in declaration order and then calls the module exactly once.
   * Arguments are passed by position, and since all nine types differ, swapping two of them would
   * not compile.
   */
  public ServiceAppointmentViewModelFactory provideLatestAppointmentViewModel() {
    boolean[] jacocoData2 = $jacocoInit();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    jacocoData2[41] = true;
    // If any provider throws, the providers after it are not called, the module is not reached,
    // and the later probe slots stay false.
    Resources resources = this.resourcesProvider.get();
    jacocoData2[42] = true;
    StringDateFormatter commonMethodHelper = this.commonHelperProvider.get();
    jacocoData2[43] = true;
    IDateFormatter proximaCountdownFormatter = this.statusProvider.get();
    jacocoData2[44] = true;
    LatestAppointmentProvider latestAppointmentProvider = this.appointmentServiceProvider.get();
    jacocoData2[45] = true;
    EstimatedDurationAndCostCreator estimateDurationCreator = this.availabilityProvider.get();
    jacocoData2[46] = true;
    ServiceAppointmentDataSource serviceAppointmentDataSource = this.bookingProvider.get();
    jacocoData2[47] = true;
    CancelMaintenanceRequestCreator cancelMaintenanceRequestCreator = this.ratingProvider.get();
    jacocoData2[48] = true;
    JourneyCoordinator journeyCoordinator = this.journeyProvider.get();
    jacocoData2[49] = true;
    EventSender eventSender = this.vehicleProvider.get();
    jacocoData2[50] = true;
    // Slot 51 is set only after the module returns. A module exception therefore leaves slots 51
    // and 52 unset.
    ServiceAppointmentViewModelFactory provideLatestAppointmentViewModel = serviceAppointmentModule.provideServiceAppointmentViewModelFactory(resources, commonMethodHelper, proximaCountdownFormatter, latestAppointmentProvider, estimateDurationCreator, serviceAppointmentDataSource, cancelMaintenanceRequestCreator, journeyCoordinator, eventSender);
    jacocoData2[51] = true;
    // Dagger's check turns a null from the @Provides method into a NullPointerException carrying
    // this message, so callers of get() never receive null.
    ServiceAppointmentViewModelFactory serviceAppointmentViewModelFactory = Preconditions.checkNotNull(provideLatestAppointmentViewModel, "Cannot return null from a non-@Nullable @Provides method");
    jacocoData2[52] = true;
    return serviceAppointmentViewModelFactory;
  }

  /**
   * Static entry point that hands out the factory typed as Factory of
   * ServiceAppointmentViewModelFactory. It adds no checks beyond the constructor's, so the same
   * null rules apply.
   */
  public static Factory<ServiceAppointmentViewModelFactory> create(ServiceAppointmentModule module, Provider<Resources> resourcesProvider, Provider<StringDateFormatter> commonHelperProvider, Provider<IDateFormatter> statusProvider, Provider<LatestAppointmentProvider> appointmentServiceProvider, Provider<EstimatedDurationAndCostCreator> availabilityProvider, Provider<ServiceAppointmentDataSource> bookingProvider, Provider<CancelMaintenanceRequestCreator> ratingProvider, Provider<JourneyCoordinator> journeyProvider, Provider<EventSender> vehicleProvider) {
    boolean[] jacocoData = $jacocoInit();
    ProvidesLatestAppointmentViewModelFactory providesLatestAppointmentViewModelFactory = new ProvidesLatestAppointmentViewModelFactory(module, resourcesProvider, commonHelperProvider, statusProvider, appointmentServiceProvider, availabilityProvider, bookingProvider, ratingProvider, journeyProvider, vehicleProvider);
    jacocoData[53] = true;
    return providesLatestAppointmentViewModelFactory;
  }

  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit() {
    boolean[] zArr;
    boolean[] zArr2 = $jacocoData;
    if (zArr2 != null) {
      zArr = zArr2;
    } else {
      // On the first call, fetches the array from the JaCoCo offline agent runtime, sized for the
      // 58 probe slots 0 to 57 used in this class. Later calls return the cached field.
      zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-3259042490106583709L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesLatestAppointmentViewModelFactoryFactory", 58);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
