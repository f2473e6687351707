/*
 * Produces an ICarCalendarAppointmentFactory by fetching an IDateFormatter and Android Resources
 * from their providers. It passes them, in that order, to
 * A4AModule.createCarCalendarAppointmentFactory. The create method wraps both providers in a new
 * instance, and get forwards to provide, so each request reaches the module method again. Whether
 * the constructor rejects null providers depends on assertionsOff, read once from the class's
 * assertion status at load time.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import javax.inject.Provider;

public final class CarCalendarAppointmentFactoryFactory
    implements Factory {

  private static transient boolean[] $jacocoData;
  static {
    boolean[] probes = $jacocoInit();
    boolean off;
    if(CarCalendarAppointmentFactoryFactory.class.desiredAssertionStatus()) {
      off = false;
      probes[16] = true;
    } else {
      off = true;
      probes[15] = true;
    }

    assertionsOff = off;
    probes[17] = true;
  }

  /**
   * Supplies the IDateFormatter, the first module argument.
   */
  private final Provider<IDateFormatter> appointmentDataProvider;

  /**
   * Supplies the Resources handed to the module as its second argument.
   */
  private final Provider<Resources> resourcesProvider;

  private static final boolean assertionsOff;

  public CarCalendarAppointmentFactoryFactory(Provider<IDateFormatter> appointmentDataProvider, Provider<Resources> resourcesProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // Runs only when assertions are enabled; a null formatter provider throws AssertionError
    // before either field is assigned.
    if(!assertionsOff) {
      if(appointmentDataProvider == null) {
        probes[3] = true;
        throw new AssertionError();
      }

      probes[2] = true;
    } else {
      probes[1] = true;
    }

    this.appointmentDataProvider = appointmentDataProvider;
    probes[4] = true;
    // Second check, skipped when assertions are off, in which case a null resources provider is
    // kept and fails at the first provide.
    if(assertionsOff) {
      probes[5] = true;
    } else {
      if(resourcesProvider == null) {
        probes[7] = true;
        throw new AssertionError();
      }

      probes[6] = true;
    }

    this.resourcesProvider = resourcesProvider;
    probes[8] = true;
  }

  public ICarCalendarAppointmentFactory provide() {
    boolean[] $jacocoInit = $jacocoInit();
    Provider<IDateFormatter> appointmentDataProvider = this.appointmentDataProvider;
    $jacocoInit[9] = true;
    IDateFormatter dateFormatter = appointmentDataProvider.get();
    // Resources are fetched after the formatter on each call, from whatever binding backs
    // resourcesProvider.
    Resources resources = this.resourcesProvider.get();
    $jacocoInit[10] = true;
    ICarCalendarAppointmentFactory factory = A4AModule
        .createCarCalendarAppointmentFactory(dateFormatter, resources);
    $jacocoInit[11] = true;
    // A null factory from the module throws NullPointerException with this message.
    ICarCalendarAppointmentFactory checked = Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[12] = true;
    return checked;
  }

  public static Factory<ICarCalendarAppointmentFactory> create(Provider<IDateFormatter> appointmentDataProvider,
      Provider<Resources> resourcesProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    CarCalendarAppointmentFactoryFactory factory = new CarCalendarAppointmentFactoryFactory(
        appointmentDataProvider, resourcesProvider);
    $jacocoInit[13] = true;
    return factory;
  }

  @Override
  public Object get() {
    boolean[] $jacocoInit = $jacocoInit();
    ICarCalendarAppointmentFactory factory = this.provide();
    $jacocoInit[14] = true;
    return factory;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if(probes == null) {
      // 18 probes cover indices 0 to 17 used in this class.
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-7469796805905650688L, "de/torvatec/connected/lib/dependency_injection/modules/A4AModule_ProvidesCarCalendarAppointmentFactoryFactory", 18);
      $jacocoData = probes;
    }

    return probes;
  }
}
