/*
 * Fills the dependency fields of a FindMateTagDetailsActivity from twelve providers supplied at
 * construction. Nine of the providers have the same types as the reconnection activity's injector,
 * and three more supply a permission API, an external router and a date formatter. The constructor
 * stores each provider, checking for null only when assertions are enabled. Injection runs the
 * shared base-activity and logged-in-activity injectors first, then writes seven fields of the
 * activity directly. Every method marks branch probes in a shared coverage array fetched on first
 * use.
 */
package de.torvatec.connected.lib.find_mate.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.find_mate.view_models.FindMateViewModel;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import javax.inject.Provider;

/**
 * Keeps providers rather than objects, so each get() in injectTagDetailsActivity may or may not
 * return an object already seen, depending on the binding.
 */
public final class FindMateTagDetailsActivityMembersInjector
    implements MembersInjector<FindMateTagDetailsActivity> {
  /**
   * Used only by BaseActivityMembersInjector.injectViewModel below.
   */
  private final Provider<BaseActivityState> commonServiceProvider;

  /**
   * Used only by BaseActivityMembersInjector.injectSafetyState below.
   */
  private final Provider<rx.Observable<Boolean>> connectivityObservableProvider;

  /**
   * Passed to both the base and the logged-in injectSubscriptions.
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
   * Used twice: injectDialogFactory receives it, and dialogFactory is filled through its own get()
   * call.
   */
  private final Provider<AlertDialogFactory> userInfoProvider;

  /**
   * Used only by injectAccountManager below.
   */
  private final Provider<PinManager> pinManagerProvider;

  /**
   * Sole source of instance.viewModel.
   */
  private final Provider<FindMateViewModel> findMateManagerProvider;

  /**
   * Read twice per injection, once for disposables and once for tagDisposables.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> trackingServiceProvider;

  /**
   * Fills instance.permissionChecker.
   */
  private final Provider<PermissionsApi> permissionCheckerProvider;

  /**
   * Fills instance.mapAppLauncher.
   */
  private final Provider<ExternalRouterApi> vehicleManagerProvider;

  /**
   * Fills instance.dateFormatter.
   */
  private final Provider<IDateFormatter> tagStoreProvider;

  /**
   * True when assertions are off for this class. The constructor then skips every null check and
   * stores whatever it gets.
   */
  private static final boolean assertionsDisabled;

  // coverage probe flags, created on first use
  private static transient boolean[] $jacocoData = null;

  static {
    boolean[] $jacocoInit = $jacocoInit();
    boolean z;
    // Evaluated once during class initialization; probes 75 to 77 are the last three of the 78
    // slots.
    if (!FindMateTagDetailsActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoInit[75] = true;
      z = true;
    } else {
      z = false;
      $jacocoInit[76] = true;
    }
    assertionsDisabled = z;
    $jacocoInit[77] = true;
  }

  @Override
  public void injectMembers(FindMateTagDetailsActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    injectTagDetailsActivity(instance);
    $jacocoInit[74] = true;
  }

  /**
   * Stores the twelve parameters in order, using four probes per parameter (indices 1 to 48). For
   * example, tagStore marks 45 when checks are skipped, 46 when its check passes, 47 when it
   * throws, and 48 after assignment.
   */
  public FindMateTagDetailsActivityMembersInjector(Provider<BaseActivityState> commonService, Provider<rx.Observable<Boolean>> connectivityObservable, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> commonUtils, Provider<ActivityRouter> pushClient, Provider<AlertDialogFactory> userInfo, Provider<PinManager> pinManager, Provider<FindMateViewModel> findMateManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService, Provider<PermissionsApi> permissionChecker, Provider<ExternalRouterApi> vehicleManager, Provider<IDateFormatter> tagStore) {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
    // With assertions off every check is skipped, so a null provider surfaces only once something
    // calls get() on it.
    if (assertionsDisabled) {
      $jacocoInit[1] = true;
    } else if (commonService == null) {
      // Thrown before the matching field is assigned; the injector is never returned.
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
    if (assertionsDisabled) {
      $jacocoInit[37] = true;
    } else if (permissionChecker == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[39] = true;
      throw assertionError;
    } else {
      $jacocoInit[38] = true;
    }
    this.permissionCheckerProvider = permissionChecker;
    $jacocoInit[40] = true;
    if (assertionsDisabled) {
      $jacocoInit[41] = true;
    } else if (vehicleManager == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[43] = true;
      throw assertionError;
    } else {
      $jacocoInit[42] = true;
    }
    this.vehicleManagerProvider = vehicleManager;
    $jacocoInit[44] = true;
    if (assertionsDisabled) {
      $jacocoInit[45] = true;
    } else if (tagStore == null) {
      AssertionError assertionError = new AssertionError();
      $jacocoInit[47] = true;
      throw assertionError;
    } else {
      $jacocoInit[46] = true;
    }
    this.tagStoreProvider = tagStore;
    $jacocoInit[48] = true;
  }

  /**
   * Builds the injector through the constructor and returns it as the MembersInjector interface;
   * marks probe 49.
   */
  public static MembersInjector<FindMateTagDetailsActivity> create(Provider<BaseActivityState> commonService, Provider<rx.Observable<Boolean>> connectivityObservable, Provider<rx.subscriptions.CompositeSubscription> scheduler, Provider<BaseActivityActions> commonUtils, Provider<ActivityRouter> pushClient, Provider<AlertDialogFactory> userInfo, Provider<PinManager> pinManager, Provider<FindMateViewModel> findMateManager, Provider<io.reactivex.disposables.CompositeDisposable> trackingService, Provider<PermissionsApi> permissionChecker, Provider<ExternalRouterApi> vehicleManager, Provider<IDateFormatter> tagStore) {
    boolean[] $jacocoInit = $jacocoInit();
    FindMateTagDetailsActivityMembersInjector tagDetailsActivityMembersInjector = new FindMateTagDetailsActivityMembersInjector(commonService, connectivityObservable, scheduler, commonUtils, pushClient, userInfo, pinManager, findMateManager, trackingService, permissionChecker, vehicleManager, tagStore);
    $jacocoInit[49] = true;
    return tagDetailsActivityMembersInjector;
  }

  /**
   * A null activity fails immediately with a NullPointerException carrying a message, before any
   * provider runs. Otherwise the order is: base-layer helpers, then logged-in helpers, then seven
   * direct field writes.
   */
  public void injectTagDetailsActivity(FindMateTagDetailsActivity instance) {
    boolean[] $jacocoInit = $jacocoInit();
    if (instance == null) {
      $jacocoInit[50] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      $jacocoInit[51] = true;
      throw exception;
    }
    // The shared helpers get the provider objects and call get() themselves.
    BaseActivityMembersInjector.injectViewModel(instance, this.commonServiceProvider);
    $jacocoInit[52] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.connectivityObservableProvider);
    $jacocoInit[53] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
    $jacocoInit[54] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, this.commonUtilsProvider);
    $jacocoInit[55] = true;
    // Same schedulerProvider as the base-layer injectSubscriptions call above.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.schedulerProvider);
    $jacocoInit[56] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushClientProvider);
    $jacocoInit[57] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, this.userInfoProvider);
    $jacocoInit[58] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManagerProvider);
    $jacocoInit[59] = true;
    // Direct writes need viewModel, disposables, tagDisposables, permissionChecker,
    // mapAppLauncher, dialogFactory and dateFormatter to be visible from this package.
    instance.viewModel = this.findMateManagerProvider.get();
    $jacocoInit[60] = true;
    instance.disposables = this.trackingServiceProvider.get();
    $jacocoInit[61] = true;
    // disposables and tagDisposables both come from trackingServiceProvider through
    // separate get() calls. They hold the same object only if that binding is scoped.
    instance.tagDisposables = this.trackingServiceProvider.get();
    $jacocoInit[62] = true;
    // The three providers used only by this class are read last, after the shared injectors have
    // run.
    instance.permissionChecker = this.permissionCheckerProvider.get();
    $jacocoInit[63] = true;
    instance.mapAppLauncher = this.vehicleManagerProvider.get();
    $jacocoInit[64] = true;
    // Separate get() on userInfoProvider; injectDialogFactory was already handed the same provider
    // above.
    instance.dialogFactory = this.userInfoProvider.get();
    $jacocoInit[65] = true;
    instance.dateFormatter = this.tagStoreProvider.get();
    $jacocoInit[66] = true;
  }

  /**
   * Returns the cached probe array, fetching it from the coverage agent on the first call. The id
   * and class name identify the class, and 78 slots cover indices 0 to 77.
   */
  private static boolean[] $jacocoInit() {
    boolean[] probes = $jacocoData;
    if (probes == null) {
      probes = $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(2195299142360424991L, "de/torvatec/connected/lib/find_mate/view/FindMateTagDetailsActivity_MembersInjector", 78);
    }
    return probes;
  }
}
