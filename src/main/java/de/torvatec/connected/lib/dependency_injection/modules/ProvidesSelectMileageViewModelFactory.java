/*
 * Produces a TextPropertyHolder through ServiceAppointmentModule.provideTextPropertyHolder, with
 * one EventSender taken from a provider. The constructor or create() stores the module and the
 * provider, null-checking them only when assertions are on. Each get() resolves the provider
 * afresh, calls the module, and refuses a null result; nothing is cached between calls.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder;
import javax.inject.Provider;

public final class ProvidesSelectMileageViewModelFactory implements Factory {

  private static transient boolean[] $jacocoData;
  private static final boolean assertionsDisabled;
  private final ServiceAppointmentModule module;
  /**
   * Supplies the EventSender passed to the module. It is read only inside
   * provideSelectMileageViewModel().
   */
  private final Provider<EventSender> vehicleProvider;

  static {
    boolean[] jacocoInit = $jacocoInit();
    boolean z = !ProvidesSelectMileageViewModelFactory.class.desiredAssertionStatus();
    if (z) {
      z = true;
      jacocoInit[14] = true;
    } else {
      jacocoInit[15] = true;
      z = false;
    }
    assertionsDisabled = z;
    jacocoInit[16] = true;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    TextPropertyHolder textPropertyHolder = provideSelectMileageViewModel();
    $jacocoInit[13] = true;
    return textPropertyHolder;
  }

  /**
   * With assertions on, a null module or provider throws AssertionError. With assertions off, a
   * null is stored and surfaces as a NullPointerException on the first get().
   */
  public ProvidesSelectMileageViewModelFactory(ServiceAppointmentModule module, Provider<EventSender> vehicleProvider) {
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
    } else if (vehicleProvider == null) {
      AssertionError assertionError2 = new AssertionError();
      jacocoInit[7] = true;
      throw assertionError2;
    } else {
      jacocoInit[6] = true;
    }
    this.vehicleProvider = vehicleProvider;
    jacocoInit[8] = true;
  }

  public TextPropertyHolder provideSelectMileageViewModel() {
    boolean[] $jacocoInit = $jacocoInit();
    ServiceAppointmentModule serviceAppointmentModule = this.module;
    $jacocoInit[9] = true;
    // The provider is resolved inline as the module's only argument. If it throws, the module is
    // not called and slot 10 stays false.
    TextPropertyHolder provideSelectMileageViewModel = serviceAppointmentModule.provideTextPropertyHolder(this.vehicleProvider.get());
    $jacocoInit[10] = true;
    // A null module result becomes a NullPointerException carrying this message rather than a null
    // return.
    TextPropertyHolder textPropertyHolder = Preconditions.checkNotNull(provideSelectMileageViewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[11] = true;
    return textPropertyHolder;
  }

  /**
   * Typed static entry point; it applies the constructor's null rules and adds none of its own.
   */
  public static Factory<TextPropertyHolder> create(ServiceAppointmentModule module, Provider<EventSender> vehicleProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    ProvidesSelectMileageViewModelFactory providesSelectMileageViewModelFactory = new ProvidesSelectMileageViewModelFactory(module, vehicleProvider);
    $jacocoInit[12] = true;
    return providesSelectMileageViewModelFactory;
  }

  // Loads this class's coverage probe array once and caches it.
  private static boolean[] $jacocoInit() {
    boolean[] zArr;
    boolean[] zArr2 = $jacocoData;
    if (zArr2 != null) {
      zArr = zArr2;
    } else {
      // The array is sized for the 17 probe slots, 0 to 16, used here. It is loaded on first use
      // and cached in the static field.
      zArr = org.jacoco.agent.rt.internal.Offline.getProbes(8816071303008738960L, "de/torvatec/connected/lib/dependency_injection/modules/ServiceAppointmentModule_ProvidesSelectMileageViewModelFactory", 17);
      $jacocoData = zArr;
    }
    return zArr;
  }
}
