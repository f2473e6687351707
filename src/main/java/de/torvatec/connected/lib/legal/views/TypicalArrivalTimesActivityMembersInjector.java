/*
 * Fills the injected fields of a TypicalArrivalTimesActivity from eight providers held since
 * construction. create and the constructor store the providers, checking each one for null only
 * when assertions are enabled for this class. injectMembers forwards to injectActivity, which
 * hands the providers to static helpers of BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector and then sets the activity's own viewModel. Every step also
 * marks a slot in a probe array that is fetched once and cached in a static field.
 */
package de.torvatec.connected.lib.legal.views;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.legal.viewmodel.learneddestinations.LearnedDestinationItem;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

/**
 * An instance keeps no per-activity state, only the providers, so it can inject any number of
 * activities.
 */
public final class TypicalArrivalTimesActivityMembersInjector
    implements MembersInjector<TypicalArrivalTimesActivity> {
  /**
   * Probe slots are set to true as code paths run; the field stays null until $jacocoInit first
   * fetches the array.
   */
  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are disabled for this class; the static block computes it once at class
   * load, and the constructor reads it to decide whether to skip its null checks.
   */
  private static final boolean assertionsOff;

  private final Provider<BaseActivityState> appProvider;

  private final Provider<rx.Observable<Boolean>> loginStateProvider;

  /**
   * injectActivity passes this provider to both the base helper and the logged-in helper.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider;

  private final Provider<BaseActivityActions> commonServicesProvider;

  private final Provider<ActivityRouter> xingeServiceProvider;

  private final Provider<AlertDialogFactory> userProvider;

  private final Provider<PinManager> pinManagerProvider;

  /**
   * The only provider that injectActivity reads directly; its value goes into the activity's
   * viewModel field.
   */
  private final Provider<LearnedDestinationItem> presenterProvider;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus reports whether assertions are enabled for this class, for example
    // when the JVM is started with -ea.
    if (TypicalArrivalTimesActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoInit[47] = true;
      disabled = false;
    } else {
      $jacocoInit[46] = true;
      disabled = true;
    }
    assertionsOff = disabled;
    $jacocoInit[48] = true;
  }

  @Override
  public void injectMembers(TypicalArrivalTimesActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    injectActivity(instance);
    $jacocoInit[45] = true;
  }

  /**
   * Fields are assigned in parameter order, so with assertions on the first null provider raises
   * AssertionError and the later ones are never checked. With assertions off, nulls are stored as
   * given.
   */
  public TypicalArrivalTimesActivityMembersInjector(
      Provider<BaseActivityState> appProvider,
      Provider<rx.Observable<Boolean>> loginStateProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> commonServicesProvider,
      Provider<ActivityRouter> xingeServiceProvider,
      Provider<AlertDialogFactory> userProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<LearnedDestinationItem> presenterProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // Each check has the same shape: skip it when assertions are off, throw on null, and otherwise
    // record the passed branch before the field is assigned.
    if (assertionsOff) {
      $jacocoInit[1] = true;
    } else if (appProvider == null) {
      $jacocoInit[3] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[2] = true;
    }
    this.appProvider = appProvider;
    $jacocoInit[4] = true;
    if (assertionsOff) {
      $jacocoInit[5] = true;
    } else if (loginStateProvider == null) {
      $jacocoInit[7] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[6] = true;
    }
    this.loginStateProvider = loginStateProvider;
    $jacocoInit[8] = true;
    if (assertionsOff) {
      $jacocoInit[9] = true;
    } else if (subscriptionsProvider == null) {
      $jacocoInit[11] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[10] = true;
    }
    this.subscriptionsProvider = subscriptionsProvider;
    $jacocoInit[12] = true;
    if (assertionsOff) {
      $jacocoInit[13] = true;
    } else if (commonServicesProvider == null) {
      $jacocoInit[15] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[14] = true;
    }
    this.commonServicesProvider = commonServicesProvider;
    $jacocoInit[16] = true;
    if (assertionsOff) {
      $jacocoInit[17] = true;
    } else if (xingeServiceProvider == null) {
      $jacocoInit[19] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[18] = true;
    }
    this.xingeServiceProvider = xingeServiceProvider;
    $jacocoInit[20] = true;
    if (assertionsOff) {
      $jacocoInit[21] = true;
    } else if (userProvider == null) {
      $jacocoInit[23] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[22] = true;
    }
    this.userProvider = userProvider;
    $jacocoInit[24] = true;
    if (assertionsOff) {
      $jacocoInit[25] = true;
    } else if (pinManagerProvider == null) {
      $jacocoInit[27] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[26] = true;
    }
    this.pinManagerProvider = pinManagerProvider;
    $jacocoInit[28] = true;
    if (assertionsOff) {
      $jacocoInit[29] = true;
    } else if (presenterProvider == null) {
      $jacocoInit[31] = true;
      throw new AssertionError();
    } else {
      $jacocoInit[30] = true;
    }
    this.presenterProvider = presenterProvider;
    $jacocoInit[32] = true;
  }

  /**
   * Static factory with the constructor's argument order; it adds no checks of its own and returns
   * the new injector typed as the MembersInjector interface.
   */
  public static MembersInjector<TypicalArrivalTimesActivity> create(
      Provider<BaseActivityState> appProvider,
      Provider<rx.Observable<Boolean>> loginStateProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> commonServicesProvider,
      Provider<ActivityRouter> xingeServiceProvider,
      Provider<AlertDialogFactory> userProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<LearnedDestinationItem> presenterProvider) {
    boolean[] $jacocoInit = $jacocoInit();
    TypicalArrivalTimesActivityMembersInjector instance =
        new TypicalArrivalTimesActivityMembersInjector(
            appProvider,
            loginStateProvider,
            subscriptionsProvider,
            commonServicesProvider,
            xingeServiceProvider,
            userProvider,
            pinManagerProvider,
            presenterProvider);
    $jacocoInit[33] = true;
    return instance;
  }

  /**
   * Order of injection: three BaseActivityMembersInjector fields, then five
   * LoggedInActivityMembersInjector fields, then the activity's viewModel. subscriptionsProvider
   * feeds both groups.
   */
  public void injectActivity(TypicalArrivalTimesActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    // A null activity fails here with a NullPointerException before any provider is touched.
    if (instance == null) {
      $jacocoInit[34] = true;
      NullPointerException exception =
          new NullPointerException("Cannot inject members into a null reference");
      $jacocoInit[35] = true;
      throw exception;
    }
    BaseActivityMembersInjector.injectViewModel(instance, appProvider);
    $jacocoInit[36] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, loginStateProvider);
    $jacocoInit[37] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    $jacocoInit[38] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, commonServicesProvider);
    $jacocoInit[39] = true;
    LoggedInActivityMembersInjector.injectSubscriptions(instance, subscriptionsProvider);
    $jacocoInit[40] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(
        instance, xingeServiceProvider);
    $jacocoInit[41] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, userProvider);
    $jacocoInit[42] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    $jacocoInit[43] = true;
    // get() is called on every injection, so each activity receives whatever presenterProvider
    // returns at that moment.
    instance.viewModel = presenterProvider.get();
    $jacocoInit[44] = true;
  }

  // Lazily fetches this class's coverage probe array from the instrumentation runtime.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = TypicalArrivalTimesActivityMembersInjector.$jacocoData;
    // Only the first call reaches the runtime, and later calls return the cached array. The 49
    // requested slots cover indices 0 to 48 used in this class.
    if ($jacocoData == null) {
      $jacocoData =
          org.jacoco.agent.rt.internal.Offline.getProbes(
              75972195308795651L,
              "de/torvatec/connected/lib/legal/views/TypicalArrivalTimesActivity_MembersInjector",
              49);
      TypicalArrivalTimesActivityMembersInjector.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
