/*
 * Fills the fields of a FirstTimeUseTutorialActivity from five Providers. The constructor stores
 * each provider and rejects null ones with an AssertionError, but only when assertions are enabled
 * for this class. create is a static factory over that constructor. injectMembers casts its
 * argument and delegates to injectFields. That method passes the first three providers to
 * BaseActivityMembersInjector and sets viewModel and disposables directly from the last two.
 */
package de.torvatec.connected.lib.first_time_use.views.tutorial;

import dagger.MembersInjector;

import de.torvatec.connected.lib.common.BaseActivityMembersInjector;
import de.torvatec.connected.lib.common.BaseActivityState;
import de.torvatec.connected.lib.first_time_use.view_models.tutorial.FirstTimeUseTutorialViewModelContract;

import javax.inject.Provider;

import org.jacoco.agent.rt.internal.Offline;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public final class FirstTimeUseTutorialActivity_MembersInjector implements MembersInjector {
  private final Provider<BaseActivityState> baseActivityStateProvider;

  private final Provider<Observable<Boolean>> loginStateProvider;

  private final Provider<CompositeSubscription> subscriptionProvider;

  /**
   * Source of the activity's viewModel field, fetched with get on each injection.
   */
  private final Provider<FirstTimeUseTutorialViewModelContract> enrollmentProvider;

  /**
   * Source of the activity's disposables field; an RxJava 2 CompositeDisposable, unlike the RxJava
   * 1 CompositeSubscription supplied by subscriptionProvider.
   */
  private final Provider<io.reactivex.disposables.CompositeDisposable> statusProvider;

  private static transient boolean[] $jacocoData;

  /**
   * True when assertions are disabled for this class, in which case the constructor skips every
   * null check.
   */
  private static final boolean $assertionsDisabled;

  static {
    boolean[] probes = $jacocoInit();
    boolean assertionsDisabled;
    // desiredAssertionStatus reflects whether assertions are enabled for this class when it is
    // initialized; the flag is fixed once here and never re-read.
    if (!FirstTimeUseTutorialActivity_MembersInjector.class.desiredAssertionStatus()) {
      probes[32] = true;
      assertionsDisabled = true;
    } else {
      assertionsDisabled = false;
      probes[33] = true;
    }
    $assertionsDisabled = assertionsDisabled;
    probes[34] = true;
  }

  @Override
  public void injectMembers(Object instance) {
    boolean[] probes = $jacocoInit();
    // The cast throws ClassCastException for any other type; a null instance passes the cast and
    // is then rejected by injectFields.
    injectFields((FirstTimeUseTutorialActivity) instance);
    probes[31] = true;
  }

  public FirstTimeUseTutorialActivity_MembersInjector(Provider<BaseActivityState> baseActivityStateProvider, Provider<Observable<Boolean>> loginStateProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<FirstTimeUseTutorialViewModelContract> enrollmentProvider, Provider<io.reactivex.disposables.CompositeDisposable> statusProvider) {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
    // With assertions enabled, a null provider fails here at construction time; with them
    // disabled, a null is stored as is and nothing is checked until injection.
    if ($assertionsDisabled) {
      probes[1] = true;
    } else {
      if (baseActivityStateProvider == null) {
        AssertionError error = new AssertionError();
        probes[3] = true;
        throw error;
      }
      probes[2] = true;
    }
    this.baseActivityStateProvider = baseActivityStateProvider;
    probes[4] = true;
    if ($assertionsDisabled) {
      probes[5] = true;
    } else {
      if (loginStateProvider == null) {
        AssertionError error = new AssertionError();
        probes[7] = true;
        throw error;
      }
      probes[6] = true;
    }
    this.loginStateProvider = loginStateProvider;
    probes[8] = true;
    if ($assertionsDisabled) {
      probes[9] = true;
    } else {
      if (subscriptionProvider == null) {
        AssertionError error = new AssertionError();
        probes[11] = true;
        throw error;
      }
      probes[10] = true;
    }
    this.subscriptionProvider = subscriptionProvider;
    probes[12] = true;
    if ($assertionsDisabled) {
      probes[13] = true;
    } else {
      if (enrollmentProvider == null) {
        AssertionError error = new AssertionError();
        probes[15] = true;
        throw error;
      }
      probes[14] = true;
    }
    this.enrollmentProvider = enrollmentProvider;
    probes[16] = true;
    if ($assertionsDisabled) {
      probes[17] = true;
    } else {
      if (statusProvider == null) {
        AssertionError error = new AssertionError();
        probes[19] = true;
        throw error;
      }
      probes[18] = true;
    }
    this.statusProvider = statusProvider;
    probes[20] = true;
  }

  public static MembersInjector<FirstTimeUseTutorialActivity> create(Provider<BaseActivityState> baseActivityStateProvider, Provider<Observable<Boolean>> loginStateProvider, Provider<CompositeSubscription> subscriptionProvider, Provider<FirstTimeUseTutorialViewModelContract> enrollmentProvider, Provider<io.reactivex.disposables.CompositeDisposable> statusProvider) {
    boolean[] probes = $jacocoInit();
    FirstTimeUseTutorialActivity_MembersInjector firstTimeUseTutorialActivity_MembersInjector = new FirstTimeUseTutorialActivity_MembersInjector(baseActivityStateProvider, loginStateProvider, subscriptionProvider, enrollmentProvider, statusProvider);
    probes[21] = true;
    return firstTimeUseTutorialActivity_MembersInjector;
  }

  public void injectFields(FirstTimeUseTutorialActivity instance) {
    boolean[] probes = $jacocoInit();
    // The explicit check gives a descriptive message instead of failing inside the first delegate
    // call.
    if (instance == null) {
      probes[22] = true;
      NullPointerException exception = new NullPointerException("Cannot inject members into a null reference");
      probes[23] = true;
      throw exception;
    }
    // The three base activity fields are injected before the tutorial's own fields.
    BaseActivityMembersInjector.injectViewModel(instance, this.baseActivityStateProvider);
    probes[24] = true;
    BaseActivityMembersInjector.injectSafetyState(instance, this.loginStateProvider);
    probes[25] = true;
    BaseActivityMembersInjector.injectSubscriptions(instance, this.subscriptionProvider);
    probes[26] = true;
    // Direct field assignment requires viewModel and disposables to be non-private fields of the
    // activity; each call to injectFields asks both providers for a value again.
    instance.viewModel = enrollmentProvider.get();
    probes[27] = true;
    instance.disposables = statusProvider.get();
    probes[28] = true;
  }

  // Coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = FirstTimeUseTutorialActivity_MembersInjector.$jacocoData;
    if ($jacocoData == null) {
      // Size 35 covers the probe indices 0 to 34 used across the constructor, the injection
      // methods and the static initializer.
      $jacocoData = Offline.getProbes(3676019818681378804L, "de/torvatec/connected/lib/first_time_use/views/tutorial/FirstTimeUseTutorialActivity_MembersInjector", 35);
      FirstTimeUseTutorialActivity_MembersInjector.$jacocoData = $jacocoData;
    }
    return $jacocoData;
  }
}
