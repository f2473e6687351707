/*
 * Fills the injectable fields of a SmartAccessSendTanActivity from eleven javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are passed in once, through create or
 * the constructor, and kept in final fields. injectMembers delegates to injectActivity. That
 * method hands some providers to static helpers of BaseActivityMembersInjector and
 * LoggedInActivityMembersInjector, and reads the rest directly into the activity's own fields.
 * Every method first fetches a shared JaCoCo probe array and marks entries in it; this records
 * which branches ran and does not affect what gets injected.
 */
package de.torvatec.connected.lib.smartaccess.views;

import dagger.MembersInjector;
import org.jacoco.agent.rt.internal.Offline;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.common.BaseActivityActions;
import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.LoggedInActivityMembersInjector;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessUpdates;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator;
import de.torvatec.connected.lib.xinge.factory.ActivityRouter;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

public final class SmartAccessSendTanActivityMembersInjector
        implements MembersInjector<SmartAccessSendTanActivity> {
  /**
   * Probe array shared by every method of this class. It stays null until the first call of
   * __$getCoverageProbes fills it.
   */
  private static transient boolean[] coverageProbes;

  /**
   * Fixed once when the class is initialized. It is true when assertions are off for this class,
   * and every null check in the constructor is skipped while it is true.
   */
  private static final boolean assertionsDisabled;

  static {
    boolean[] $jacocoData = __$getCoverageProbes();
    boolean disabled;
    // desiredAssertionStatus reports whether assertions are enabled for this class, and the answer
    // is inverted so the constructor can test the flag directly. Probe 61 or 62 records which
    // branch ran, and probe 63 records that the block finished.
    if (!SmartAccessSendTanActivityMembersInjector.class.desiredAssertionStatus()) {
      $jacocoData[61] = true;
      disabled = true;
    } else {
      disabled = false;
      $jacocoData[62] = true;
    }
    assertionsDisabled = disabled;
    $jacocoData[63] = true;
  }

  private final javax.inject.Provider<BaseActivityState> baseActivityStateProvider;

  private final javax.inject.Provider<rx.Observable<Boolean>> flagObservableProvider;

  private final javax.inject.Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider;

  private final javax.inject.Provider<BaseActivityActions> baseActivityActionsProvider;

  private final javax.inject.Provider<ActivityRouter> activityRouterProvider;

  private final javax.inject.Provider<AlertDialogFactory> alertDialogFactoryProvider;

  private final javax.inject.Provider<PinManager> pinManagerProvider;

  private final javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;

  private final javax.inject.Provider<SmartAccessUpdates> smartAccessUpdatesProvider;

  private final javax.inject.Provider<ExternalRouterApi> externalRouterApiProvider;

  private final javax.inject.Provider<SmartAccessNavigator> smartAccessNavigatorProvider;

  /**
   * Stores each provider in its own field, checking it for null first only when assertions are
   * enabled. With assertions off, a null provider is stored as it is. Probes 0 to 44 form one
   * entry mark, then a group of four per provider: the skipped-check branch, a failed check, a
   * passed check, and the completed store. For the first provider these are probes 1, 3, 2 and 4.
   */
  public SmartAccessSendTanActivityMembersInjector(
      javax.inject.Provider<BaseActivityState> baseActivityStateProvider,
      javax.inject.Provider<rx.Observable<Boolean>> flagObservableProvider,
      javax.inject.Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider,
      javax.inject.Provider<BaseActivityActions> baseActivityActionsProvider,
      javax.inject.Provider<ActivityRouter> activityRouterProvider,
      javax.inject.Provider<AlertDialogFactory> alertDialogFactoryProvider,
      javax.inject.Provider<PinManager> pinManagerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<SmartAccessUpdates> smartAccessUpdatesProvider,
      javax.inject.Provider<ExternalRouterApi> externalRouterApiProvider,
      javax.inject.Provider<SmartAccessNavigator> smartAccessNavigatorProvider) {
    boolean[] $jacocoData = __$getCoverageProbes();
    $jacocoData[0] = true;
    if (assertionsDisabled) {
      $jacocoData[1] = true;
    } else {
      if (baseActivityStateProvider == null) {
        $jacocoData[3] = true;
        throw new AssertionError();
      }
      $jacocoData[2] = true;
    }
    // With assertions off, a null here is only noticed when a later call uses the provider.
    this.baseActivityStateProvider = baseActivityStateProvider;
    $jacocoData[4] = true;
    if (assertionsDisabled) {
      $jacocoData[5] = true;
    } else {
      if (flagObservableProvider == null) {
        $jacocoData[7] = true;
        throw new AssertionError();
      }
      $jacocoData[6] = true;
    }
    this.flagObservableProvider = flagObservableProvider;
    $jacocoData[8] = true;
    if (assertionsDisabled) {
      $jacocoData[9] = true;
    } else {
      if (rxSchedulerProvider == null) {
        $jacocoData[11] = true;
        throw new AssertionError();
      }
      $jacocoData[10] = true;
    }
    this.rxSchedulerProvider = rxSchedulerProvider;
    $jacocoData[12] = true;
    if (assertionsDisabled) {
      $jacocoData[13] = true;
    } else {
      if (baseActivityActionsProvider == null) {
        $jacocoData[15] = true;
        throw new AssertionError();
      }
      $jacocoData[14] = true;
    }
    this.baseActivityActionsProvider = baseActivityActionsProvider;
    $jacocoData[16] = true;
    if (assertionsDisabled) {
      $jacocoData[17] = true;
    } else {
      if (activityRouterProvider == null) {
        $jacocoData[19] = true;
        throw new AssertionError();
      }
      $jacocoData[18] = true;
    }
    this.activityRouterProvider = activityRouterProvider;
    $jacocoData[20] = true;
    if (assertionsDisabled) {
      $jacocoData[21] = true;
    } else {
      if (alertDialogFactoryProvider == null) {
        $jacocoData[23] = true;
        throw new AssertionError();
      }
      $jacocoData[22] = true;
    }
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    $jacocoData[24] = true;
    if (assertionsDisabled) {
      $jacocoData[25] = true;
    } else {
      if (pinManagerProvider == null) {
        $jacocoData[27] = true;
        throw new AssertionError();
      }
      $jacocoData[26] = true;
    }
    this.pinManagerProvider = pinManagerProvider;
    $jacocoData[28] = true;
    if (assertionsDisabled) {
      $jacocoData[29] = true;
    } else {
      if (disposablesProvider == null) {
        $jacocoData[31] = true;
        throw new AssertionError();
      }
      $jacocoData[30] = true;
    }
    this.disposablesProvider = disposablesProvider;
    $jacocoData[32] = true;
    if (assertionsDisabled) {
      $jacocoData[33] = true;
    } else {
      if (smartAccessUpdatesProvider == null) {
        $jacocoData[35] = true;
        throw new AssertionError();
      }
      $jacocoData[34] = true;
    }
    this.smartAccessUpdatesProvider = smartAccessUpdatesProvider;
    $jacocoData[36] = true;
    if (assertionsDisabled) {
      $jacocoData[37] = true;
    } else {
      if (externalRouterApiProvider == null) {
        $jacocoData[39] = true;
        throw new AssertionError();
      }
      $jacocoData[38] = true;
    }
    this.externalRouterApiProvider = externalRouterApiProvider;
    $jacocoData[40] = true;
    if (assertionsDisabled) {
      $jacocoData[41] = true;
    } else {
      if (smartAccessNavigatorProvider == null) {
        $jacocoData[43] = true;
        throw new AssertionError();
      }
      $jacocoData[42] = true;
    }
    this.smartAccessNavigatorProvider = smartAccessNavigatorProvider;
    $jacocoData[44] = true;
  }

  /**
   * Static factory that only forwards its arguments, in the same order, to the constructor, so the
   * same null rules apply. It marks probe 45 once the injector is built.
   */
  public static MembersInjector<SmartAccessSendTanActivity> create(
      javax.inject.Provider<BaseActivityState> baseActivityStateProvider,
      javax.inject.Provider<rx.Observable<Boolean>> flagObservableProvider,
      javax.inject.Provider<rx.subscriptions.CompositeSubscription> rxSchedulerProvider,
      javax.inject.Provider<BaseActivityActions> baseActivityActionsProvider,
      javax.inject.Provider<ActivityRouter> activityRouterProvider,
      javax.inject.Provider<AlertDialogFactory> alertDialogFactoryProvider,
      javax.inject.Provider<PinManager> pinManagerProvider,
      javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
      javax.inject.Provider<SmartAccessUpdates> smartAccessUpdatesProvider,
      javax.inject.Provider<ExternalRouterApi> externalRouterApiProvider,
      javax.inject.Provider<SmartAccessNavigator> smartAccessNavigatorProvider) {
    boolean[] $jacocoData = __$getCoverageProbes();
    SmartAccessSendTanActivityMembersInjector injector = new SmartAccessSendTanActivityMembersInjector(
        baseActivityStateProvider,
        flagObservableProvider,
        rxSchedulerProvider,
        baseActivityActionsProvider,
        activityRouterProvider,
        alertDialogFactoryProvider,
        pinManagerProvider,
        disposablesProvider,
        smartAccessUpdatesProvider,
        externalRouterApiProvider,
        smartAccessNavigatorProvider);
    $jacocoData[45] = true;
    return injector;
  }

  /**
   * Dagger's entry point. It only forwards to injectActivity, so both paths fill the same fields
   * in the same order, and probe 60 is set only if injection returned without throwing.
   */
  @Override
  public void injectMembers(SmartAccessSendTanActivity instance) {
    boolean[] $jacocoData = __$getCoverageProbes();
    injectActivity(instance);
    $jacocoData[60] = true;
  }

  /**
   * A null instance throws a NullPointerException before any field is written. The base-activity
   * fields are filled first, through BaseActivityMembersInjector and then LoggedInActivityMembersInjector. This
   * class's own fields are filled after them.
   */
  public void injectActivity(SmartAccessSendTanActivity instance) {
    boolean[] $jacocoData = __$getCoverageProbes();
    // Checked before any helper runs, so a null instance leaves nothing half-injected. Probes 46
    // and 47 are both marked on this path.
    if (instance == null) {
      $jacocoData[46] = true;
      $jacocoData[47] = true;
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These three base-activity helpers receive the providers themselves rather than values, so
    // when get is called on them is up to the helpers.
    BaseActivityMembersInjector.injectViewModel(instance, baseActivityStateProvider);
    $jacocoData[48] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, flagObservableProvider);
    $jacocoData[49] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, rxSchedulerProvider);
    $jacocoData[50] = true;
    LoggedInActivityMembersInjector.injectViewModel(instance, baseActivityActionsProvider);
    $jacocoData[51] = true;
    // The same rxSchedulerProvider was already passed to
    // BaseActivityMembersInjector.injectSubscriptions above, so both subscription fields are fed
    // from one provider.
    LoggedInActivityMembersInjector.injectSubscriptions(instance, rxSchedulerProvider);
    $jacocoData[52] = true;
    LoggedInActivityMembersInjector.injectNotificationIntentFactory(instance, activityRouterProvider);
    $jacocoData[53] = true;
    LoggedInActivityMembersInjector.injectDialogFactory(instance, alertDialogFactoryProvider);
    $jacocoData[54] = true;
    LoggedInActivityMembersInjector.injectAccountManager(instance, pinManagerProvider);
    $jacocoData[55] = true;
    // From here on, the activity's own fields are assigned directly, each from one get call made
    // at injection time. The field names differ from the provider names: the SmartAccessUpdates
    // value lands in viewModel, and the SmartAccessNavigator value lands in permissionHandler. A
    // null provider here throws NullPointerException after all the helper-filled fields are
    // already set.
    instance.disposables = disposablesProvider.get();
    $jacocoData[56] = true;
    instance.viewModel = smartAccessUpdatesProvider.get();
    $jacocoData[57] = true;
    instance.externalRouter = externalRouterApiProvider.get();
    $jacocoData[58] = true;
    instance.permissionHandler = smartAccessNavigatorProvider.get();
    $jacocoData[59] = true;
  }

  // Lazily fetches this class's coverage probe array from the coverage runtime.
  private static boolean[] __$getCoverageProbes() {
    boolean[] probes = coverageProbes;
    // The array is created only on the first call and reused afterwards, so every method of this
    // class writes into the same array.
    if (probes == null) {
      // The call passes a fixed class id, the class name in slash form and a probe count of 64.
      // That count has to exceed the highest index used in this class, 63, or marking that probe
      // would throw ArrayIndexOutOfBoundsException.
      probes = Offline.getProbes(8058428888630119254L,
          "de/torvatec/connected/lib/smartaccess/views/SmartAccessSendTanActivity_MembersInjector", 64);
      coverageProbes = probes;
    }
    return probes;
  }
}
