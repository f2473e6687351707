/*
 * Adapts A4ACalendarModule.createDayViewModel to Dagger's Factory interface. The constructor
 * stores the module and four Providers, and checks each for null only when assertions are enabled
 * for this class. Each get() or provide() call then pulls an ICarCalendarAppointmentFactory, a
 * CalendarFactory, a CalendarQueryService and an EventSender from their Providers in that order.
 * It hands them to the module and rejects a null result. create() is the static entry point that
 * builds an instance, and every method first obtains the shared coverage-probe array through
 * $jacocoInit.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a_calendar.factories.ICarCalendarAppointmentFactory;
import de.torvatec.connected.lib.a4a_calendar.view_models.day.IA4ACalendarDayViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import javax.inject.Provider;

public final class ProvidesA4ACalendarDayViewModelFactory
  implements Factory
{
  /**
   * True when assertions are disabled for this class; the constructor then skips its null checks.
   */
  private static final  boolean   $assertionsOff;

  /**
   * Coverage probe array, null until $jacocoInit first runs; each branch that executes sets one
   * element to true.
   */
  private static transient boolean[] $jacocoData;

  static {
    // Runs once at class initialisation, so the assertion status is fixed for the life of the
    // class; later changes to the class loader's assertion settings do not reach this final field.
    boolean[] probes = $jacocoInit();

    boolean flag;

    // Run without -ea, desiredAssertionStatus() is false, so flag and $assertionsOff become true
    // and probe 30 is set.
    if (!ProvidesA4ACalendarDayViewModelFactory.class.desiredAssertionStatus())
    {
      probes[30] = true;
      flag = true;
    }
    else
    {
      flag = false;

      probes[31] = true;
    }

    $assertionsOff = flag;
    probes[32] = true;
  }

  /**
   * Held directly, not through a Provider; when assertions are off, a null module only shows up as
   * a NullPointerException in provide().
   */
  private final A4ACalendarModule module;
  /**
   * Each Provider is asked again on every provide() call; whether that yields a shared or a fresh
   * object depends on the Provider.
   */
  private final Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider;
  private final Provider<CalendarFactory> calendarFactoryProvider;
  private final Provider<CalendarQueryService> calendarQueryServiceProvider;
  private final Provider<EventSender> eventSenderProvider;

  /**
   * Entry point for the raw Factory type: returns the view model as Object and leaves all the work
   * to provide().
   */
  @Override
  public Object get()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    IA4ACalendarDayViewModel localIA4ACalendarDayViewModel = provide();

    arrayOfBoolean[29] = true;
    return localIA4ACalendarDayViewModel;
  }

  /**
   * With assertions on, any null argument throws AssertionError and construction fails; with them
   * off, nulls are stored and fail later in provide().
   */
  public ProvidesA4ACalendarDayViewModelFactory(A4ACalendarModule module, Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider, Provider<CalendarFactory> calendarFactoryProvider, Provider<CalendarQueryService> calendarQueryServiceProvider, Provider<EventSender> eventSenderProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    arrayOfBoolean[0] = true;
    // The same pattern repeats for every argument: probe 1 or 2 records which branch ran, and
    // probe 3 records the failure.
    if ($assertionsOff) {
      arrayOfBoolean[1] = true;
    } else {
      if (module == null) {

        arrayOfBoolean[3] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[2] = true;
    }
    this.module = module;

    arrayOfBoolean[4] = true;
    if ($assertionsOff) {
      arrayOfBoolean[5] = true;
    } else {
      if (appointmentFactoryProvider == null) {

        arrayOfBoolean[7] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[6] = true;
    }
    this.appointmentFactoryProvider = appointmentFactoryProvider;

    arrayOfBoolean[8] = true;
    if ($assertionsOff) {
      arrayOfBoolean[9] = true;
    } else {
      if (calendarFactoryProvider == null) {

        arrayOfBoolean[11] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[10] = true;
    }
    this.calendarFactoryProvider = calendarFactoryProvider;

    arrayOfBoolean[12] = true;
    if ($assertionsOff) {
      arrayOfBoolean[13] = true;
    } else {
      if (calendarQueryServiceProvider == null) {

        arrayOfBoolean[15] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[14] = true;
    }
    this.calendarQueryServiceProvider = calendarQueryServiceProvider;

    arrayOfBoolean[16] = true;
    if ($assertionsOff) {
      arrayOfBoolean[17] = true;
    } else {
      if (eventSenderProvider == null) {

        arrayOfBoolean[19] = true;

        throw new AssertionError();
      }

      arrayOfBoolean[18] = true;
    }
    this.eventSenderProvider = eventSenderProvider;

    arrayOfBoolean[20] = true;
  }

  /**
   * Pulls dependencies in parameter order; if one Provider throws, the later ones are not asked
   * and createDayViewModel is not called.
   */
  public IA4ACalendarDayViewModel provide()
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    A4ACalendarModule localA4ACalendarModule = module;

    Provider<ICarCalendarAppointmentFactory> localAppointmentFactoryProvider = appointmentFactoryProvider;

    arrayOfBoolean[21] = true;
    ICarCalendarAppointmentFactory appointmentFactory = localAppointmentFactoryProvider.get();

    Provider<CalendarFactory> localCalendarFactoryProvider = calendarFactoryProvider;

    arrayOfBoolean[22] = true;
    CalendarFactory calendarFactory = localCalendarFactoryProvider.get();

    Provider<CalendarQueryService> localCalendarQueryServiceProvider = calendarQueryServiceProvider;

    arrayOfBoolean[23] = true;
    CalendarQueryService calendarQueryService = localCalendarQueryServiceProvider.get();

    Provider<EventSender> localEventSenderProvider = eventSenderProvider;

    arrayOfBoolean[24] = true;
    EventSender eventSender = localEventSenderProvider.get();

    arrayOfBoolean[25] = true;
    // A null module can reach this call only when the constructor skipped its checks, and it
    // throws NullPointerException here.
    IA4ACalendarDayViewModel localIA4ACalendarDayViewModel = localA4ACalendarModule.createDayViewModel(appointmentFactory, calendarFactory, calendarQueryService, eventSender);

    arrayOfBoolean[26] = true;
    // Dagger's checkNotNull throws NullPointerException with this message if createDayViewModel
    // returned null, so callers never receive null.
    IA4ACalendarDayViewModel checkedViewModel = Preconditions.checkNotNull(localIA4ACalendarDayViewModel, "Cannot return null from a non-@Nullable @Provides method");

    arrayOfBoolean[27] = true;
    return checkedViewModel;
  }

  /**
   * Static builder used instead of the constructor; it applies the same checks and returns a new
   * factory on each call.
   */
  public static Factory<IA4ACalendarDayViewModel> create(A4ACalendarModule module, Provider<ICarCalendarAppointmentFactory> appointmentFactoryProvider, Provider<CalendarFactory> calendarFactoryProvider, Provider<CalendarQueryService> calendarQueryServiceProvider, Provider<EventSender> eventSenderProvider)
  {
    boolean[] arrayOfBoolean =  $jacocoInit();

    ProvidesA4ACalendarDayViewModelFactory localProvidesA4ACalendarDayViewModelFactory = new ProvidesA4ACalendarDayViewModelFactory(module, appointmentFactoryProvider, calendarFactoryProvider, calendarQueryServiceProvider, eventSenderProvider);

    arrayOfBoolean[28] = true;
    return localProvidesA4ACalendarDayViewModelFactory;
  }

  /**
   * Fetches the probe array once and caches it; the count 33 sizes it for indices 0 to 32, where
   * 32 is the static initializer's last probe.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = org.jacoco.agent.rt.internal.Offline.getProbes(2960294990130274039L, "de/torvatec/connected/lib/dependency_injection/modules/A4ACalendarModule_ProvidesA4ACalendarDayViewModelFactory", 33);

      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
