/*
 * Fills the dependency fields of a Remote360TransmissionActivity from ten javax.inject providers
 * held by one injector instance. The constructor, reached directly or via create, keeps each
 * provider, testing it for null only when assertions are enabled for the class. injectActivity,
 * also reached through the untyped injectMembers, first passes seven providers to the static
 * helpers of BaseActivityMembersInjector and LoggedInActivityMembersInjector, then fills
 * transmissionViewModel, disposables and connectionInfo from the last three. All methods set flags
 * in one static boolean array that $jacocoInit builds lazily and caches.
 */
package de.torvatec.connected.lib.remote360.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360StatusViewModel;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

/**
 * Raw MembersInjector implementation: callers holding only this interface pass an Object, while
 * create exposes the typed MembersInjector<Remote360TransmissionActivity>.
 */
public final class Remote360TransmissionActivityMembersInjector implements MembersInjector {
  /**
   * Stays null until the first $jacocoInit call; its declaration sits above the static block so
   * that this null assignment happens first and the block's filled array is not overwritten.
   */
  private static transient boolean[] $jacocoData = null;

  /**
   * Set once at class load; when true the constructor skips all ten null checks.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] $jacocoData = $jacocoInit();
    boolean disabled;
    // With assertions disabled for this class, desiredAssertionStatus returns false, disabled
    // becomes true and probe 59 is flagged; with assertions enabled, probe 60 is flagged instead.
    if (!Remote360TransmissionActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoData[59] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoData[60] = true;
    }
    assertionsOff = disabled;
    $jacocoData[61] = true;
  }

  @Override
  public void injectMembers(Object obj) {
    boolean[] $jacocoData = $jacocoInit();
    // Casts without a type test, so a wrong object type fails with ClassCastException and nothing
    // is injected.
    injectActivity((Remote360TransmissionActivity) obj);
    $jacocoData[58] = true;
  }

  /**
   * Fields hold providers rather than values, and this class resolves them only in injectActivity,
   * so a second injection fetches fresh results from each provider.
   */
  private final Provider<BaseActivityState> commonSettings;

  private final Provider<Observable<Boolean>> booleanObservable;

  private final Provider<rx.subscriptions.CompositeSubscription> subscriptions;

  private final Provider<BaseActivityActions> appState;

  private final Provider<ActivityRouter> pushManager;

  /**
   * Holds the AlertDialogFactory provider despite its name; it feeds injectDialogFactory.
   */
  private final Provider<AlertDialogFactory> vehicleStore;

  private final Provider<PinManager> pinManager;

  /**
   * Carries the Remote360StatusViewModel provider, whose value lands in the activity's
   * transmissionViewModel field.
   */
  private final Provider<Remote360StatusViewModel> sessionProvider;

  /**
   * Carries the CompositeDisposable provider used for the activity's disposables field.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> clockProvider;

  /**
   * Holds an IDateFormatter provider, not a transmission object; its value is assigned to
   * connectionInfo.
   */
  private final Provider<IDateFormatter> transmissionProvider;

  public Remote360TransmissionActivityMembersInjector(
      Provider<BaseActivityState> commonSettingsProvider,
      Provider<Observable<Boolean>> booleanObservableProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> appStateProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> vehicleStoreProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<Remote360StatusViewModel> sessionProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> clockProviderProvider,
      Provider<IDateFormatter> transmissionProviderProvider) {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[0] = true;
    // Each argument follows this shape: no check when assertions are off, otherwise a null
    // argument throws AssertionError and leaves it and all later fields unassigned.
    if (assertionsOff) {
      $jacocoData[1] = true;
    } else if (commonSettingsProvider == null) {
      $jacocoData[3] = true;
      throw new AssertionError();
    } else {
      $jacocoData[2] = true;
    }
    this.commonSettings = commonSettingsProvider;
    $jacocoData[4] = true;
    if (assertionsOff) {
      $jacocoData[5] = true;
    } else if (booleanObservableProvider == null) {
      $jacocoData[7] = true;
      throw new AssertionError();
    } else {
      $jacocoData[6] = true;
    }
    this.booleanObservable = booleanObservableProvider;
    $jacocoData[8] = true;
    if (assertionsOff) {
      $jacocoData[9] = true;
    } else if (subscriptionsProvider == null) {
      $jacocoData[11] = true;
      throw new AssertionError();
    } else {
      $jacocoData[10] = true;
    }
    this.subscriptions = subscriptionsProvider;
    $jacocoData[12] = true;
    if (assertionsOff) {
      $jacocoData[13] = true;
    } else if (appStateProvider == null) {
      $jacocoData[15] = true;
      throw new AssertionError();
    } else {
      $jacocoData[14] = true;
    }
    this.appState = appStateProvider;
    $jacocoData[16] = true;
    if (assertionsOff) {
      $jacocoData[17] = true;
    } else if (pushManagerProvider == null) {
      $jacocoData[19] = true;
      throw new AssertionError();
    } else {
      $jacocoData[18] = true;
    }
    this.pushManager = pushManagerProvider;
    $jacocoData[20] = true;
    if (assertionsOff) {
      $jacocoData[21] = true;
    } else if (vehicleStoreProvider == null) {
      $jacocoData[23] = true;
      throw new AssertionError();
    } else {
      $jacocoData[22] = true;
    }
    this.vehicleStore = vehicleStoreProvider;
    $jacocoData[24] = true;
    if (assertionsOff) {
      $jacocoData[25] = true;
    } else if (pinManagerProvider == null) {
      $jacocoData[27] = true;
      throw new AssertionError();
    } else {
      $jacocoData[26] = true;
    }
    this.pinManager = pinManagerProvider;
    $jacocoData[28] = true;
    if (assertionsOff) {
      $jacocoData[29] = true;
    } else if (sessionProviderProvider == null) {
      $jacocoData[31] = true;
      throw new AssertionError();
    } else {
      $jacocoData[30] = true;
    }
    this.sessionProvider = sessionProviderProvider;
    $jacocoData[32] = true;
    if (assertionsOff) {
      $jacocoData[33] = true;
    } else if (clockProviderProvider == null) {
      $jacocoData[35] = true;
      throw new AssertionError();
    } else {
      $jacocoData[34] = true;
    }
    this.clockProvider = clockProviderProvider;
    $jacocoData[36] = true;
    if (assertionsOff) {
      $jacocoData[37] = true;
    } else if (transmissionProviderProvider == null) {
      $jacocoData[39] = true;
      throw new AssertionError();
    } else {
      $jacocoData[38] = true;
    }
    // The tenth and last provider; probe 40 is flagged only once every argument has been stored.
    this.transmissionProvider = transmissionProviderProvider;
    $jacocoData[40] = true;
  }

  /**
   * A thin static factory that forwards all ten providers unchanged, so null handling is exactly
   * that of the constructor.
   */
  public static MembersInjector<Remote360TransmissionActivity> create(
      Provider<BaseActivityState> commonSettingsProvider,
      Provider<Observable<Boolean>> booleanObservableProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> appStateProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> vehicleStoreProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<Remote360StatusViewModel> sessionProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> clockProviderProvider,
      Provider<IDateFormatter> transmissionProviderProvider) {
    boolean[] $jacocoData = $jacocoInit();
    Remote360TransmissionActivityMembersInjector remote360TransmissionActivityMembersInjector = new Remote360TransmissionActivityMembersInjector(commonSettingsProvider, booleanObservableProvider, subscriptionsProvider, appStateProvider, pushManagerProvider, vehicleStoreProvider, pinManagerProvider, sessionProviderProvider, clockProviderProvider, transmissionProviderProvider);
    $jacocoData[41] = true;
    return remote360TransmissionActivityMembersInjector;
  }

  public void injectActivity(Remote360TransmissionActivity instance) {
    boolean[] $jacocoData = $jacocoInit();
    // Guards against a null target up front, throwing NullPointerException with a message before
    // any provider is used.
    if (instance == null) {
      $jacocoData[42] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      $jacocoData[43] = true;
      throw exception;
    }
    // Order mirrors the class hierarchy: base activity fields, then logged-in fields, then the
    // three fields declared on this activity.
    BaseActivityMembersInjector.injectViewModel(instance, this.commonSettings);
    $jacocoData[44] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.booleanObservable);
    $jacocoData[45] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptions);
    $jacocoData[46] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, this.appState);
    $jacocoData[47] = true;
    // Both helpers receive the same subscriptions provider; whether they end up with one shared
    // instance depends on that provider, not on this class.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptions);
    $jacocoData[48] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushManager);
    Provider<AlertDialogFactory> dialogFactoryProvider = this.vehicleStore;
    $jacocoData[49] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    $jacocoData[50] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
    $jacocoData[51] = true;
    // Each of the three get calls runs once per injection in this order; a throwing provider
    // leaves the fields after it unassigned while the earlier ones stay set.
    instance.transmissionViewModel = this.sessionProvider.get();
    $jacocoData[52] = true;
    instance.disposables = this.clockProvider.get();
    $jacocoData[53] = true;
    instance.connectionInfo = this.transmissionProvider.get();
    $jacocoData[54] = true;
  }

  // Coverage probes from offline instrumentation, created on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = Remote360TransmissionActivityMembersInjector.$jacocoData;
    if ($jacocoData == null) {
      // Requests an array of 62 flags from the coverage runtime, indices 0 to 61, with 61 the
      // highest set in the static block, and caches it in the static field for later calls.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-9101291099991658316L, "de/torvatec/connected/lib/remote360/view/Remote360TransmissionActivity_MembersInjector", 62);
      Remote360TransmissionActivityMembersInjector.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
