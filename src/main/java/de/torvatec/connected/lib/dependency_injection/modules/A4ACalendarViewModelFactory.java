/*
 * Builds the month calendar view model for Dagger. The constructor, or the static create method,
 * stores an A4ACalendarModule and six Providers. Each get() goes through
 * provideA4ACalendarViewModel, which takes one value from every Provider and passes them to the
 * module's createMonthViewModel. If the module returns null, Preconditions.checkNotNull throws a
 * NullPointerException, so null is never returned. Null constructor arguments are rejected with an
 * AssertionError only when assertions are enabled for this class. Every method also marks entries
 * in one shared array of JaCoCo coverage probes, which is fetched once and cached in a static
 * field.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a_calendar.view_models.month.IA4ACalendarMonthViewModel;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.calendar.query.CalendarQueryService;
import de.torvatec.connected.lib.common.calendar.CalendarFactory;
import de.torvatec.connected.lib.common.utils.date.DateProvider;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import javax.inject.Provider;

public final class A4ACalendarViewModelFactory implements Factory<IA4ACalendarMonthViewModel> {
  private final A4ACalendarModule module;

  /**
   * Despite its name, this field supplies the DateProvider, which becomes the first argument to
   * createMonthViewModel.
   */
  private final Provider<DateProvider> settingsProvider;

  private final Provider<CalendarFactory> preferencesProvider;

  private final Provider<CalendarQueryService> calendarRepositoryProvider;

  private final Provider<PermissionsApi> permissionCheckerProvider;

  private final Provider<StringDateFormatter> localeProvider;

  /**
   * Despite its name, this field supplies the EventSender, which is the last argument to
   * createMonthViewModel.
   */
  private final Provider<EventSender> vehicleDataProvider;

  /**
   * Checks the arguments in parameter order and assigns each field right after its check. With
   * assertions enabled, the first null argument stops construction and the instance is never
   * returned.
   */
  public A4ACalendarViewModelFactory(A4ACalendarModule module,
                                     Provider<DateProvider> settingsProvider,
                                     Provider<CalendarFactory> preferencesProvider,
                                     Provider<CalendarQueryService> calendarRepositoryProvider,
                                     Provider<PermissionsApi> permissionCheckerProvider,
                                     Provider<StringDateFormatter> localeProvider,
                                     Provider<EventSender> vehicleDataProvider) {
    
// The probe array is fetched first so that indices 0 to 28 can be marked as each check and
// assignment passes.
boolean[] $jacocoInit = probes();
    
$jacocoInit[0] = true;
    // When assertions are disabled the null check is skipped and the value is stored as given. A
    // null module would then fail only later, with a NullPointerException, when get() calls
    // createMonthViewModel on it.
    if ($assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (module == null) {
      // The AssertionError carries no message, so the stack trace is the only clue to which
      // argument was null.
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[3] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[2] = true;
    }
    this.module = module;
    $jacocoInit[4] = true;
    if ($assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (settingsProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[7] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[6] = true;
    }
    this.settingsProvider = settingsProvider;
    $jacocoInit[8] = true;
    if ($assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (preferencesProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[11] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[10] = true;
    }
    this.preferencesProvider = preferencesProvider;
    $jacocoInit[12] = true;
    if ($assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (calendarRepositoryProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[15] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[14] = true;
    }
    this.calendarRepositoryProvider = calendarRepositoryProvider;
    $jacocoInit[16] = true;
    if ($assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (permissionCheckerProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[19] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[18] = true;
    }
    this.permissionCheckerProvider = permissionCheckerProvider;
    $jacocoInit[20] = true;
    if ($assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (localeProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[23] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[22] = true;
    }
    this.localeProvider = localeProvider;
    $jacocoInit[24] = true;
    if ($assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (vehicleDataProvider == null) {
      AssertionError $jacocoData = new AssertionError();
      $jacocoInit[27] = true;
      throw $jacocoData;
    } else {
      $jacocoInit[26] = true;
    }
    this.vehicleDataProvider = vehicleDataProvider;
    $jacocoInit[28] = true;
  }

  /**
   * Nothing is cached here: each call delegates to provideA4ACalendarViewModel and returns
   * whatever the module builds that time.
   */
  @Override
  public IA4ACalendarMonthViewModel get() {
    
boolean[] $jacocoInit = probes();
    IA4ACalendarMonthViewModel iA4ACalendarMonthViewModel = provideA4ACalendarViewModel();
    $jacocoInit[39] = true;
    return iA4ACalendarMonthViewModel;
  }

  /**
   * Calls get() on each Provider once per invocation, in the same order as the
   * createMonthViewModel parameters.
   */
  public IA4ACalendarMonthViewModel provideA4ACalendarViewModel() {
    
boolean[] $jacocoInit = probes();
    A4ACalendarModule a4ACalendarModule = module;
    $jacocoInit[29] = true;
    DateProvider dateProvider = settingsProvider.get();
    $jacocoInit[30] = true;
    CalendarFactory calendarFactory = preferencesProvider.get();
    $jacocoInit[31] = true;
    CalendarQueryService calendarQueryService = calendarRepositoryProvider.get();
    $jacocoInit[32] = true;
    PermissionsApi permissionsApi = permissionCheckerProvider.get();
    $jacocoInit[33] = true;
    StringDateFormatter stringDateFormatter = localeProvider.get();
    $jacocoInit[34] = true;
    EventSender eventSender = vehicleDataProvider.get();
    $jacocoInit[35] = true;
    // The arguments are passed by position: DateProvider, CalendarFactory, CalendarQueryService,
    // PermissionsApi, StringDateFormatter, EventSender. Reordering the fetches above does not
    // change this mapping.
    IA4ACalendarMonthViewModel iA4ACalendarMonthViewModel = a4ACalendarModule.createMonthViewModel(dateProvider, calendarFactory, calendarQueryService, permissionsApi, stringDateFormatter, eventSender);
    $jacocoInit[36] = true;
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returned
    // null, and otherwise returns the same reference.
    IA4ACalendarMonthViewModel checkedViewModel = Preconditions.checkNotNull(iA4ACalendarMonthViewModel, "Cannot return null from a non-@Nullable @Provides method");
    $jacocoInit[37] = true;
    return checkedViewModel;
  }

  /**
   * Behaves like calling the constructor directly and goes through the same assertion-guarded null
   * checks. The return type is the Factory interface.
   */
  public static Factory<IA4ACalendarMonthViewModel> create(A4ACalendarModule module,
                                                         Provider<DateProvider> settingsProvider,
                                                         Provider<CalendarFactory> preferencesProvider,
                                                         Provider<CalendarQueryService> calendarRepositoryProvider,
                                                         Provider<PermissionsApi> permissionCheckerProvider,
                                                         Provider<StringDateFormatter> localeProvider,
                                                         Provider<EventSender> vehicleDataProvider) {
    
boolean[] $jacocoInit = probes();
    A4ACalendarViewModelFactory a4ACalendarViewModelFactory = new A4ACalendarViewModelFactory(module, settingsProvider, preferencesProvider, calendarRepositoryProvider, permissionCheckerProvider, localeProvider, vehicleDataProvider);
    $jacocoInit[38] = true;
    return a4ACalendarViewModelFactory;
  }
  /**
   * Probe array shared by all methods of the class. It is null until the first probes() call, and
   * transient keeps it out of Java serialization.
   */
  private static transient boolean[] $jacocoData = null;

  /**
   * True when assertions are off for this class; it is set once in the static initializer below.
   */
  private static final boolean $assertionsDisabled;

  static {
    
boolean[] $jacocoInit = probes();
    boolean z;
    // desiredAssertionStatus is false unless assertions were enabled for this class, for example
    // with -ea. In that case z becomes true and every null check in the constructor is skipped.
    if (!A4ACalendarViewModelFactory.class.desiredAssertionStatus()) {
      $jacocoInit[40] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[41] = true;
    }
    $assertionsDisabled = z;
    $jacocoInit[42] = true;
  }

  /**
   * Returns the cached array or loads it on first use. Later calls reuse the same array, so all
   * methods mark the same probes.
   */
  private static boolean[] probes() {
    
boolean[] $jacocoData = A4ACalendarViewModelFactory.$jacocoData;
    if ($jacocoData == null) {
      // The agent is given a class id, a class name and a probe count. The count of 43 covers
      // indices 0 to 42, the highest index used in the static initializer.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6594353944692496949L, "de/torvatec/connected/lib/dependency_injection/modules/A4ACalendarModule_ProvidesA4ACalendarViewModelFactory", 43);
      A4ACalendarViewModelFactory.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
