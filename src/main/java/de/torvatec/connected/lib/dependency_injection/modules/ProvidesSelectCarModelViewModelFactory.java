/*
 * Produces an AppointmentListViewModel through
 * ServiceAppointmentModule.provideAppointmentListViewModel. The constructor or create() stores the
 * module and two providers, each null-checked only when assertions are on. get() delegates to
 * provideSelectCarModelViewModel(), which resolves the data source and then the event sender,
 * passes both to the module, and refuses a null result. Each get() repeats all of this, because
 * the class keeps no result.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.service_appointment.services.ServiceAppointmentDataSource;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;
import javax.inject.Provider;

public final class ProvidesSelectCarModelViewModelFactory implements Factory {

  private static transient boolean[] $jacocoData;

  /**
   * Fixed at class load from desiredAssertionStatus(). When true, every constructor null check is
   * skipped.
   */
  private static final boolean assertionsDisabled;
  private final ServiceAppointmentModule module;
  /**
   * Despite its name, this provider supplies the ServiceAppointmentDataSource that becomes the
   * module's first argument. vehicleProvider supplies the EventSender that becomes the second.
   */
  private final Provider<ServiceAppointmentDataSource> appointmentServiceProvider;
  private final Provider<EventSender> vehicleProvider;

  static {
    boolean[] jacocoInit = $jacocoInit();

    boolean bl = !ProvidesSelectCarModelViewModelFactory.class.desiredAssertionStatus();
    if (bl) {

      bl = true;

      jacocoInit[19] = bl;
    } else {

      jacocoInit[20] = true;
      bl = false;
    }
    assertionsDisabled = bl;

    jacocoInit[21] = true;
  }

  @Override
  public Object get() {
    boolean[] jacocoInit = $jacocoInit();

    AppointmentListViewModel appointmentListViewModel = provideSelectCarModelViewModel();
    jacocoInit[18] = true;
    return appointmentListViewModel;
  }

  /**
   * Assigns the fields in parameter order. With assertions on, a null argument throws
   * AssertionError before its field is set. With assertions off, a null is stored and fails only
   * at get() time.
   */
  public ProvidesSelectCarModelViewModelFactory(ServiceAppointmentModule module,
      Provider<ServiceAppointmentDataSource> appointmentServiceProvider,
      Provider<EventSender> vehicleProvider) {
    boolean[] jacocoInit = $jacocoInit();

    jacocoInit[0] = true;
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
    } else if (appointmentServiceProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[7] = true;
      throw assertionError;
    } else {
      jacocoInit[6] = true;
    }
    this.appointmentServiceProvider = appointmentServiceProvider;
    jacocoInit[8] = true;
    if (assertionsDisabled) {
      jacocoInit[9] = true;
    } else if (vehicleProvider == null) {
      AssertionError assertionError = new AssertionError();
      jacocoInit[11] = true;
      throw assertionError;
    } else {
      jacocoInit[10] = true;
    }
    this.vehicleProvider = vehicleProvider;
    jacocoInit[12] = true;
  }

  public AppointmentListViewModel provideSelectCarModelViewModel() {
    boolean[] jacocoData2 = $jacocoInit();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    jacocoData2[13] = true;
    // Both providers are resolved with no probe between them, so slot 14 marks only that both
    // calls returned. If the data source provider throws, the event sender is never requested.
    ServiceAppointmentDataSource serviceAppointmentDataSource = this.appointmentServiceProvider.get();
    EventSender eventSender = this.vehicleProvider.get();
    jacocoData2[14] = true;
    // The argument order matches the module method: data source first, then event sender.
    AppointmentListViewModel provideSelectCarModelViewModel = serviceAppointmentModule.provideAppointmentListViewModel(serviceAppointmentDataSource, eventSender);
    jacocoData2[15] = true;
    // Converts a null module result into a NullPointerException carrying this message, so get()
    // never returns null.
    AppointmentListViewModel appointmentListViewModel = Preconditions.checkNotNull(provideSelectCarModelViewModel, "Cannot return null from a non-@Nullable @Provides method");
    jacocoData2[16] = true;
    return appointmentListViewModel;
  }

  /**
   * Typed static entry point that builds a new instance through the constructor and applies the
   * same null rules.
   */
  public static Factory<AppointmentListViewModel> create(ServiceAppointmentModule module, Provider<ServiceAppointmentDataSource> appointmentServiceProvider, Provider<EventSender> vehicleProvider) {
    boolean[] jacocoData = $jacocoInit();
    ProvidesSelectCarModelViewModelFactory providesSelectCarModelViewModelFactory = new ProvidesSelectCarModelViewModelFactory(module, appointmentServiceProvider, vehicleProvider);
    jacocoData[17] = true;
    return providesSelectCarModelViewModelFactory;
  }

  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit() {
    boolean[] zArr;
    boolean[] zArr2 = $jacocoData;
    if (zArr2 != null) {
      zArr = zArr2;
    } else {
      // The array is sized for the 22 probe slots, 0 to 21, used by this class. It is fetched once
      // and then reused through the static field.
      zArr = org.jacoco.agent.rt.internal.Offline.getProbes(-3271708688151656382L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesSelectCarModelViewModelFactory", 22);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
