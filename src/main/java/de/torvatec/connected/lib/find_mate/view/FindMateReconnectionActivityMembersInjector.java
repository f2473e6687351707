/*
 * Fills the dependency fields of a FindMateReconnectionActivity from nine providers supplied at
 * construction. The constructor, or the static create method, stores the providers and checks each
 * one for null only when assertions are enabled for this class. injectMembers hands off to
 * injectReconnectionActivity. That method first passes providers to the shared base-activity and
 * logged-in-activity injectors, then writes three fields of the activity directly. Each method and
 * the static initializer fetch a shared coverage probe array and mark in it which branch ran.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterCallbacks;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

/**
 * Holds providers, not values. Each injection call asks the providers again, so whether two
 * activities end up sharing an object depends on each provider's binding.
 */
public final class FindMateReconnectionActivityMembersInjector
    implements MembersInjector<FindMateReconnectionActivity> {
  /**
   * Used only by BaseActivityMembersInjector.injectViewModel below.
   */
  private final Provider<BaseActivityState> commonServiceProvider;

  /**
   * Used only by BaseActivityMembersInjector.injectSafetyState below.
   */
  private final Provider<rx.Observable<Boolean>> connectivityObservableProvider;

  /**
   * Handed to two steps: both the base and the logged-in injectSubscriptions receive this same
   * provider.
   */
  private final Provider<rx.subscriptions.CompositeSubscription> schedulerProvider;

  /**
   * Used only by LoggedInActivityMembersInjector.injectViewModel below.
   */
  private final Provider<BaseActivityActions> commonUtilsProvider;

  /**
   * Used only by injectNotificationIntentFactory below.
   */
  private final Provider<ActivityRouter> pushClientProvider;

  /**
   * Used twice: injectDialogFactory receives it, and alertDialogFactory is later filled through
   * its own get() call.
   */
  private final Provider<AlertDialogFactory> userInfoProvider;

  /**
   * Used only by injectAccountManager below.
   */
  private final Provider<PinManager> pinManagerProvider;

  /**
   * Sole source of instance.viewModel, which is written after the shared injectors have run.
   */
  private final Provider<TagRegisterCallbacks> findMateManagerProvider;

  private final Provider<io.reactivex.disposables.CompositeDisposable> trackingServiceProvider;

  /**
   * True when the class reports assertions off. The constructor then skips every null check, and a
   * null provider is stored as is.
   */
  private static final boolean assertionsDisabled;

  // coverage probe flags, created on first use
  private static transient boolean[] $jacocoData = null;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    // The desired assertion status is read once when the class initializes, so changing it later
    // has no effect on the final field.
    if (!FindMateReconnectionActivityMembersInjector.class.desiredAssertionStatus()) {
      // Probes 55 to 57 belong to this initializer and are the last three of the 58 slots.
      $jacocoInit[55] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[56] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[57] = true;
  }

  @Override
  public void injectMembers(FindMateReconnectionActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    injectReconnectionActivity(instance);
    $jacocoInit[54] = true;
  }

  /**
   * Each parameter is checked and then stored in parameter order, four probes per parameter. For
   * example, commonService marks 1 when checks are skipped, 2 when the check passes, 3 when it
   * throws, and 4 after the field is set.
   */
  public FindMateReconnectionActivityMembersInjector(Provider<BaseActivityState> commonService, Provider<rx.Observable<Boolean>> connectivityObservable, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> commonUtils, Provider<ActivityRouter> pushClient, Provider<AlertDialogFactory> userInfo, Provider<PinManager> pinManager, Provider<TagRegisterCallbacks> findMateManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // With assertions off this branch is taken for all nine parameters, so no null check runs.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (commonService == null) {
      // Thrown before the field is assigned, so the constructor never returns an injector after a
      // failed check.
      AssertionError assertionError = new AssertionError();
      $jacocoInit[3] = true;
      throw assertionError;
    } else {
      $jacocoInit[2] = true;
    }
    this.commonServiceProvider = commonService;
    $jacocoInit[4] = true;
    if (assertionsDisabled) {
      $jacocoInit[5] = true;
    } else if (connectivityObservable == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[7] = true;
      throw assertionError;
    } else {
      $jacocoInit[6] = true;
    }
    this.connectivityObservableProvider = connectivityObservable;
    $jacocoInit[8] = true;
    if (assertionsDisabled) {
      $jacocoInit[9] = true;
    } else if (scheduler == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[11] = true;
      throw assertionError;
    } else {
      $jacocoInit[10] = true;
    }
    this.schedulerProvider = scheduler;
    $jacocoInit[12] = true;
    if (assertionsDisabled) {
      $jacocoInit[13] = true;
    } else if (commonUtils == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[15] = true;
      throw assertionError;
    } else {
      $jacocoInit[14] = true;
    }
    this.commonUtilsProvider = commonUtils;
    $jacocoInit[16] = true;
    if (assertionsDisabled) {
      $jacocoInit[17] = true;
    } else if (pushClient == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[19] = true;
      throw assertionError;
    } else {
      $jacocoInit[18] = true;
    }
    this.pushClientProvider = pushClient;
    $jacocoInit[20] = true;
    if (assertionsDisabled) {
      $jacocoInit[21] = true;
    } else if (userInfo == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[23] = true;
      throw assertionError;
    } else {
      $jacocoInit[22] = true;
    }
    this.userInfoProvider = userInfo;
    $jacocoInit[24] = true;
    if (assertionsDisabled) {
      $jacocoInit[25] = true;
    } else if (pinManager == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[27] = true;
      throw assertionError;
    } else {
      $jacocoInit[26] = true;
    }
    this.pinManagerProvider = pinManager;
    $jacocoInit[28] = true;
    if (assertionsDisabled) {
      $jacocoInit[29] = true;
    } else if (findMateManager == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[31] = true;
      throw assertionError;
    } else {
      $jacocoInit[30] = true;
    }
    this.findMateManagerProvider = findMateManager;
    $jacocoInit[32] = true;
    if (assertionsDisabled) {
      $jacocoInit[33] = true;
    } else if (trackingService == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[35] = true;
      throw assertionError;
    } else {
      $jacocoInit[34] = true;
    }
    this.trackingServiceProvider = trackingService;
    $jacocoInit[36] = true;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface; marks probe 37.
   */
  public static MembersInjector<FindMateReconnectionActivity> create(Provider<BaseActivityState> commonService, Provider<rx.Observable<Boolean>> connectivityObservable, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> commonUtils, Provider<ActivityRouter> pushClient, Provider<AlertDialogFactory> userInfo, Provider<PinManager> pinManager, Provider<TagRegisterCallbacks> findMateManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateReconnectionActivityMembersInjector reconnectionActivityMembersInjector = new FindMateReconnectionActivityMembersInjector(commonService, connectivityObservable, scheduler, commonUtils, pushClient, userInfo, pinManager, findMateManager, trackingService);
    $jacocoInit[37] = true;
    return reconnectionActivityMembersInjector;
  }

  /**
   * Rejects a null activity with a NullPointerException before any provider is touched. After
   * that, the shared injectors run first and this class's own three fields are written last.
   */
  public void injectReconnectionActivity(FindMateReconnectionActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    if (instance == null) {
      $jacocoInit[38] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      $jacocoInit[39] = true;
      throw exception;
    }
    // The shared helpers receive the provider itself rather than a value, so they decide when
    // get() is called.
    BaseActivityMembersInjector.injectViewModel(instance, this.commonServiceProvider);
    $jacocoInit[40] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.connectivityObservableProvider);
    $jacocoInit[41] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
    $jacocoInit[42] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, this.commonUtilsProvider);
    $jacocoInit[43] = true;
    // Second use of schedulerProvider; the base-layer call above received the same provider.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
    $jacocoInit[44] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushClientProvider);
    $jacocoInit[45] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, this.userInfoProvider);
    $jacocoInit[46] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
    $jacocoInit[47] = true;
    // Direct field writes need viewModel, disposables and alertDialogFactory to be
    // visible from this package, so they cannot be private.
    instance.viewModel = this.findMateManagerProvider.get();
    $jacocoInit[48] = true;
    instance.disposables = this.trackingServiceProvider.get();
    $jacocoInit[49] = true;
    // userInfoProvider was already handed to injectDialogFactory above; this is a separate get()
    // call on it.
    instance.alertDialogFactory = this.userInfoProvider.get();
    $jacocoInit[50] = true;
  }

  /**
   * Fetches the probe array on the first call and caches it in the static field, so later calls
   * return the same array. The id and the class name identify the class to the coverage agent, and
   * 58 is the array length, covering indices 0 to 57.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(6001803478717950727L, "de/torvatec/connected/lib/find_mate/view/FindMateReconnectionActivity_MembersInjector", 58);
    }
    return probes;
  }
}
