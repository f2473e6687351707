/*
 * Fills the dependency fields of a Remote360SinglePictureActivity from nine javax.inject providers
 * held by one injector instance. create or the constructor stores the providers, checking each for
 * null first, but only when assertions are enabled for this class. injectActivity, reached
 * directly or through the untyped injectMembers, hands the first seven providers to the static
 * helpers of BaseActivityMembersInjector and LoggedInActivityMembersInjector, then pulls the
 * presenter and disposables values itself. Every method marks the branches it ran in a shared
 * static boolean array that $jacocoInit creates on first use.
 */
package de.torvatec.connected.lib.remote360.view;

import dagger.MembersInjector;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.remote360.viewmodel.Remote360VinContract;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;

import javax.inject.Provider;

import rx.Observable;

/**
 * Implements the raw MembersInjector type, so injectMembers receives Object and must cast; the
 * typed MembersInjector<Remote360SinglePictureActivity> view exists only as the return type of
 * create.
 */
public final class Remote360SinglePictureActivityMembersInjector implements MembersInjector {
  /**
   * Declared above the static block so its null initializer runs before that block fills the
   * array; in the reverse order the array filled by the block would be reset to null.
   */
  private static transient boolean[] $jacocoData = null;

  /**
   * True when the class was loaded with assertions disabled; the constructor then stores every
   * provider without its null check.
   */
  private static final boolean assertionsOff;

  static {
    boolean[] $jacocoData = $jacocoInit();
    boolean disabled;
    // desiredAssertionStatus reflects the assertion setting for this class, so a run without
    // assertions enabled sets disabled to true and flags probe 53.
    if (!Remote360SinglePictureActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoData[53] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoData[54] = true;
    }
    assertionsOff = disabled;
    $jacocoData[55] = true;
  }

  @Override
  public void injectMembers(Object obj) {
    boolean[] $jacocoData = $jacocoInit();
    // The cast is unchecked, so an object of another type ends in a ClassCastException before any
    // field of it is touched.
    injectActivity((Remote360SinglePictureActivity) obj);
    $jacocoData[52] = true;
  }

  /**
   * Each field keeps the provider itself, not a resolved value; this class calls get only inside
   * injectActivity, so every injection asks the provider again.
   */
  private final Provider<BaseActivityState> commonSettings;

  private final Provider<Observable<Boolean>> booleanObservable;

  private final Provider<rx.subscriptions.CompositeSubscription> subscriptions;

  private final Provider<BaseActivityActions> appState;

  private final Provider<ActivityRouter> pushManager;

  /**
   * Despite its name this field carries the AlertDialogFactory provider, which injectActivity
   * passes to injectDialogFactory.
   */
  private final Provider<AlertDialogFactory> vehicleStore;

  private final Provider<PinManager> pinManager;

  private final Provider<Remote360VinContract> sessionProvider;

  /**
   * Carries the CompositeDisposable provider whose value injectActivity stores in the activity's
   * disposables field.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> clockProvider;

  public Remote360SinglePictureActivityMembersInjector(
      Provider<BaseActivityState> commonSettingsProvider,
      Provider<Observable<Boolean>> booleanObservableProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> appStateProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> vehicleStoreProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<Remote360VinContract> sessionProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> clockProviderProvider) {
    boolean[] $jacocoData = $jacocoInit();
    $jacocoData[0] = true;
    // The same pattern repeats for each argument: with assertions off the argument is stored
    // unchecked, otherwise a null argument throws AssertionError before this and every later field
    // is assigned.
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
  }

  /**
   * Only forwards the nine providers to the constructor, so with assertions enabled it fails on a
   * null provider exactly as the constructor does.
   */
  public static MembersInjector<Remote360SinglePictureActivity> create(
      Provider<BaseActivityState> commonSettingsProvider,
      Provider<Observable<Boolean>> booleanObservableProvider,
      Provider<rx.subscriptions.CompositeSubscription> subscriptionsProvider,
      Provider<BaseActivityActions> appStateProvider,
      Provider<ActivityRouter> pushManagerProvider,
      Provider<AlertDialogFactory> vehicleStoreProvider,
      Provider<PinManager> pinManagerProvider,
      Provider<Remote360VinContract> sessionProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> clockProviderProvider) {
    boolean[] $jacocoData = $jacocoInit();
    Remote360SinglePictureActivityMembersInjector remote360SinglePictureActivityMembersInjector = new Remote360SinglePictureActivityMembersInjector(commonSettingsProvider, booleanObservableProvider, subscriptionsProvider, appStateProvider, pushManagerProvider, vehicleStoreProvider, pinManagerProvider, sessionProviderProvider, clockProviderProvider);
    $jacocoData[37] = true;
    return remote360SinglePictureActivityMembersInjector;
  }

  public void injectActivity(Remote360SinglePictureActivity instance) {
    boolean[] $jacocoData = $jacocoInit();
    // A null target is rejected with a NullPointerException carrying a message, before any
    // provider is read.
    if (instance == null) {
      $jacocoData[38] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      $jacocoData[39] = true;
      throw exception;
    }
    // Steps follow the activity hierarchy: base-class fields first, then the logged-in class
    // fields, then this activity's own fields.
    BaseActivityMembersInjector.injectViewModel(instance, this.commonSettings);
    $jacocoData[40] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.booleanObservable);
    $jacocoData[41] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptions);
    $jacocoData[42] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, this.appState);
    $jacocoData[43] = true;
    // The subscriptions provider is handed to both the base and the logged-in helper; whether both
    // receive one instance depends on that provider.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, this.subscriptions);
    $jacocoData[44] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, this.pushManager);
    Provider<AlertDialogFactory> dialogFactoryProvider = this.vehicleStore;
    $jacocoData[45] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, dialogFactoryProvider);
    $jacocoData[46] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, this.pinManager);
    $jacocoData[47] = true;
    // Each get here runs once per injection; if it throws, the helper-set fields stay set while
    // presenter or disposables stay unassigned.
    instance.presenter = this.sessionProvider.get();
    $jacocoData[48] = true;
    instance.disposables = this.clockProvider.get();
    $jacocoData[49] = true;
  }

  // Coverage probes from offline instrumentation, created on first use.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = Remote360SinglePictureActivityMembersInjector.$jacocoData;
    if ($jacocoData == null) {
      // Asks the coverage runtime for an array of 56 flags, covering indices 0 to 55 with 55 the
      // highest one used, and caches it so later calls skip this lookup.
      $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(8640982618126448573L, "de/torvatec/connected/lib/remote360/view/Remote360SinglePictureActivity_MembersInjector", 56);
      Remote360SinglePictureActivityMembersInjector.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
